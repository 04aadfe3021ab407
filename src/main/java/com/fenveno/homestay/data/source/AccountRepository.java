/*
 * Wraps remote calls for accounts, search, rooms, messaging accounts, identity checks and app
 * version, each in a static method that hands its result to a RepositoryCallBack. Every method
 * follows one path. It may first serialize a request bean to a JSON RequestBody with Gson, then
 * subscribes to the Rx stream from HttpEngine.api() on the IO scheduler, switches delivery to the
 * Android main thread, and forwards onSubscribe, onSuccess and onFailed unchanged to the caller's
 * callback. The class keeps no state. The only handle on a running request is the Disposable each
 * caller receives in onSubscribe.
 */
package com.fenveno.homestay.data.source;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.fenveno.homestay.bean.AppLatestVersion;
import com.fenveno.homestay.bean.LoginInfo;
import com.fenveno.homestay.bean.NeteaseToken;
import com.fenveno.homestay.bean.Protocol;
import com.fenveno.homestay.bean.Token;
import com.fenveno.homestay.bean.UploadAvatarResult;
import com.fenveno.homestay.bean.UserInfo;
import com.fenveno.homestay.bean.community.District;
import com.fenveno.homestay.bean.community.ForeignIdentityStatus;
import com.fenveno.homestay.bean.owner.OwnerNeteaseAccount;
import com.fenveno.homestay.bean.requestbody.LoginAndRegistRequest;
import com.fenveno.homestay.bean.requestbody.LoginPw;
import com.fenveno.homestay.bean.requestbody.LoginSubmit;
import com.fenveno.homestay.bean.requestbody.ModifyUserinfo;
import com.fenveno.homestay.bean.user.AutoCompleteCity;
import com.fenveno.homestay.bean.user.HotCity;
import com.fenveno.homestay.bean.user.HotRecommend;
import com.fenveno.homestay.bean.user.PersonalUserMsg;
import com.fenveno.homestay.bean.user.RoomCalendar;
import com.fenveno.homestay.bean.user.RoomDetail;
import com.fenveno.homestay.bean.user.SearchLocation;
import com.fenveno.homestay.bean.user.SearchPrediction;
import com.fenveno.homestay.bean.user.SearchRecommendLocation;
import com.fenveno.homestay.bean.user.UserIpLocation;
import com.fenveno.homestay.bean.user.UserNeteaseAccount;
import com.fenveno.homestay.data.RepositoryCallBack;
import com.fenveno.homestay.utils.http.APIException;
import com.fenveno.homestay.utils.http.HttpEngine;
import com.fenveno.homestay.utils.http.RequestCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;

/**
 * Has only static methods and no fields, so any number of requests can run at once without sharing
 * state here. Each method returns void, and its whole outcome reaches the caller through the
 * RepositoryCallBack it was given.
 */
public class AccountRepository {

