/*
 * Wraps remote calls of the HTTP API used by the community screens in static methods. Each one
 * forwards its arguments unchanged to HttpEngine.api(), runs the request on RxJava's io scheduler
 * and hands the results to the caller on the Android main thread. Every method follows the same
 * path: build the observable, subscribe a new anonymous RequestCallBack, and relay its three
 * events to the caller's RepositoryCallBack of the same type. The class holds no fields, so calls
 * share no state and may overlap freely. Every method returns void, so the only handle a caller
 * gets for cancelling is the Disposable passed to onSubscribe.
 */
package com.fenveno.homestay.data.source;

import androidx.annotation.NonNull;

import com.fenveno.homestay.adapter.community.DemandDetail;
import com.fenveno.homestay.adapter.community.SuperviseDetail;
import com.fenveno.homestay.bean.community.AcceptInvited;
import com.fenveno.homestay.bean.community.BaiduTraceEntity;
import com.fenveno.homestay.bean.community.CommunityFloor;
import com.fenveno.homestay.bean.community.CommunityInvited;
import com.fenveno.homestay.bean.community.EmergencyCall;
import com.fenveno.homestay.bean.community.Employee;
import com.fenveno.homestay.bean.community.Epidemic;
import com.fenveno.homestay.bean.community.EpidemicMap;
import com.fenveno.homestay.bean.community.HealthResident;
import com.fenveno.homestay.bean.community.HoldStoreMsg;
import com.fenveno.homestay.bean.community.HomeEpidemic;
import com.fenveno.homestay.bean.community.House;
import com.fenveno.homestay.bean.community.HouseHold;
import com.fenveno.homestay.bean.community.HousePerson;
import com.fenveno.homestay.bean.community.ManagerCommunity;
import com.fenveno.homestay.bean.community.ResidentDemand;
import com.fenveno.homestay.bean.community.ResidentHouse;
import com.fenveno.homestay.bean.community.ResidentSupervise;
import com.fenveno.homestay.bean.community.Store;
import com.fenveno.homestay.bean.community.StoreMessage;
import com.fenveno.homestay.bean.community.UserHold;
import com.fenveno.homestay.data.RepositoryCallBack;
import com.fenveno.homestay.utils.http.APIException;
import com.fenveno.homestay.utils.http.HttpEngine;
import com.fenveno.homestay.utils.http.RequestCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.RequestBody;

/**
 * 社区
 */
public class CommunityRepository {

    /**
     * 创建社区楼栋
     */
    public static void createCommunityFloor(String id, RequestBody requestBody, final RepositoryCallBack<Object> callBack) {
        // The id and the caller-built body go to the API in this order, with no checks.
        // subscribeOn moves the request work onto the io scheduler, and observeOn makes the
        // success and failure callbacks below run on the main thread, so the caller may update
        // views in them but must not block there.
        HttpEngine.api().createCommunityFloor(id, requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallBack<Object>() {
                    // No super call is made, so this override fully replaces RequestCallBack's own
                    // onSubscribe; the Disposable goes only to the caller, which must keep it and
                    // dispose it when its screen goes away, because nothing in this class tracks
                    // the request.
                    @Override
                    public void onSubscribe(Disposable d) {
                        callBack.onSubscribe(d);
                    }

                    // The response type is Object, so the caller receives no typed model and can
                    // treat this call as a completion signal for the floor it sent.
                    @Override
                    protected void onSuccess(@NonNull Object o) {
                        callBack.onSuccess(o);
                    }

                    // Failures reach the caller as the APIException that RequestCallBack hands
                    // over; this method neither retries nor logs, so all error handling belongs to
                    // the RepositoryCallBack.
                    @Override
                    protected void onFailed(@NonNull APIException e) {
                        callBack.onFailed(e);
                    }
                });
    }

