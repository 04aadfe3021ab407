/*
 * Wraps the owner-side HTTP calls of the homestay app in static methods that a caller invokes with
 * a RepositoryCallBack. Every method takes an Observable from HttpEngine.api() and runs the
 * request on the RxJava io scheduler. It delivers the outcome on the Android main thread and
 * forwards the three RequestCallBack events (subscription, success, failure) unchanged to the
 * caller's callback. The class holds no fields, so calls share no state and may run in any order
 * or at the same time. Because no method returns anything, the Disposable passed to onSubscribe is
 * the caller's only way to cancel a request.
 */
package com.fenveno.homestay.data.source;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.fenveno.homestay.bean.HomestayInstallation;
import com.fenveno.homestay.bean.homestay.CalendarBean;
import com.fenveno.homestay.bean.owner.Buildding;
import com.fenveno.homestay.bean.owner.BuilddingGroup;
import com.fenveno.homestay.bean.owner.BuildingGroupRoom;
import com.fenveno.homestay.bean.owner.HomestayAddress;
import com.fenveno.homestay.bean.owner.HomestayInfoResult;
import com.fenveno.homestay.bean.owner.HomestayPhotoUpload;
import com.fenveno.homestay.bean.owner.OwnerHouse;
import com.fenveno.homestay.bean.owner.OwnerIdentifyStatus;
import com.fenveno.homestay.bean.owner.OwnerIdentifyToken;
import com.fenveno.homestay.bean.owner.OwnerIdentityMessage;
import com.fenveno.homestay.bean.owner.RoomAllProperty;
import com.fenveno.homestay.bean.owner.SingleGroupRoom;
import com.fenveno.homestay.bean.requestbody.HomestayInfo;
import com.fenveno.homestay.bean.user.BuildingHome;
import com.fenveno.homestay.bean.user.BuildingHomeRoom;
import com.fenveno.homestay.bean.user.RoomDetailPersonal;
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

/**
 * @ClassName: OwnerRepository
 * @Description: Owner房东相关的接口
 */
public class OwnerRepository {

    /**
     * 获取人工身份验证的消息
     */
    public static void obtainIdentifyMessage(final RepositoryCallBack<OwnerIdentityMessage> callBack) {
        // subscribe() is what starts the request. subscribeOn moves the network work to the io
        // scheduler, and observeOn makes the three overrides below run on the main thread, so
        // callBack may touch views directly. The method itself returns at once, before any result
        // exists.
        HttpEngine.api().obtainIdentifyMessage()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallBack<OwnerIdentityMessage>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // The Disposable goes to the caller and is not kept here. Nothing in this
                        // class cancels the request, so a caller that stops caring, for example
                        // when its screen closes, must dispose it or the result still arrives
                        // later.
                        callBack.onSubscribe(d);
                    }

                    @Override
                    protected void onSuccess(@NonNull OwnerIdentityMessage data) {
                        // RequestCallBack decides when onSuccess runs and marks data @NonNull. The
                        // same reference is handed on with no check or transformation.
                        callBack.onSuccess(data);
                    }