    /**
     * Serializes the caller's request bean and posts it. The reply keeps Retrofit's Response
     * wrapper, so the callback sees the HTTP status code and headers as well as the LoginInfo
     * body. If a non-successful response reaches onSuccess, Response.body() is null there, so
     * callers read isSuccessful() before the body.
     */
    public static void loginAndRegist(LoginAndRegistRequest param, RepositoryCallBack<Response<LoginInfo>> callBack) {
        // A new Gson is built on each call with default settings. Null fields of the bean are left
        // out of the JSON, and a null param becomes the literal text null rather than an error.
        Gson gson = new Gson();
        String str = gson.toJson(param);
        // OkHttp encodes the string with the charset named in the media type, here UTF-8, so
        // non-ASCII characters in the bean's fields reach the server intact.
        final RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), str);

        // subscribeOn puts the network work on Rx's IO thread pool, and observeOn moves every
        // callback below onto the Android main thread, so callers may update views directly.
        // Dropping observeOn would deliver results on an IO thread instead.
        HttpEngine.api().loginAndRegist(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallBack<Response<LoginInfo>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // The Disposable is handed over before any result arrives. Disposing it
                        // stops further delivery to this observer, so neither onSuccess nor
                        // onFailed is called afterwards.
                        callBack.onSubscribe(disposable);
                    }

                    @Override
                    protected void onSuccess(@NonNull Response<LoginInfo> loginInfoResponse) {
                        // The response object is passed on by reference, not checked or copied, so
                        // the caller receives exactly what RequestCallBack delivered.
                        callBack.onSuccess(loginInfoResponse);
                    }

                    @Override
                    protected void onFailed(@NonNull APIException e) {
                        // Failures arrive as APIException, the type RequestCallBack's onFailed
                        // declares. They are passed on unchanged, and the caller decides how to
                        // report them.
                        callBack.onFailed(e);
                    }
                });
    }

    /**
     * Sends the logout request with no arguments or body. The reply is typed Object and only
     * signals success or failure, and this method clears no local session data itself.
     */
    public static void loginOut(RepositoryCallBack<Object> callBack) {
        HttpEngine.api().loginOut()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallBack<Object>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        callBack.onSubscribe(disposable);
                    }

                    @Override
                    protected void onSuccess(@NonNull Object result) {
                        callBack.onSuccess(result);
                    }

                    @Override
                    protected void onFailed(@NonNull APIException e) {
                        callBack.onFailed(e);
                    }
                });
    }

    /**
     * Passes phoneNo and type straight to the obtainCode call with no checking here, so empty or
     * null values go to the api as they are. The reply is typed Object, so nothing but the outcome
     * comes back.
     */
    public static void obtainCode(String phoneNo, String type, RepositoryCallBack<Object> callBack) {
        HttpEngine.api().obtainCode(phoneNo, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallBack<Object>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        callBack.onSubscribe(disposable);
                    }

                    @Override
                    protected void onSuccess(Object o) {
                        callBack.onSuccess(o);
                    }

                    @Override
                    protected void onFailed(@NonNull APIException e) {
                        callBack.onFailed(e);
                    }
                });
    }

    /**
     * Wraps phone and code in a LoginSubmit bean, encodes it as UTF-8 JSON and posts it through
     * loginByCode. Unlike loginAndRegist, the callback gets the Token bean itself, not a Retrofit
     * Response, so status and headers are not visible to the caller.
     */
    public static void loginByVertifyCode(String phone, String code, RepositoryCallBack<Token> callBack) {
        LoginSubmit param = new LoginSubmit(phone, code);
        Gson gson = new Gson();
        // Default Gson settings, as in loginAndRegist: null fields of the bean are omitted from
        // the JSON.
        String str = gson.toJson(param);
        final RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), str);
        HttpEngine.api().loginByCode(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallBack<Token>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        callBack.onSubscribe(disposable);
                    }

                    @Override
                    protected void onSuccess(@NonNull Token token) {
                        callBack.onSuccess(token);
                    }

                    @Override
                    protected void onFailed(@NonNull APIException e) {
                        callBack.onFailed(e);
                    }
                });
    }

    /**
     * Builds a ModifyUserinfo from the password alone and sends it through the same modifyUserinfo
     * api call that the modifyUserinfo method below uses with a body the caller built. On success
     * the callback receives the UserInfo returned by that call.
     */
    public static void setPassword(String password, RepositoryCallBack<UserInfo> callBack) {
        ModifyUserinfo param = new ModifyUserinfo(password);
        Gson gson = new Gson();
        String str = gson.toJson(param);
        final RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), str);
        HttpEngine.api().modifyUserinfo(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallBack<UserInfo>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        callBack.onSubscribe(disposable);
                    }

                    @Override
                    protected void onSuccess(@NonNull UserInfo userInfo) {
                        callBack.onSuccess(userInfo);
                    }

                    @Override
                    protected void onFailed(@NonNull APIException e) {
                        callBack.onFailed(e);
                    }
                });
    }

    /**
     * Follows the same flow as loginByVertifyCode but serializes a LoginPw bean. Both methods go
     * through the loginByCode api call, so the two requests differ only in the fields each bean
     * serializes.
     */
    public static void loginByPassword(String phone, String password, RepositoryCallBack<Token> callBack) {
        LoginPw param = new LoginPw(phone, password);
        Gson gson = new Gson();
        String str = gson.toJson(param);
        final RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), str);

        // Reuses loginByCode; the JSON body built just above is the only thing that distinguishes
        // this request from a code login.
        HttpEngine.api().loginByCode(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallBack<Token>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        callBack.onSubscribe(disposable);
                    }

                    @Override
                    protected void onSuccess(@NonNull Token token) {
                        callBack.onSuccess(token);
                    }

                    @Override
                    protected void onFailed(@NonNull APIException e) {
                        callBack.onFailed(e);
                    }
                });
    }

    /**
     * Takes a RequestBody the caller already built, so content type, encoding and fields are the
     * caller's choice and nothing is serialized here. setPassword uses the same api call with a
     * body built from one field.
     */
    public static void modifyUserinfo(final RequestBody requestBody, RepositoryCallBack<UserInfo> callBack) {
        HttpEngine.api().modifyUserinfo(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallBack<UserInfo>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        callBack.onSubscribe(disposable);
                    }

                    @Override
                    protected void onSuccess(@NonNull UserInfo userInfo) {
                        callBack.onSuccess(userInfo);
                    }

                    @Override
                    protected void onFailed(@NonNull APIException e) {
                        callBack.onFailed(e);
                    }
                });
    }

    /**
     * Sends a single multipart part exactly as the caller prepared it, with whatever form name,
     * file name and content type it carries. The UploadAvatarResult is forwarded without being
     * stored.
     */
    public static void uploadAvatar(MultipartBody.Part file, RepositoryCallBack<UploadAvatarResult> callBack) {
        HttpEngine.api().uploadAvatar(file)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallBack<UploadAvatarResult>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        callBack.onSubscribe(disposable);
                    }

                    @Override
                    protected void onSuccess(@NonNull UploadAvatarResult uploadAvatarResult) {
                        callBack.onSuccess(uploadAvatarResult);
                    }

                    @Override
                    protected void onFailed(@NonNull APIException e) {
                        callBack.onFailed(e);
                    }
                });
    }

    /**
     * Takes no arguments, so whose UserInfo comes back is decided by state outside this method.
     * The result is forwarded, not cached, so each call makes a new request.
     */
    public static void refreshUserinfo(RepositoryCallBack<UserInfo> callBack) {
        HttpEngine.api().refreshUserinfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallBack<UserInfo>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        callBack.onSubscribe(disposable);
                    }

                    @Override
                    protected void onSuccess(@NonNull UserInfo userInfo) {
                        callBack.onSuccess(userInfo);
                    }

                    @Override
                    protected void onFailed(@NonNull APIException e) {
                        callBack.onFailed(e);
                    }
                });
    }

    /**
     * Forwards roomId without checking it, so a null or empty id reaches the api call as it is.
     * Any rejection comes back through onFailed.
     */
    public static void obtainRoomDetail(String roomId, RepositoryCallBack<RoomDetail> callBack) {
        HttpEngine.api().obtainRoomDetail(roomId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallBack<RoomDetail>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        callBack.onSubscribe(disposable);
                    }

                    @Override
                    protected void onSuccess(@NonNull RoomDetail roomDetail) {
                        callBack.onSuccess(roomDetail);
                    }

                    @Override
                    protected void onFailed(@NonNull APIException e) {
                        callBack.onFailed(e);
                    }
                });
    }

    /**
     * The calendar list is forwarded as received, in one callback, and is neither sorted nor
     * filtered here.
     */
    public static void obtainRoomCalendars(String roomId, RepositoryCallBack<List<RoomCalendar>> callBack) {
        HttpEngine.api().obtainRoomCalendars(roomId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallBack<List<RoomCalendar>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        callBack.onSubscribe(disposable);
                    }

                    @Override
                    protected void onSuccess(@NonNull List<RoomCalendar> roomCalendars) {
                        callBack.onSuccess(roomCalendars);
                    }

                    @Override
                    protected void onFailed(@NonNull APIException e) {
                        callBack.onFailed(e);
                    }
                });
    }

    /**
     * Argument order matters. The first id goes to the api's sourceUserId parameter and the second
     * to targetUserId, so swapping them requests a different pairing.
     */
    public static void obtainUserMessage(String sourceUserId, String targetUserId, RepositoryCallBack<PersonalUserMsg> callBack) {
        HttpEngine.api().obtainUserMessage(sourceUserId, targetUserId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallBack<PersonalUserMsg>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        callBack.onSubscribe(disposable);
                    }

                    @Override
                    protected void onSuccess(@NonNull PersonalUserMsg personalUserMsg) {
                        callBack.onSuccess(personalUserMsg);
                    }

                    @Override
                    protected void onFailed(@NonNull APIException e) {
                        callBack.onFailed(e);
                    }
                });
    }

    /**
     * Fetches the token bean for userId and forwards it. Nothing is cached, so every call starts a
     * new request.
     */
    public static void obtainNeteaseToken(String userId, RepositoryCallBack<NeteaseToken> callBack) {
        HttpEngine.api().obtainNeteaseToken(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallBack<NeteaseToken>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        callBack.onSubscribe(disposable);
                    }

                    @Override
                    protected void onSuccess(@NonNull NeteaseToken token) {
                        callBack.onSuccess(token);
                    }

                    @Override
                    protected void onFailed(@NonNull APIException e) {
                        callBack.onFailed(e);
                    }
                });
    }

    /**
     * Keyed by a room id, unlike obtainUserNeteaseAccount below, which takes a user id. Passing
     * the wrong kind of id still compiles, since both are plain strings.
     */
    public static void obtainOwnerNeteaseAccount(String roomId, RepositoryCallBack<OwnerNeteaseAccount> callBack) {
        HttpEngine.api().obtainOwnerNeteaseAccount(roomId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallBack<OwnerNeteaseAccount>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        callBack.onSubscribe(disposable);
                    }

                    @Override
                    protected void onSuccess(@NonNull OwnerNeteaseAccount ownerNeteaseAccount) {
                        callBack.onSuccess(ownerNeteaseAccount);
                    }

                    @Override
                    protected void onFailed(@NonNull APIException e) {
                        callBack.onFailed(e);
                    }
                });
    }

    /**
     * Same single-id lookup as obtainNeteaseToken, returning a UserNeteaseAccount bean for userId.
     */
    public static void obtainUserNeteaseAccount(String userId, RepositoryCallBack<UserNeteaseAccount> callBack) {
        HttpEngine.api().obtainUserNeteaseAccount(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallBack<UserNeteaseAccount>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        callBack.onSubscribe(disposable);
                    }

                    @Override
                    protected void onSuccess(@NonNull UserNeteaseAccount neteaseAccount) {
                        callBack.onSuccess(neteaseAccount);
                    }

                    @Override
                    protected void onFailed(@NonNull APIException e) {
                        callBack.onFailed(e);
                    }
                });
    }

    /**
     * Forwards email, code and type in that order, all unchecked. The reply is typed Object, so
     * the callback learns only whether the call succeeded.
     */
    public static void sendEmailVertifyCode(String email, String code, String type, RepositoryCallBack<Object> callBack) {
        HttpEngine.api().sendEmailVertifyCode(email, code, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallBack<Object>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        callBack.onSubscribe(disposable);
                    }

                    @Override
                    protected void onSuccess(@NonNull Object o) {
                        callBack.onSuccess(o);
                    }

                    @Override
                    protected void onFailed(@NonNull APIException e) {
                        callBack.onFailed(e);
                    }
                });
    }

    /**
     * Each call starts its own request, and nothing here cancels an earlier one. When this runs
     * once per keystroke, replies can arrive out of order, and disposing the previous Disposable
     * drops a stale answer.
     */
    public static void obtainLocationData(String location, RepositoryCallBack<List<SearchLocation>> callBack) {
        HttpEngine.api().obtainLocationData(location)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallBack<List<SearchLocation>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        callBack.onSubscribe(disposable);
                    }

                    @Override
                    protected void onSuccess(@NonNull List<SearchLocation> searchLocations) {
                        callBack.onSuccess(searchLocations);
                    }

                    @Override
                    protected void onFailed(@NonNull APIException e) {
                        callBack.onFailed(e);
                    }
                });
    }

    /**
     * Takes no parameters and forwards the list of HotCity as sent, without caching.
     */
    public static void obtainHotCities(RepositoryCallBack<List<HotCity>> callBack) {
        HttpEngine.api().obtainHotCities()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallBack<List<HotCity>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        callBack.onSubscribe(disposable);
                    }

                    @Override
                    protected void onSuccess(@NonNull List<HotCity> hotCities) {
                        callBack.onSuccess(hotCities);
                    }

                    @Override
                    protected void onFailed(@NonNull APIException e) {
                        callBack.onFailed(e);
                    }
                });
    }

    /**
     * Forwards userId unchanged and passes on the HotRecommend list as received.
     */
    public static void obtainHotRecommends(String userId, RepositoryCallBack<List<HotRecommend>> callBack) {
        HttpEngine.api().obtainHotRecommends(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallBack<List<HotRecommend>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        callBack.onSubscribe(disposable);
                    }

                    @Override
                    protected void onSuccess(@NonNull List<HotRecommend> hotRecommends) {
                        callBack.onSuccess(hotRecommends);
                    }

                    @Override
                    protected void onFailed(@NonNull APIException e) {
                        callBack.onFailed(e);
                    }
                });
    }

    /**
     * The caller supplies the IP string. This method does not find out the device address itself,
     * and an empty value is sent as it is.
     */
    public static void obtainUserLocationByIP(String sourceIP, RepositoryCallBack<UserIpLocation> callBack) {
        HttpEngine.api().obtainUserLocationByIP(sourceIP)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallBack<UserIpLocation>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        callBack.onSubscribe(disposable);
                    }

                    @Override
                    protected void onSuccess(@NonNull UserIpLocation userIpLocation) {
                        callBack.onSuccess(userIpLocation);
                    }

                    @Override
                    protected void onFailed(@NonNull APIException e) {
                        callBack.onFailed(e);
                    }
                });
    }

    /**
     * Sends keyword and proviceId unchanged. As with obtainLocationData, overlapping calls are not
     * cancelled here, so earlier replies may land after later ones unless the caller disposes
     * them.
     */
    public static void cityInputAutoComplete(String keyword, String proviceId, RepositoryCallBack<List<AutoCompleteCity>> callBack) {
        HttpEngine.api().cityInputAutoComplete(keyword, proviceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallBack<List<AutoCompleteCity>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        callBack.onSubscribe(disposable);
                    }

                    @Override
                    protected void onSuccess(@NonNull List<AutoCompleteCity> autoCompleteCities) {
                        callBack.onSuccess(autoCompleteCities);
                    }

                    @Override
                    protected void onFailed(@NonNull APIException e) {
                        callBack.onFailed(e);
                    }
                });
    }

    /**
     * Takes keyword and a city string and returns the SearchPrediction list. It has the same
     * overlapping-request behaviour as the other autocomplete methods.
     */
    public static void queryAutoComplete(String keyword, String city, RepositoryCallBack<List<SearchPrediction>> callBack) {
        HttpEngine.api().queryAutoComplete(keyword, city)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallBack<List<SearchPrediction>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        callBack.onSubscribe(disposable);
                    }

                    @Override
                    protected void onSuccess(@NonNull List<SearchPrediction> searchPredictions) {
                        callBack.onSuccess(searchPredictions);
                    }

                    @Override
                    protected void onFailed(@NonNull APIException e) {
                        callBack.onFailed(e);
                    }
                });
    }

    /**
     * Forwards cityId and returns the SearchRecommendLocation list unchanged.
     */
    public static void obtainRecommendLocation(String cityId, RepositoryCallBack<List<SearchRecommendLocation>> callBack) {
        HttpEngine.api().obtainRecommendLocation(cityId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallBack<List<SearchRecommendLocation>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        callBack.onSubscribe(disposable);
                    }

                    @Override
                    protected void onSuccess(@NonNull List<SearchRecommendLocation> searchRecommendLocations) {
                        callBack.onSuccess(searchRecommendLocations);
                    }

                    @Override
                    protected void onFailed(@NonNull APIException e) {
                        callBack.onFailed(e);
                    }
                });
    }

    /**
     * Both cityId and type go to the api unchecked. The District list is forwarded as received.
     */
    public static void obtainDistrict(String cityId, String type, RepositoryCallBack<List<District>> callBack) {
        HttpEngine.api().obtainDistrict(cityId, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallBack<List<District>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        callBack.onSubscribe(disposable);
                    }

                    @Override
                    protected void onSuccess(@NonNull List<District> districts) {
                        callBack.onSuccess(districts);
                    }

                    @Override
                    protected void onFailed(@NonNull APIException e) {
                        callBack.onFailed(e);
                    }
                });
    }

    /**
     * Reuses UploadAvatarResult as its reply type, so callers read the result the same way they
     * read uploadAvatar's. The part is sent exactly as the caller built it.
     */
    public static void uploadCommunityIdentity(MultipartBody.Part file, RepositoryCallBack<UploadAvatarResult> callBack) {
        HttpEngine.api().uploadCommunityIdentity(file)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallBack<UploadAvatarResult>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        callBack.onSubscribe(disposable);
                    }

                    @Override
                    protected void onSuccess(@NonNull UploadAvatarResult uploadAvatarResult) {
                        callBack.onSuccess(uploadAvatarResult);
                    }

                    @Override
                    protected void onFailed(@NonNull APIException e) {
                        callBack.onFailed(e);
                    }
                });
    }

    /**
     * Takes a RequestBody the caller built, like modifyUserinfo, and delivers a
     * ForeignIdentityStatus.
     */
    public static void identityForeign(final RequestBody requestBody, RepositoryCallBack<ForeignIdentityStatus> callBack) {
        HttpEngine.api().identityForeign(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallBack<ForeignIdentityStatus>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        callBack.onSubscribe(disposable);
                    }

                    @Override
                    protected void onSuccess(@NonNull ForeignIdentityStatus foreignIdentityStatus) {
                        callBack.onSuccess(foreignIdentityStatus);
                    }

                    @Override
                    protected void onFailed(@NonNull APIException e) {
                        callBack.onFailed(e);
                    }
                });
    }

    /**
     * Mirrors identityForeign but calls identityNational. Both deliver a ForeignIdentityStatus, so
     * one handler can process either reply.
     */
    public static void identityNational(final RequestBody requestBody, RepositoryCallBack<ForeignIdentityStatus> callBack) {
        HttpEngine.api().identityNational(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallBack<ForeignIdentityStatus>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        callBack.onSubscribe(disposable);
                    }

                    @Override
                    protected void onSuccess(@NonNull ForeignIdentityStatus foreignIdentityStatus) {
                        callBack.onSuccess(foreignIdentityStatus);
                    }

                    @Override
                    protected void onFailed(@NonNull APIException e) {
                        callBack.onFailed(e);
                    }
                });
    }

    /**
     * type is forwarded unchanged to choose what the api returns. The Protocol bean is passed on
     * as received.
     */
    public static void obtainProtocol(String type, RepositoryCallBack<Protocol> callBack) {
        HttpEngine.api().obtainProtocol(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallBack<Protocol>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        callBack.onSubscribe(disposable);
                    }

                    @Override
                    protected void onSuccess(@NonNull Protocol protocol) {
                        callBack.onSuccess(protocol);
                    }

                    @Override
                    protected void onFailed(@NonNull APIException e) {
                        callBack.onFailed(e);
                    }
                });
    }

    /**
     * Takes no arguments and reads nothing about the installed app. Comparing the returned
     * AppLatestVersion with the running version is left to the caller.
     */
    public static void checkAppVersion(RepositoryCallBack<AppLatestVersion> callBack) {
        HttpEngine.api().checkAppVersion()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallBack<AppLatestVersion>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        callBack.onSubscribe(disposable);
                    }

                    @Override
                    protected void onSuccess(@NonNull AppLatestVersion appLatestVersion) {
                        callBack.onSuccess(appLatestVersion);
                    }

                    @Override
                    protected void onFailed(@NonNull APIException e) {
                        callBack.onFailed(e);
                    }
                });
    }
}