    /**
     * 获取社区楼栋
     */
    public static void obtainCommunityFloor(String id, final RepositoryCallBack<List<CommunityFloor>> callBack) {
        // Takes only the id. The RequestCallBack type argument must match what this API method's
        // observable emits, or the subscribe call would not compile, so changing the floor model
        // means changing both sides together.
        HttpEngine.api().obtainCommunityFloor(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallBack<List<CommunityFloor>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        callBack.onSubscribe(d);
                    }

                    // The list is passed through as the same reference, with no sorting, filtering
                    // or copying here, so an empty list from the server reaches the caller as an
                    // empty list.
                    @Override
                    protected void onSuccess(@NonNull List<CommunityFloor> list) {
                        callBack.onSuccess(list);
                    }

                    @Override
                    protected void onFailed(@NonNull APIException e) {
                        callBack.onFailed(e);
                    }
                });
    }

    /**
     * 添加邀请函
     */
    public static void addInvitations(RequestBody requestBody, final RepositoryCallBack<Object> callBack) {
        // Sends nothing but the request body, with no id or query value added here, so every field
        // the server needs must already be inside the body the caller built.
        HttpEngine.api().addInvitations(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallBack<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Disposing the handle given here stops further events from reaching this
                        // observer, so a caller that leaves before the invitation is saved gets
                        // neither onSuccess nor onFailed.
                        callBack.onSubscribe(d);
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
     * 获取邀请函列表
     */
    public static void obtainInvitedList(Integer pageNum, Integer pageSize, final RepositoryCallBack<List<CommunityInvited>> callBack) {
        // pageNum and pageSize are forwarded exactly. For example, calling with 2 and 20 sends 2
        // and 20 untouched; whether pages count from 0 or 1 is settled beyond this method. The
        // boxed Integer parameters also let null through unchecked.
        HttpEngine.api().obtainInvitedList(pageNum, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallBack<List<CommunityInvited>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        callBack.onSubscribe(d);
                    }

                    // Each call delivers one page only; a caller that wants more must call again
                    // with the next pageNum and append the results itself, since nothing here
                    // keeps earlier pages.
                    @Override
                    protected void onSuccess(@NonNull List<CommunityInvited> list) {
                        callBack.onSuccess(list);
                    }

                    @Override
                    protected void onFailed(@NonNull APIException e) {
                        callBack.onFailed(e);
                    }
                });
    }

    /**
     * 操作邀请函
     */
    public static void operateInvitation(Integer id, RequestBody requestBody, final RepositoryCallBack<Object> callBack) {
        // Takes an Integer id where many methods here take a String id, so a caller holding a
        // String must convert it first. The body is forwarded exactly as the caller built it.
        HttpEngine.api().operateInvitation(id, requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallBack<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        callBack.onSubscribe(d);
                    }

                    @Override
                    protected void onSuccess(@NonNull Object o) {
                        // The result is untyped, so after operating on an invitation a caller that
                        // needs the new state must reload it, for example with obtainInvitedList.
                        callBack.onSuccess(o);
                    }

                    @Override
                    protected void onFailed(@NonNull APIException e) {
                        callBack.onFailed(e);
                    }
                });
    }

    /**
     * 创建或修改社区
     */
    public static void createOrModifyCommunity(String id, RequestBody requestBody, final RepositoryCallBack<ManagerCommunity> callBack) {
        // The same API call is made whether or not id holds a value; id, null included, is
        // forwarded untouched, so whether a community is created or modified rests on what the
        // caller passes.
        HttpEngine.api().createOrModifyCommunity(id, requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallBack<ManagerCommunity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        callBack.onSubscribe(d);
                    }

                    // Unlike most write calls here, this one yields a typed ManagerCommunity, the
                    // same type obtainsingleCommunity returns, so the caller can use the saved
                    // record without fetching it again.
                    @Override
                    protected void onSuccess(@NonNull ManagerCommunity community) {
                        callBack.onSuccess(community);
                    }

                    @Override
                    protected void onFailed(@NonNull APIException e) {
                        callBack.onFailed(e);
                    }
                });
    }

    /**
     * 创建或修改店铺
     */
    public static void createOrModifyStore(String id, RequestBody requestBody, final RepositoryCallBack<Store> callBack) {
        // Same id-then-body shape as createOrModifyCommunity, but routed to the store API method
        // and typed as Store; the id value is again forwarded without inspection.
        HttpEngine.api().createOrModifyStore(id, requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallBack<Store>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        callBack.onSubscribe(d);
                    }

                    @Override
                    protected void onSuccess(@NonNull Store store) {
                        // The Store is handed on untouched and no local list is updated, so a
                        // screen showing stores must reload them itself, for example through
                        // obtianStoreList.
                        callBack.onSuccess(store);
                    }

                    @Override
                    protected void onFailed(@NonNull APIException e) {
                        callBack.onFailed(e);
                    }
                });
    }

    /**
     * 获取店铺员工列表
     */
    public static void obtianEmployees(String id, final RepositoryCallBack<List<Employee>> callBack) {
        // The method name is the same as the API method it calls; renaming this wrapper does not
        // rename the interface method, and the two are easy to confuse when searching.
        HttpEngine.api().obtianEmployees(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallBack<List<Employee>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        callBack.onSubscribe(d);
                    }

                    @Override
                    protected void onSuccess(@NonNull List<Employee> list) {
                        // The Employee list for the given id is relayed as received, with no
                        // sorting or filtering; an empty list arrives empty.
                        callBack.onSuccess(list);
                    }

                    @Override
                    protected void onFailed(@NonNull APIException e) {
                        callBack.onFailed(e);
                    }
                });
    }

    /**
     * 获取社区列表
     */
    public static void obtianCommunityList(final RepositoryCallBack<List<Object>> callBack) {
        // Sends no arguments, so nothing in this method narrows which communities come back; any
        // scoping of the result happens beyond this class.
        HttpEngine.api().obtianCommunityList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallBack<List<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        callBack.onSubscribe(d);
                    }

                    @Override
                    protected void onSuccess(@NonNull List<Object> list) {
                        // Elements are typed as plain Object, so the caller must inspect or cast
                        // each entry; a wrong cast fails in the caller's code, not here.
                        callBack.onSuccess(list);
                    }

                    @Override
                    protected void onFailed(@NonNull APIException e) {
                        callBack.onFailed(e);
                    }
                });
    }

    /**
     * 获取居民的社区列表
     */
    public static void obtianResidentCommunityList(final RepositoryCallBack<List<Object>> callBack) {
        // Same shape as obtianCommunityList but calls a different API method. Both deliver
        // List<Object>, so the two results cannot be told apart by type, and passing one where the
        // other is expected still compiles.
        HttpEngine.api().obtianResidentCommunityList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallBack<List<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        callBack.onSubscribe(d);
                    }

                    @Override
                    protected void onSuccess(@NonNull List<Object> list) {
                        // Relayed unchanged on the main thread; the caller casts the entries as
                        // with the other untyped community list.
                        callBack.onSuccess(list);
                    }

                    @Override
                    protected void onFailed(@NonNull APIException e) {
                        callBack.onFailed(e);
                    }
                });
    }

    /**
     * 获取店铺列表
     */
    public static void obtianStoreList(final RepositoryCallBack<List<Object>> callBack) {
        // Also takes no arguments and yields List<Object>, so the caller must cast the entries
        // after receiving them.
        HttpEngine.api().obtianStoreList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallBack<List<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        callBack.onSubscribe(d);
                    }

                    @Override
                    protected void onSuccess(@NonNull List<Object> list) {
                        // No conversion to Store happens here, even though Store is the type
                        // createOrModifyStore returns; callers needing Store objects must map the
                        // entries themselves.
                        callBack.onSuccess(list);
                    }

                    @Override
                    protected void onFailed(@NonNull APIException e) {
                        callBack.onFailed(e);
                    }
                });
    }

    /**
     * 查询居民信息
     */
    public static void checkCommunityResident(String id, String residentId, final RepositoryCallBack<Object> callBack) {
        // Two String ids go in the order id, residentId. Both have the same type, so swapping them
        // still compiles but sends the server the wrong pair.
        HttpEngine.api().checkCommunityResident(id, residentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallBack<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        callBack.onSubscribe(d);
                    }

                    @Override
                    protected void onSuccess(@NonNull Object o) {
                        // The answer is untyped Object, so its structure has to be handled by the
                        // caller.
                        callBack.onSuccess(o);
                    }

                    @Override
                    protected void onFailed(@NonNull APIException e) {
                        callBack.onFailed(e);
                    }
                });
    }

    /**
     * 获取健康汇报分页列表
     */
    public static void obtainResidentHealths(String id, int pageNum, final RepositoryCallBack<List<HealthResident>> callBack) {
        // Only the page number is sent, as a primitive int that cannot be null; page size is not a
        // parameter here. For example, obtainResidentHealths("7", 3, cb) forwards "7" and 3
        // unchanged.
        HttpEngine.api().obtainResidentHealths(id, pageNum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallBack<List<HealthResident>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        callBack.onSubscribe(d);
                    }

                    @Override
                    protected void onSuccess(@NonNull List<HealthResident> list) {
                        // One page of HealthResident entries is relayed; appending pages is left
                        // to the caller.
                        callBack.onSuccess(list);
                    }

                    @Override
                    protected void onFailed(@NonNull APIException e) {
                        callBack.onFailed(e);
                    }
                });
    }

    /**
     * 获取诉求登记分页列表
     */
    public static void obtainResidentDemands(String id, int page, final RepositoryCallBack<List<ResidentDemand>> callBack) {
        // Same paging shape as obtainResidentHealths, though the parameter is named page; it still
        // goes to the API as the second argument, after id.
        HttpEngine.api().obtainResidentDemands(id, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallBack<List<ResidentDemand>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        callBack.onSubscribe(d);
                    }

                    @Override
                    protected void onSuccess(@NonNull List<ResidentDemand> list) {
                        // The page of ResidentDemand entries is passed on as received; the caller
                        // appends it to earlier pages if it keeps them.
                        callBack.onSuccess(list);
                    }

                    @Override
                    protected void onFailed(@NonNull APIException e) {
                        callBack.onFailed(e);
                    }
                });
    }

    /**
     * 获取投诉建议分页列表
     */
    public static void obtainResidentSupervise(String id, int pageNum, final RepositoryCallBack<List<ResidentSupervise>> callBack) {
        // Same id-and-int-page shape as the other two resident page methods, routed to the
        // supervise API method.
        HttpEngine.api().obtainResidentSupervise(id, pageNum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallBack<List<ResidentSupervise>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        callBack.onSubscribe(d);
                    }

                    @Override
                    protected void onSuccess(@NonNull List<ResidentSupervise> list) {
                        // The ResidentSupervise page arrives on the main thread as the same list
                        // reference the RequestCallBack received.
                        callBack.onSuccess(list);
                    }

                    @Override
                    protected void onFailed(@NonNull APIException e) {
                        callBack.onFailed(e);
                    }
                });
    }

    /**
     * 创建房屋
     */
    public static void createCommunityHouse(String id, RequestBody requestBody, final RepositoryCallBack<House> callBack) {
        // Sends the id and the caller-built body for a new house. The result type House matches
        // the element type of obtainCommunityHouses, so a created house can be added to a list
        // already loaded by that method.
        HttpEngine.api().createCommunityHouse(id, requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallBack<House>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        callBack.onSubscribe(d);
                    }

                    @Override
                    protected void onSuccess(@NonNull House house) {
                        // The House returned by the server is relayed as is; no local list is
                        // changed here.
                        callBack.onSuccess(house);
                    }

                    @Override
                    protected void onFailed(@NonNull APIException e) {
                        callBack.onFailed(e);
                    }
                });
    }

    /**
     * 获取社区楼栋房间
     */
    public static void obtainCommunityHouses(String gId, String id, final RepositoryCallBack<List<House>> callBack) {
        // gId is sent first and id second. Both are Strings, so the compiler will not catch
        // swapped arguments.
        HttpEngine.api().obtainCommunityHouses(gId, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallBack<List<House>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        callBack.onSubscribe(d);
                    }

                    @Override
                    protected void onSuccess(@NonNull List<House> list) {
                        // The House list for that gId and id pair is relayed without filtering; an
                        // empty list means the server returned no houses.
                        callBack.onSuccess(list);
                    }

                    @Override
                    protected void onFailed(@NonNull APIException e) {
                        callBack.onFailed(e);
                    }
                });
    }

    /**
     * 获取疫情信息
     */
    public static void obtainEpidemicData(final RepositoryCallBack<Epidemic> callBack) {
        // Takes no arguments and yields a single Epidemic object rather than a list; each call
        // makes a fresh request with no caching here.
        HttpEngine.api().obtainEpidemicData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallBack<Epidemic>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        callBack.onSubscribe(d);
                    }

                    @Override
                    protected void onSuccess(@NonNull Epidemic epidemic) {
                        // The Epidemic result is handed on unchanged on the main thread.
                        callBack.onSuccess(epidemic);
                    }

                    @Override
                    protected void onFailed(@NonNull APIException e) {
                        callBack.onFailed(e);
                    }
                });
    }

    /**
     * 获取住户信息
     */
    public static void obtainHouseHold(Integer id, final RepositoryCallBack<HouseHold> callBack) {
        // Takes an Integer id. obtainCommunityHold has the same parameter and result types but
        // calls a different API method, so picking the wrong one compiles fine and only changes
        // the request.
        HttpEngine.api().obtainHouseHold(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallBack<HouseHold>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        callBack.onSubscribe(d);
                    }

                    @Override
                    protected void onSuccess(@NonNull HouseHold houseHold) {
                        // The HouseHold object is relayed as received.
                        callBack.onSuccess(houseHold);
                    }

                    @Override
                    protected void onFailed(@NonNull APIException e) {
                        callBack.onFailed(e);
                    }
                });
    }

    /**
     * 获取社区住户信息
     */
    public static void obtainCommunityHold(Integer id, final RepositoryCallBack<HouseHold> callBack) {
        // Same Integer id and HouseHold result as obtainHouseHold; only the API method invoked
        // differs.
        HttpEngine.api().obtainCommunityHold(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallBack<HouseHold>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        callBack.onSubscribe(d);
                    }

                    @Override
                    protected void onSuccess(@NonNull HouseHold houseHold) {
                        // The HouseHold from this API method is relayed unchanged, like the one
                        // from obtainHouseHold.
                        callBack.onSuccess(houseHold);
                    }

                    @Override
                    protected void onFailed(@NonNull APIException e) {
                        callBack.onFailed(e);
                    }
                });
    }

    /**
     * 获取当前用户的住户信息
     */
    public static void obtainUserHoldMsg(final RepositoryCallBack<UserHold> callBack) {
        // Sends no id, so this method itself passes nothing that selects a user.
        HttpEngine.api().obtainUserHoldMsg()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallBack<UserHold>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        callBack.onSubscribe(d);
                    }

                    @Override
                    protected void onSuccess(@NonNull UserHold userHold) {
                        // The UserHold result is handed to the caller unchanged on the main
                        // thread.
                        callBack.onSuccess(userHold);
                    }

                    @Override
                    protected void onFailed(@NonNull APIException e) {
                        callBack.onFailed(e);
                    }
                });
    }

    /**
     * 接受邀请
     */
    public static void acceptInvited(Integer id, RequestBody requestBody, final RepositoryCallBack<AcceptInvited> callBack) {
        // The Integer id and body are forwarded in that order. The result is a typed AcceptInvited
        // rather than Object, so the caller gets data back from accepting.
        HttpEngine.api().acceptInvited(id, requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallBack<AcceptInvited>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        callBack.onSubscribe(d);
                    }

                    @Override
                    protected void onSuccess(@NonNull AcceptInvited acceptInvited) {
                        // The AcceptInvited value is passed on untouched.
                        callBack.onSuccess(acceptInvited);
                    }

                    @Override
                    protected void onFailed(@NonNull APIException e) {
                        callBack.onFailed(e);
                    }
                });
    }

    /**
     * 住客登记
     */
    public static void checkInGuests(Integer id, RequestBody requestBody, final RepositoryCallBack<Object> callBack) {
        // Integer id plus a caller-built body; the guests' details travel only in the body, since
        // no other parameter carries them.
        HttpEngine.api().checkInGuests(id, requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallBack<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        callBack.onSubscribe(d);
                    }

                    @Override
                    protected void onSuccess(@NonNull Object o) {
                        // The untyped result serves as confirmation only; a caller needing the
                        // registered guests can fetch them, for example with obtianHousePersons.
                        callBack.onSuccess(o);
                    }

                    @Override
                    protected void onFailed(@NonNull APIException e) {
                        callBack.onFailed(e);
                    }
                });
    }

    /**
     * 获取社区用户信息
     */
    public static void obtainCommunityUserMsg(String id, String userId, final RepositoryCallBack<ResidentHouse> callBack) {
        // Sends id then userId, both Strings, in that order. The result type ResidentHouse is the
        // same one obtainSingleHouse yields, so screens can render either result the same way.
        HttpEngine.api().obtainCommunityUserMsg(id, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallBack<ResidentHouse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        callBack.onSubscribe(d);
                    }

                    @Override
                    protected void onSuccess(@NonNull ResidentHouse residentHouse) {
                        // The ResidentHouse is relayed unchanged.
                        callBack.onSuccess(residentHouse);
                    }

                    @Override
                    protected void onFailed(@NonNull APIException e) {
                        callBack.onFailed(e);
                    }
                });
    }

    /**
     * 本人健康上报
     */
    public static void healthRepostSelf(String id, RequestBody requestBody, final RepositoryCallBack<Object> callBack) {
        // Same signature as healthRepostHold, but calls a different API method; the two differ
        // only in which method is invoked, so calling the wrong one still compiles.
        HttpEngine.api().healthRepostSelf(id, requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallBack<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        callBack.onSubscribe(d);
                    }

                    @Override
                    protected void onSuccess(@NonNull Object o) {
                        // The untyped result signals completion of the report.
                        callBack.onSuccess(o);
                    }

                    @Override
                    protected void onFailed(@NonNull APIException e) {
                        callBack.onFailed(e);
                    }
                });
    }

    /**
     * 为住户健康上报
     */
    public static void healthRepostHold(String id, RequestBody requestBody, final RepositoryCallBack<Object> callBack) {
        // Identical in shape to healthRepostSelf; id and body are forwarded unchanged to this
        // method's own API call.
        HttpEngine.api().healthRepostHold(id, requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallBack<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        callBack.onSubscribe(d);
                    }

                    @Override
                    protected void onSuccess(@NonNull Object o) {
                        // Completion is signalled through the untyped result, as with the self
                        // report.
                        callBack.onSuccess(o);
                    }

                    @Override
                    protected void onFailed(@NonNull APIException e) {
                        callBack.onFailed(e);
                    }
                });
    }

    /**
     * 添加个人诉求
     */
    public static void cratePersonalDemand(String id, RequestBody requestBody, final RepositoryCallBack<Object> callBack) {
        // The id and the body describing the demand go out in this order with no validation here.
        HttpEngine.api().cratePersonalDemand(id, requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallBack<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        callBack.onSubscribe(d);
                    }

                    @Override
                    protected void onSuccess(@NonNull Object o) {
                        // Nothing typed comes back, so a caller showing the demand list must
                        // reload it, for example through obtainResidentDemands.
                        callBack.onSuccess(o);
                    }

                    @Override
                    protected void onFailed(@NonNull APIException e) {
                        callBack.onFailed(e);
                    }
                });
    }

    /**
     * 获取店铺信息
     */
    public static void obtainStoreMessage(String storeId, final RepositoryCallBack<StoreMessage> callBack) {
        // Forwards storeId as the single path value; the parameter name differs from the id used
        // elsewhere, but it is passed the same way.
        HttpEngine.api().obtainStoreMessage(storeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallBack<StoreMessage>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        callBack.onSubscribe(d);
                    }

                    @Override
                    protected void onSuccess(@NonNull StoreMessage storeMessage) {
                        // The StoreMessage is handed on as received.
                        callBack.onSuccess(storeMessage);
                    }

                    @Override
                    protected void onFailed(@NonNull APIException e) {
                        callBack.onFailed(e);
                    }
                });
    }

    /**
     * 店铺登记
     */
    public static void storeCheckIn(String id, RequestBody requestBody, final RepositoryCallBack<Object> callBack) {
        // The id and the caller-built body go to the store check-in API method in this order.
        HttpEngine.api().storeCheckIn(id, requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallBack<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        callBack.onSubscribe(d);
                    }

                    @Override
                    protected void onSuccess(@NonNull Object o) {
                        // The untyped result is only a completion signal; registration details can
                        // be read back with obtainHoldStoreMsg.
                        callBack.onSuccess(o);
                    }

                    @Override
                    protected void onFailed(@NonNull APIException e) {
                        callBack.onFailed(e);
                    }
                });
    }

    /**
     * 获取店铺登记信息
     */
    public static void obtainHoldStoreMsg(String id, final RepositoryCallBack<HoldStoreMsg> callBack) {
        // Takes one String id and yields a single HoldStoreMsg object.
        HttpEngine.api().obtainHoldStoreMsg(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallBack<HoldStoreMsg>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        callBack.onSubscribe(d);
                    }

                    @Override
                    protected void onSuccess(@NonNull HoldStoreMsg holdStoreMsg) {
                        // The HoldStoreMsg is relayed unchanged on the main thread.
                        callBack.onSuccess(holdStoreMsg);
                    }

                    @Override
                    protected void onFailed(@NonNull APIException e) {
                        callBack.onFailed(e);
                    }
                });
    }

    /**
     * 居住人投诉建议
     */
    public static void residentSupervise(String id, RequestBody requestBody, final RepositoryCallBack<Object> callBack) {
        // Sends the id and a body containing the complaint or suggestion; the content exists only
        // in the body.
        HttpEngine.api().residentSupervise(id, requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallBack<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        callBack.onSubscribe(d);
                    }

                    @Override
                    protected void onSuccess(@NonNull Object o) {
                        // Untyped result; the caller can refresh the list through
                        // obtainResidentSupervise if it shows one.
                        callBack.onSuccess(o);
                    }

                    @Override
                    protected void onFailed(@NonNull APIException e) {
                        callBack.onFailed(e);
                    }
                });
    }

    /**
     * 获取房屋住客信息
     */
    public static void obtianHousePersons(String id, final RepositoryCallBack<List<HousePerson>> callBack) {
        // Uses the same method name spelling as its API counterpart and takes one String id.
        HttpEngine.api().obtianHousePersons(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallBack<List<HousePerson>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        callBack.onSubscribe(d);
                    }

                    @Override
                    protected void onSuccess(@NonNull List<HousePerson> list) {
                        // The HousePerson list is relayed as the same reference; an empty list
                        // arrives empty.
                        callBack.onSuccess(list);
                    }

                    @Override
                    protected void onFailed(@NonNull APIException e) {
                        callBack.onFailed(e);
                    }
                });
    }

    /**
     * 获取首页疫情信息
     */
    public static void obtainHomeEpidemic(String id, final RepositoryCallBack<HomeEpidemic> callBack) {
        // One String id selects what is requested; the HomeEpidemic result differs in type from
        // the argument-free obtainEpidemicData.
        HttpEngine.api().obtainHomeEpidemic(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallBack<HomeEpidemic>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        callBack.onSubscribe(d);
                    }

                    @Override
                    protected void onSuccess(@NonNull HomeEpidemic homeEpidemic) {
                        // The HomeEpidemic object is handed on untouched.
                        callBack.onSuccess(homeEpidemic);
                    }

                    @Override
                    protected void onFailed(@NonNull APIException e) {
                        callBack.onFailed(e);
                    }
                });
    }

    /**
     * 新增紧急呼叫信息
     */
    public static void addEmergencyCall(RequestBody requestBody, final RepositoryCallBack<EmergencyCall> callBack) {
        // Sends only the body. Both this method and modifyEmergencyCall take no id, so whatever
        // identifies the record must be inside the body.
        HttpEngine.api().addEmergencyCall(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallBack<EmergencyCall>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        callBack.onSubscribe(d);
                    }

                    @Override
                    protected void onSuccess(@NonNull EmergencyCall emergencyCall) {
                        // The created EmergencyCall is returned to the caller typed, so it can be
                        // kept without another request.
                        callBack.onSuccess(emergencyCall);
                    }

                    @Override
                    protected void onFailed(@NonNull APIException e) {
                        callBack.onFailed(e);
                    }
                });
    }

    /**
     * 修改紧急呼叫信息
     */
    public static void modifyEmergencyCall(RequestBody requestBody, final RepositoryCallBack<EmergencyCall> callBack) {
        // Same shape as addEmergencyCall but calls the modify API method; with no id parameter,
        // the record to change is identified only by the body's content.
        HttpEngine.api().modifyEmergencyCall(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallBack<EmergencyCall>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        callBack.onSubscribe(d);
                    }

                    @Override
                    protected void onSuccess(@NonNull EmergencyCall emergencyCall) {
                        // The updated EmergencyCall comes back typed, so the caller can replace
                        // its local copy directly.
                        callBack.onSuccess(emergencyCall);
                    }

                    @Override
                    protected void onFailed(@NonNull APIException e) {
                        callBack.onFailed(e);
                    }
                });
    }

    /**
     * 获取附近的疫情
     */
    public static void obtainNearEpidemic(String latitude, String longitude, final RepositoryCallBack<List<EpidemicMap>> callBack) {
        // Latitude goes first and longitude second, both as text with no parsing or range check.
        // For example, "30.5" and "114.3" are sent exactly as given; swapping them still compiles.
        HttpEngine.api().obtainNearEpidemic(latitude, longitude)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallBack<List<EpidemicMap>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        callBack.onSubscribe(d);
                    }

                    @Override
                    protected void onSuccess(@NonNull List<EpidemicMap> list) {
                        // The EpidemicMap list is relayed unchanged; an empty list means nothing
                        // was returned for that point.
                        callBack.onSuccess(list);
                    }

                    @Override
                    protected void onFailed(@NonNull APIException e) {
                        callBack.onFailed(e);
                    }
                });
    }

    /**
     * 获取单个社区信息
     */
    public static void obtainsingleCommunity(String id, final RepositoryCallBack<ManagerCommunity> callBack) {
        // Takes one String id and yields the same ManagerCommunity type that
        // createOrModifyCommunity returns.
        HttpEngine.api().obtainsingleCommunity(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallBack<ManagerCommunity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        callBack.onSubscribe(d);
                    }

                    @Override
                    protected void onSuccess(@NonNull ManagerCommunity managerCommunity) {
                        // The ManagerCommunity is handed on as received.
                        callBack.onSuccess(managerCommunity);
                    }

                    @Override
                    protected void onFailed(@NonNull APIException e) {
                        callBack.onFailed(e);
                    }
                });
    }

    /**
     * 获取单个房屋信息
     */
    public static void obtainSingleHouse(String id, final RepositoryCallBack<ResidentHouse> callBack) {
        // Takes one String id and yields the ResidentHouse type shared with
        // obtainCommunityUserMsg.
        HttpEngine.api().obtainSingleHouse(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallBack<ResidentHouse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        callBack.onSubscribe(d);
                    }

                    @Override
                    protected void onSuccess(@NonNull ResidentHouse residentHouse) {
                        // The ResidentHouse is relayed on the main thread unchanged.
                        callBack.onSuccess(residentHouse);
                    }

                    @Override
                    protected void onFailed(@NonNull APIException e) {
                        callBack.onFailed(e);
                    }
                });
    }

    /**
     * 处理诉求
     */
    public static void dealDemand(String id, RequestBody requestBody, final RepositoryCallBack<Object> callBack) {
        // Sends the demand's id and a body describing how it was handled, in that order;
        // dealSupervise has the same signature but calls a different API method.
        HttpEngine.api().dealDemand(id, requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallBack<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        callBack.onSubscribe(d);
                    }

                    @Override
                    protected void onSuccess(@NonNull Object o) {
                        // Only completion is reported; the updated demand can be reread with
                        // obtainDemandDetail.
                        callBack.onSuccess(o);
                    }

                    @Override
                    protected void onFailed(@NonNull APIException e) {
                        callBack.onFailed(e);
                    }
                });
    }

    /**
     * 处理投诉
     */
    public static void dealSupervise(String id, RequestBody requestBody, final RepositoryCallBack<Object> callBack) {
        // Same id-and-body shape as dealDemand, routed to the supervise handling API method.
        HttpEngine.api().dealSupervise(id, requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallBack<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        callBack.onSubscribe(d);
                    }

                    @Override
                    protected void onSuccess(@NonNull Object o) {
                        // Completion only; obtainSuperviseDetail can reread the complaint
                        // afterwards.
                        callBack.onSuccess(o);
                    }

                    @Override
                    protected void onFailed(@NonNull APIException e) {
                        callBack.onFailed(e);
                    }
                });
    }

    /**
     * 获取百度轨迹实体名称
     */
    public static void obBaiduTraceEntityName(final RepositoryCallBack<BaiduTraceEntity> callBack) {
        // Takes no arguments and yields a single BaiduTraceEntity.
        HttpEngine.api().obBaiduTraceEntityName()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallBack<BaiduTraceEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        callBack.onSubscribe(d);
                    }

                    @Override
                    protected void onSuccess(@NonNull BaiduTraceEntity baiduTraceEntity) {
                        // The BaiduTraceEntity is handed on untouched on the main thread.
                        callBack.onSuccess(baiduTraceEntity);
                    }

                    @Override
                    protected void onFailed(@NonNull APIException e) {
                        callBack.onFailed(e);
                    }
                });
    }

    /**
     * 修改居住状态
     */
    public static void modifyLivingStatus(String id, RequestBody requestBody, final RepositoryCallBack<Object> callBack) {
        // Sends the id and a body carrying the new living status; nothing here checks which
        // statuses are allowed.
        HttpEngine.api().modifyLivingStatus(id, requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallBack<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        callBack.onSubscribe(d);
                    }

                    @Override
                    protected void onSuccess(@NonNull Object o) {
                        // The untyped result confirms the change; views showing the old status
                        // must be refreshed by the caller.
                        callBack.onSuccess(o);
                    }

                    @Override
                    protected void onFailed(@NonNull APIException e) {
                        callBack.onFailed(e);
                    }
                });
    }

    /**
     * 获取诉求详情
     */
    public static void obtainDemandDetail(String id, final RepositoryCallBack<DemandDetail> callBack) {
        // Takes one String id; the DemandDetail type comes from the adapter package rather than
        // the bean package the other models use.
        HttpEngine.api().obtainDemandDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallBack<DemandDetail>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        callBack.onSubscribe(d);
                    }

                    @Override
                    protected void onSuccess(@NonNull DemandDetail demandDetail) {
                        // The DemandDetail is relayed unchanged.
                        callBack.onSuccess(demandDetail);
                    }

                    @Override
                    protected void onFailed(@NonNull APIException e) {
                        callBack.onFailed(e);
                    }
                });
    }

    /**
     * 获取投诉详情
     */
    public static void obtainSuperviseDetail(String id, final RepositoryCallBack<SuperviseDetail> callBack) {
        // Takes one String id and yields a SuperviseDetail, which is also imported from the
        // adapter package.
        HttpEngine.api().obtainSuperviseDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallBack<SuperviseDetail>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        callBack.onSubscribe(d);
                    }

                    @Override
                    protected void onSuccess(@NonNull SuperviseDetail superviseDetail) {
                        // The SuperviseDetail is handed on as received, on the main thread like
                        // every other result here.
                        callBack.onSuccess(superviseDetail);
                    }

                    @Override
                    protected void onFailed(@NonNull APIException e) {
                        callBack.onFailed(e);
                    }
                });
    }
}