                    @Override
                    protected void onFailed(@NonNull APIException errorException) {
                        // Failures reach this point already typed as APIException and are passed
                        // on as is. No retry or local recovery happens anywhere in this class.
                        callBack.onFailed(errorException);
                    }
                });
    }

    /**
     * 获取自动身份验证的token
     */
    public static void obtainIdentifyToken(final RepositoryCallBack<OwnerIdentifyToken> callBack) {
        // Same io-to-main pipeline as obtainIdentifyMessage, but against obtainIdentifyOwnerToken.
        // The repository name drops the Owner part, so search by the api() name when tracing this
        // call.
        HttpEngine.api().obtainIdentifyOwnerToken()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallBack<OwnerIdentifyToken>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        callBack.onSubscribe(d);
                    }

                    @Override
                    protected void onSuccess(@NonNull OwnerIdentifyToken data) {
                        callBack.onSuccess(data);
                    }

                    @Override
                    protected void onFailed(@NonNull APIException errorException) {
                        callBack.onFailed(errorException);
                    }
                });
    }

    /**
     * 获取Owner身份认证的结果
     */
    public static void obtainIdentifyResult(final RepositoryCallBack<OwnerIdentifyStatus> callBack) {
        // Reads the current verification outcome once. Nothing here polls or repeats, so a caller
        // waiting for the status to change must call this method again itself.
        HttpEngine.api().obtainIdentifyResult()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallBack<OwnerIdentifyStatus>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        callBack.onSubscribe(d);
                    }

                    @Override
                    protected void onSuccess(@NonNull OwnerIdentifyStatus data) {
                        callBack.onSuccess(data);
                    }

                    @Override
                    protected void onFailed(@NonNull APIException errorException) {
                        callBack.onFailed(errorException);
                    }
                });
    }

    /**
     * 获取民宿配置列表
     */
    public static void obtainHomestayInstallation(final RepositoryCallBack<List<HomestayInstallation>> callBack) {
        // The installation list is fetched fresh on every call, with no caching or filtering here.
        // Repeated calls therefore repeat the network request.
        HttpEngine.api().obtainHomestayInstallation()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallBack<List<HomestayInstallation>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        callBack.onSubscribe(d);
                    }

                    @Override
                    protected void onSuccess(@NonNull List<HomestayInstallation> data) {
                        callBack.onSuccess(data);
                    }

                    @Override
                    protected void onFailed(@NonNull APIException errorException) {
                        callBack.onFailed(errorException);
                    }
                });
    }

    /**
     * 根据民宿ID，获取民宿信息
     */
    public static void obtainSingleHomestayMessage(String homestayId, final RepositoryCallBack<HomestayInfoResult> callBack) {
        // homestayId goes straight into the api() call with no null or empty check. Whatever the
        // server answers for that id comes back through onSuccess or onFailed.
        HttpEngine.api().obtainHomestaySingle(homestayId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallBack<HomestayInfoResult>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        callBack.onSubscribe(d);
                    }

                    @Override
                    protected void onSuccess(@NonNull HomestayInfoResult data) {
                        callBack.onSuccess(data);
                    }

                    @Override
                    protected void onFailed(@NonNull APIException errorException) {
                        callBack.onFailed(errorException);
                    }
                });
    }

    /**
     * 根据民宿ID，新修改或创建民宿信息
     */
    public static void modifyHomestayInfo(String homestayId, RequestBody params, final RepositoryCallBack<HomestayInfo> callBack) {
        // Unlike addAddressToList, which serializes its bean here, the caller must build params as
        // a RequestBody itself. The reply is typed HomestayInfo, the request-body bean, so the
        // caller can read the saved state from the answer.
        HttpEngine.api().modifyHomestayInfo(homestayId, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallBack<HomestayInfo>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        callBack.onSubscribe(d);
                    }

                    // The saved homestay comes back as a HomestayInfo, so a caller that needs the
                    // server-side id after a create can read it from this object without a second
                    // fetch.
                    @Override
                    protected void onSuccess(@NonNull HomestayInfo data) {
                        callBack.onSuccess(data);
                    }

                    @Override
                    protected void onFailed(@NonNull APIException errorException) {
                        callBack.onFailed(errorException);
                    }
                });
    }

    /**
     * 上传民宿图片
     */
    public static void uploadHomestayPhotos(MultipartBody.Part[] parts, final RepositoryCallBack<List<HomestayPhotoUpload>> callBack) {
        // parts must be finished multipart pieces, since this method does not create, count or
        // validate them. The result is a List of HomestayPhotoUpload, one entry shape per uploaded
        // item as the server returns it.
        HttpEngine.api().uploadHomestayPhotos(parts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallBack<List<HomestayPhotoUpload>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        callBack.onSubscribe(d);
                    }

                    @Override
                    protected void onSuccess(@NonNull List<HomestayPhotoUpload> data) {
                        callBack.onSuccess(data);
                    }

                    @Override
                    protected void onFailed(@NonNull APIException errorException) {
                        callBack.onFailed(errorException);
                    }
                });
    }

    /**
     * 获取民宿地址列表
     */
    public static void obtainHomestayAddressList(final RepositoryCallBack<List<HomestayAddress>> callBack) {
        // Takes no arguments and returns the address list for the current session as the server
        // sees it. It is not paged, unlike obtainHouseList.
        HttpEngine.api().obtainAddressList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallBack<List<HomestayAddress>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        callBack.onSubscribe(d);
                    }

                    @Override
                    protected void onSuccess(@NonNull List<HomestayAddress> data) {
                        callBack.onSuccess(data);
                    }

                    @Override
                    protected void onFailed(@NonNull APIException errorException) {
                        callBack.onFailed(errorException);
                    }
                });
    }

    /**
     * 新添一个房产地址
     */
    public static void addAddressToList(HomestayAddress addressBean, final RepositoryCallBack<Object> callBack) {
        // Gson runs with default settings, so non-null fields of the bean are written and null
        // fields are left out of the JSON. A null addressBean becomes the literal JSON value null.
        String json = new Gson().toJson(addressBean);
        // The media type marks the body as UTF-8 JSON. OkHttp encodes the string with that charset
        // and sets the same Content-Type on the request.
        RequestBody params = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        // From here the call uses the same io-to-main pipeline as every other method. The reply is
        // typed Object, so its content reaches the caller untyped.
        HttpEngine.api().addAddressToList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallBack<Object>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        callBack.onSubscribe(d);
                    }

                    @Override
                    protected void onSuccess(@NonNull Object data) {
                        // data is only an Object here. A caller that needs a field from the reply
                        // must cast or convert it itself.
                        callBack.onSuccess(data);
                    }

                    @Override
                    protected void onFailed(@NonNull APIException errorException) {
                        callBack.onFailed(errorException);
                    }
                });
    }

    /**
     * 根据民宿ID，批量添加房态
     */
    public static void addCalendars(String homestayId, RequestBody params, final RepositoryCallBack<List<CalendarBean>> callBack) {
        // Calendar entries for one homestayId travel in params, built by the caller. The reply is
        // a List of CalendarBean, the same type obtainCalendar returns, so the caller can refresh
        // from the server's copy.
        HttpEngine.api().addCalendars(homestayId, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallBack<List<CalendarBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        callBack.onSubscribe(d);
                    }

                    @Override
                    protected void onSuccess(@NonNull List<CalendarBean> data) {
                        callBack.onSuccess(data);
                    }

                    @Override
                    protected void onFailed(@NonNull APIException errorException) {
                        callBack.onFailed(errorException);
                    }
                });
    }

    /**
     * 获取民宿的所有属性
     */
    public static void obtainProperties(final RepositoryCallBack<RoomAllProperty> callBack) {
        // Fetches the whole property set in one RoomAllProperty object rather than as a list. The
        // caller picks the parts it needs from that single result.
        HttpEngine.api().obtainHomestayProperties()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallBack<RoomAllProperty>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        callBack.onSubscribe(d);
                    }

                    @Override
                    protected void onSuccess(@NonNull RoomAllProperty data) {
                        callBack.onSuccess(data);
                    }

                    @Override
                    protected void onFailed(@NonNull APIException errorException) {
                        callBack.onFailed(errorException);
                    }
                });
    }

    /**
     * 修改Owner成为房东身份认证的消息内容
     */
    public static void modifyIdentifyMessage(RequestBody params, final RepositoryCallBack<OwnerIdentityMessage> callBack) {
        // Returns an OwnerIdentityMessage, the type obtainIdentifyMessage reads. A screen can
        // therefore show the saved message from this reply without fetching again.
        HttpEngine.api().modifyIdentifyMessage(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallBack<OwnerIdentityMessage>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        callBack.onSubscribe(d);
                    }

                    @Override
                    protected void onSuccess(@NonNull OwnerIdentityMessage data) {
                        callBack.onSuccess(data);
                    }

                    @Override
                    protected void onFailed(@NonNull APIException errorException) {
                        callBack.onFailed(errorException);
                    }
                });
    }

    /**
     * 直接成为房东
     */
    public static void beHomestayOwner(final RepositoryCallBack<Object> callBack) {
        // Sends no parameters at all. Which account it applies to is decided by whatever the
        // HttpEngine request carries, not by this method.
        HttpEngine.api().beHomestayOwner()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallBack<Object>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        callBack.onSubscribe(d);
                    }

                    @Override
                    protected void onSuccess(@NonNull Object data) {
                        callBack.onSuccess(data);
                    }

                    @Override
                    protected void onFailed(@NonNull APIException errorException) {
                        callBack.onFailed(errorException);
                    }
                });
    }

    /**
     * 获取民宿列表信息
     */
    public static void obtainHomestayList(String unitId, final RepositoryCallBack<List<HomestayInfo>> callBack) {
        // unitId is passed through unchecked. The result is a List of HomestayInfo, the same bean
        // modifyHomestayInfo sends and receives.
        HttpEngine.api().obtainHomestayList(unitId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallBack<List<HomestayInfo>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        callBack.onSubscribe(d);
                    }

                    @Override
                    protected void onSuccess(@NonNull List<HomestayInfo> data) {
                        callBack.onSuccess(data);
                    }

                    @Override
                    protected void onFailed(@NonNull APIException errorException) {
                        callBack.onFailed(errorException);
                    }
                });
    }

    /**
     * 根据某民宿ID，上线/下线民宿
     */
    public static void publishHomestay(String homestayId, int type, String bindedPhone, final RepositoryCallBack<Object> callBack) {
        // type and bindedPhone are forwarded as given, with no range check on type and no format
        // check on the phone. What each type value means is settled by the request handler, not
        // here.
        HttpEngine.api().publishHomestay(homestayId, type, bindedPhone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallBack<Object>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        callBack.onSubscribe(d);
                    }

                    @Override
                    protected void onSuccess(@NonNull Object data) {
                        // The publish reply is typed Object. A caller that needs the new state
                        // should read it back, for example through obtainHomestayList.
                        callBack.onSuccess(data);
                    }

                    @Override
                    protected void onFailed(@NonNull APIException errorException) {
                        callBack.onFailed(errorException);
                    }
                });
    }

    /**
     * 根据某民宿ID，删除民宿
     */
    public static void deleteHomestay(String homestayId, final RepositoryCallBack<Object> callBack) {
        // Deletion reports only success or failure through an Object reply. Any list the caller
        // shows must be refreshed by the caller afterwards.
        HttpEngine.api().deleteHomestay(homestayId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallBack<Object>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        callBack.onSubscribe(d);
                    }

                    @Override
                    protected void onSuccess(@NonNull Object data) {
                        callBack.onSuccess(data);
                    }

                    @Override
                    protected void onFailed(@NonNull APIException errorException) {
                        callBack.onFailed(errorException);
                    }
                });
    }

    /**
     * 根据民宿ID，获取房态列表
     */
    public static void obtainCalendar(String homestayId, final RepositoryCallBack<List<CalendarBean>> callBack) {
        // Reads the calendar list for one homestayId. It pairs with addCalendars, which writes
        // entries of the same CalendarBean type.
        HttpEngine.api().obtainCalendars(homestayId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallBack<List<CalendarBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        callBack.onSubscribe(d);
                    }

                    @Override
                    protected void onSuccess(@NonNull List<CalendarBean> data) {
                        callBack.onSuccess(data);
                    }

                    @Override
                    protected void onFailed(@NonNull APIException errorException) {
                        callBack.onFailed(errorException);
                    }
                });
    }

    /**
     * 上传评论图片
     */
    public static void uploadEvaluatePhotos(MultipartBody.Part[] parts, final RepositoryCallBack<List<HomestayPhotoUpload>> callBack) {
        // Same shape as uploadHomestayPhotos, including the HomestayPhotoUpload result type, but
        // sent through the uploadEvaluatePhotos endpoint. The two are not interchangeable, so pick
        // by purpose.
        HttpEngine.api().uploadEvaluatePhotos(parts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallBack<List<HomestayPhotoUpload>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        callBack.onSubscribe(d);
                    }

                    @Override
                    protected void onSuccess(@NonNull List<HomestayPhotoUpload> data) {
                        callBack.onSuccess(data);
                    }

                    @Override
                    protected void onFailed(@NonNull APIException errorException) {
                        callBack.onFailed(errorException);
                    }
                });
    }

    /**
     * 获取房态管理中所有房源的列表
     */
    public static void obtainRoomDetailList(String homestayId, final RepositoryCallBack<List<RoomDetailPersonal>> callBack) {
        // homestayId is forwarded unchecked. The reply is a list of RoomDetailPersonal, a bean
        // from the user package, reused here for the owner's calendar management.
        HttpEngine.api().obtainRoomDetailList(homestayId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallBack<List<RoomDetailPersonal>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        callBack.onSubscribe(d);
                    }

                    @Override
                    protected void onSuccess(@NonNull List<RoomDetailPersonal> data) {
                        callBack.onSuccess(data);
                    }

                    @Override
                    protected void onFailed(@NonNull APIException errorException) {
                        callBack.onFailed(errorException);
                    }
                });
    }

    /**
     * 根据楼栋ID，新修改或创建楼栋信息
     */
    public static void createOrModifyBuildding(String buildingId, RequestBody params, final RepositoryCallBack<Buildding> callBack) {
        // One method serves both create and modify. Which one happens depends on the buildingId
        // the caller passes, since this code sends the id and params together without checking
        // either.
        HttpEngine.api().createOrModifyBuildding(buildingId, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallBack<Buildding>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        callBack.onSubscribe(d);
                    }

                    @Override
                    protected void onSuccess(@NonNull Buildding data) {
                        callBack.onSuccess(data);
                    }

                    @Override
                    protected void onFailed(@NonNull APIException errorException) {
                        callBack.onFailed(errorException);
                    }
                });
    }

    /**
     * 根据楼栋ID，获取楼栋信息
     */
    public static void obtainBuildding(String buildingId, final RepositoryCallBack<Buildding> callBack) {
        // Reads one building by buildingId. The reply type Buildding matches what
        // createOrModifyBuildding returns, so either result can feed the same screen.
        HttpEngine.api().obtainBuildding(buildingId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallBack<Buildding>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        callBack.onSubscribe(d);
                    }

                    @Override
                    protected void onSuccess(@NonNull Buildding data) {
                        callBack.onSuccess(data);
                    }

                    @Override
                    protected void onFailed(@NonNull APIException errorException) {
                        callBack.onFailed(errorException);
                    }
                });
    }

    /**
     * 根据楼栋ID，删除楼栋
     */
    public static void deleteBuildding(String buildingId, final RepositoryCallBack<Object> callBack) {
        // Reply typed Object, as with the other delete and publish calls. The caller decides what
        // to refresh after success.
        HttpEngine.api().deleteBuildding(buildingId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallBack<Object>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        callBack.onSubscribe(d);
                    }

                    @Override
                    protected void onSuccess(@NonNull Object data) {
                        callBack.onSuccess(data);
                    }

                    @Override
                    protected void onFailed(@NonNull APIException errorException) {
                        callBack.onFailed(errorException);
                    }
                });
    }

    /**
     * 获取某楼栋下的房源栋数和间数
     */
    public static void obtainBuilddingRooms(String buildingId, String homestayId, final RepositoryCallBack<List<BuildingGroupRoom>> callBack) {
        // Two string ids of the same type are passed in the order buildingId, then homestayId.
        // Swapping them compiles without error but sends the wrong values.
        HttpEngine.api().obtainBuilddingRooms(buildingId, homestayId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallBack<List<BuildingGroupRoom>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        callBack.onSubscribe(d);
                    }

                    @Override
                    protected void onSuccess(@NonNull List<BuildingGroupRoom> data) {
                        callBack.onSuccess(data);
                    }

                    @Override
                    protected void onFailed(@NonNull APIException errorException) {
                        callBack.onFailed(errorException);
                    }
                });
    }

    /**
     * 为某楼栋添加一个房源标签
     */
    public static void addBuilddingRoomLabel(String buildingId, RequestBody body, final RepositoryCallBack<Object> callBack) {
        // body is built by the caller. The new label's details, if any, come back only inside the
        // untyped Object reply.
        HttpEngine.api().addBuilddingRoomLabel(buildingId, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallBack<Object>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        callBack.onSubscribe(d);
                    }

                    @Override
                    protected void onSuccess(@NonNull Object data) {
                        callBack.onSuccess(data);
                    }

                    @Override
                    protected void onFailed(@NonNull APIException errorException) {
                        callBack.onFailed(errorException);
                    }
                });
    }

    /**
     * 修改某楼栋下的房源标签
     */
    public static void modifyBuilddingRoomLabel(String buildingId, int labelId, RequestBody body, final RepositoryCallBack<Object> callBack) {
        // labelId is an int while buildingId is a String. Both go to the api() call in this order
        // together with the caller-built body.
        HttpEngine.api().modifyBuilddingRoomLabel(buildingId, labelId, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallBack<Object>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        callBack.onSubscribe(d);
                    }

                    @Override
                    protected void onSuccess(@NonNull Object data) {
                        callBack.onSuccess(data);
                    }

                    @Override
                    protected void onFailed(@NonNull APIException errorException) {
                        callBack.onFailed(errorException);
                    }
                });
    }

    /**
     * 获取某楼栋下的栋信息
     */
    public static void obtainBuildingGroups(String buildingId, final RepositoryCallBack<List<BuilddingGroup>> callBack) {
        // Reads the group list under one building as BuilddingGroup entries. Those entries give a
        // groupId that obtainBuilddingGroupRooms and obtainBuildingHomeRooms need.
        HttpEngine.api().obtainBuildingGroups(buildingId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallBack<List<BuilddingGroup>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        callBack.onSubscribe(d);
                    }

                    @Override
                    protected void onSuccess(@NonNull List<BuilddingGroup> data) {
                        callBack.onSuccess(data);
                    }

                    @Override
                    protected void onFailed(@NonNull APIException errorException) {
                        callBack.onFailed(errorException);
                    }
                });
    }

    /**
     * 获取房产列表
     */
    public static void obtainHouseList(int page, final RepositoryCallBack<List<OwnerHouse>> callBack) {
        // Only the page number is sent, with no page size, unlike obtainBuilddingGroupRooms.
        // Paging past the end is handled by whatever list the server returns.
        HttpEngine.api().obtainHouseList(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallBack<List<OwnerHouse>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        callBack.onSubscribe(d);
                    }

                    @Override
                    protected void onSuccess(@NonNull List<OwnerHouse> data) {
                        callBack.onSuccess(data);
                    }

                    @Override
                    protected void onFailed(@NonNull APIException errorException) {
                        callBack.onFailed(errorException);
                    }
                });
    }

    /**
     * 获取某组下的所有房间列表信息
     */
    public static void obtainBuilddingGroupRooms(String buildingId, String groupId, int page, int pageSize, final RepositoryCallBack<List<SingleGroupRoom>> callBack) {
        // buildingId and groupId are both Strings and page and pageSize are both ints, so the
        // argument order must match exactly. Swapped values still compile. For example, page 2
        // with pageSize 20 is sent as given, without any offset math here.
        HttpEngine.api().obtainBuilddingGroupRooms(buildingId, groupId, page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallBack<List<SingleGroupRoom>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        callBack.onSubscribe(d);
                    }

                    @Override
                    protected void onSuccess(@NonNull List<SingleGroupRoom> data) {
                        // Each page arrives as its own list. Appending to earlier pages, or
                        // replacing them, is the caller's job.
                        callBack.onSuccess(data);
                    }

                    @Override
                    protected void onFailed(@NonNull APIException errorException) {
                        callBack.onFailed(errorException);
                    }
                });
    }

    /**
     * 复制民宿
     */
    public static void copyHomestay(String homestayId, final RepositoryCallBack<Object> callBack) {
        // Copies the homestay identified by homestayId and returns an untyped Object. The caller
        // must fetch the list again to see the copy.
        HttpEngine.api().copyHomestay(homestayId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallBack<Object>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        callBack.onSubscribe(d);
                    }

                    @Override
                    protected void onSuccess(@NonNull Object data) {
                        callBack.onSuccess(data);
                    }

                    @Override
                    protected void onFailed(@NonNull APIException errorException) {
                        callBack.onFailed(errorException);
                    }
                });
    }

    /**
     * 发布/下线楼栋
     */
    public static void publishOrShelveBuilding(String buildingId, int status, int type, final RepositoryCallBack<Object> callBack) {
        // status and type are both ints and must be passed in that order. Neither is range-checked
        // here, so a swapped call still compiles and is sent.
        HttpEngine.api().publishOrShelveBuilding(buildingId, status, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallBack<Object>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        callBack.onSubscribe(d);
                    }

                    @Override
                    protected void onSuccess(@NonNull Object data) {
                        callBack.onSuccess(data);
                    }

                    @Override
                    protected void onFailed(@NonNull APIException errorException) {
                        callBack.onFailed(errorException);
                    }
                });
    }

    /**
     * 根据栋ID，获取栋信息
     */
    public static void obtainBuildingHome(String homeId, Integer status, final RepositoryCallBack<BuildingHome> callBack) {
        // status is a boxed Integer, so callers can pass null. The value is forwarded as is, and
        // how null reaches the request is set by the api() declaration.
        HttpEngine.api().obtainBuildingHome(homeId, status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallBack<BuildingHome>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        callBack.onSubscribe(d);
                    }

                    @Override
                    protected void onSuccess(@NonNull BuildingHome data) {
                        callBack.onSuccess(data);
                    }

                    @Override
                    protected void onFailed(@NonNull APIException errorException) {
                        callBack.onFailed(errorException);
                    }
                });
    }

    /**
     * 根据栋ID，获取所有的栋的房间房态信息
     */
    public static void obtainBuildingHomeRooms(String buildingId, String groupId, String homeId, Integer status, String name, final RepositoryCallBack<List<BuildingHomeRoom>> callBack) {
        // Five filters are forwarded in a fixed order: three String ids, then the nullable Integer
        // status, then name. None is checked here, so an empty or null filter goes out exactly as
        // given.
        HttpEngine.api().obtainBuildingHomeRooms(buildingId, groupId, homeId, status, name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallBack<List<BuildingHomeRoom>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        callBack.onSubscribe(d);
                    }

                    @Override
                    protected void onSuccess(@NonNull List<BuildingHomeRoom> data) {
                        // The room list is handed over as received. An empty list here means the
                        // server matched nothing for these filters, which is different from the
                        // failure path below.
                        callBack.onSuccess(data);
                    }

                    @Override
                    protected void onFailed(@NonNull APIException errorException) {
                        callBack.onFailed(errorException);
                    }
                });
    }


}
