/*
 * Wraps the app's HTTP API for stays, orders, payments, reviews, rooms, search history, saved
 * rooms and the cart, giving each remote call a static method that reports through a
 * RepositoryCallBack. Every method uses the same pipeline: it takes an endpoint from
 * HttpEngine.api(), starts it on the RxJava IO scheduler, moves delivery to the Android main
 * thread and subscribes a RequestCallBack that forwards onSubscribe, onSuccess and onFailed to the
 * caller unchanged. The class holds no state, so the methods share nothing and need no call order.
 * Inputs arrive as ids, a query map or a RequestBody the caller has already built; two methods
 * build their JSON body here from a bean. Results are not cached or transformed: each callback
 * gets exactly one typed response or one APIException per call.
 */
package com.fenveno.homestay.data.source;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.fenveno.homestay.bean.EvaluateOrder;
import com.fenveno.homestay.bean.PersonalCenterEvaluate;
import com.fenveno.homestay.bean.StripeKey;
import com.fenveno.homestay.bean.owner.OwnerOrder;
import com.fenveno.homestay.bean.owner.OwnerOrderDetail;
import com.fenveno.homestay.bean.requestbody.CheckInPersonAddBean;
import com.fenveno.homestay.bean.requestbody.CollectRequest;
import com.fenveno.homestay.bean.user.BuildingCartRoom;
import com.fenveno.homestay.bean.user.CheckInPerson;
import com.fenveno.homestay.bean.user.CheckoutBill;
import com.fenveno.homestay.bean.user.CheckoutRoom;
import com.fenveno.homestay.bean.user.CreateBill;
import com.fenveno.homestay.bean.user.OrderDetailUser;
import com.fenveno.homestay.bean.user.PayMethod;
import com.fenveno.homestay.bean.user.PaySecret;
import com.fenveno.homestay.bean.user.RoomListBean;
import com.fenveno.homestay.bean.user.SearchHistory;
import com.fenveno.homestay.bean.user.SearchRoom;
import com.fenveno.homestay.bean.user.UserOrder;
import com.fenveno.homestay.data.RepositoryCallBack;
import com.fenveno.homestay.utils.http.APIException;
import com.fenveno.homestay.utils.http.HttpEngine;
import com.fenveno.homestay.utils.http.RequestCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Has only static methods and no fields, so it is never instantiated and two calls never affect
 * each other; the only handle a caller has on a running request is the Disposable passed to its
 * callback's onSubscribe.
 */
public class TradeRepository {

    /**
     * Fetches the list of check-in persons with no arguments; the list reaches the caller as the
     * same instance the RequestCallBack received.
     */
    public static void obtainCheckInPerson(RepositoryCallBack<List<CheckInPerson>> callBack) {
        // subscribeOn(Schedulers.io()) keeps the network work off the calling thread, and
        // observeOn(AndroidSchedulers.mainThread()) moves the results back so the callback can
        // touch views; without the observeOn the callbacks would run on an IO thread.
        HttpEngine.api()
                .obtainCheckInPerson()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallBack<List<CheckInPerson>>() {
                    // With subscribeOn in the chain, RxJava calls onSubscribe on the thread that
                    // calls subscribe, before this method returns and before any network result
                    // arrives.
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Handing the Disposable to the caller is what lets a screen cancel the
                        // request; once it is disposed, no onSuccess or onFailed reaches the
                        // callback.
                        callBack.onSubscribe(d);
                    }

                    @Override
                    protected void onSuccess(@NonNull List<CheckInPerson> checkInPeople) {
                        // Runs on the main thread because of the observeOn above; the @NonNull
                        // mark is an annotation for tooling and adds no runtime check.
                        callBack.onSuccess(checkInPeople);
                    }

                    @Override
                    protected void onFailed(@NonNull APIException e) {
                        // Errors reach this hook already typed as APIException, so callers handle
                        // one failure type for every method in this class.
                        callBack.onFailed(e);
                    }
                });
    }

    /**
     * Unlike most methods here, this one builds its own request body: it serialises the given bean
     * to JSON and posts it, then returns the stored CheckInPerson parsed from the reply.
     */
    public static void addCheckInPerson(CheckInPersonAddBean checkInPerson,
                                        RepositoryCallBack<CheckInPerson> callBack) {

        // A fresh default Gson per call; with default settings Gson leaves out fields whose value
        // is null instead of writing them as null, so unset bean fields are absent from the JSON.
        Gson gson = new Gson();
        // Gson writes the bean's fields by reflection, so renaming a field in CheckInPersonAddBean
        // changes the JSON key sent unless the bean pins the name with an annotation.
        String json = gson.toJson(checkInPerson);
        // The JSON media type tells the server how to parse the body, and OkHttp encodes the
        // string with the charset named in it, here UTF-8.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                json);
        HttpEngine.api()
                .addCheckInPerson(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallBack<CheckInPerson>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        callBack.onSubscribe(d);
                    }

                    @Override
                    protected void onSuccess(@NonNull CheckInPerson checkInPerson) {
                        // Forwards the CheckInPerson decoded from the response, not the bean that
                        // was sent.
                        callBack.onSuccess(checkInPerson);
                    }

                    @Override
                    protected void onFailed(@NonNull APIException e) {
                        callBack.onFailed(e);
                    }
                });
    }

    /**
     * Deletes a check-in person by its id; the response is typed as plain Object because the
     * caller only needs to know the call finished.
     */
    public static void deleteCheckInPerson(String id, RepositoryCallBack<Object> callBack) {
        HttpEngine.api()
                .deleteCheckInPerson(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallBack<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        callBack.onSubscribe(d);
                    }

                    @Override
                    protected void onSuccess(@NonNull Object o) {
                        // The Object is passed on untouched; callers that only wait for completion
                        // can ignore it.
                        callBack.onSuccess(o);
                    }

                    @Override
                    protected void onFailed(@NonNull APIException e) {
                        callBack.onFailed(e);
                    }
                });
    }

    /**
     * Asks for a StripeKey for the given id through the obtainIssueKey endpoint and hands the
     * decoded key to the caller.
     */
    public static void obtianIssueKey(String id, RepositoryCallBack<StripeKey> callBack) {
        HttpEngine.api()
                .obtainIssueKey(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallBack<StripeKey>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Same forwarding as in the other methods; the caller decides whether to
                        // keep the Disposable.
                        callBack.onSubscribe(d);
                    }

                    @Override
                    protected void onSuccess(@NonNull StripeKey stripeKey) {
                        callBack.onSuccess(stripeKey);
                    }

                    @Override
                    protected void onFailed(@NonNull APIException e) {
                        callBack.onFailed(e);
                    }
                });
    }

    /**
     * Sends a body the caller has already encoded, so the caller owns its content type and format;
     * the reply is decoded as a PaySecret.
     */
    public static void createPaymentIntent(RequestBody requestBody, RepositoryCallBack<PaySecret> callBack) {
        HttpEngine.api()
                .createPaymentIntent(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallBack<PaySecret>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        callBack.onSubscribe(d);
                    }

                    @Override
                    protected void onSuccess(@NonNull PaySecret paySecret) {
                        // The PaySecret is passed on as received, with no check of its fields
                        // here.
                        callBack.onSuccess(paySecret);
                    }

                    @Override
                    protected void onFailed(@NonNull APIException e) {
                        callBack.onFailed(e);
                    }
                });
    }

    /**
     * Posts a caller-built body to the checkoutRoom endpoint and returns the CheckoutRoom reply.
     */
    public static void checkoutRoom(RequestBody requestBody, RepositoryCallBack<CheckoutRoom> callBack) {
        HttpEngine.api()
                .checkoutRoom(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallBack<CheckoutRoom>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        callBack.onSubscribe(d);
                    }

                    @Override
                    protected void onSuccess(@NonNull CheckoutRoom checkoutRoom) {
                        // Delivered on the main thread, like every success in this class.
                        callBack.onSuccess(checkoutRoom);
                    }

                    @Override
                    protected void onFailed(@NonNull APIException e) {
                        callBack.onFailed(e);
                    }
                });
    }

    /**
     * Lists the available payment methods for one bill; the three strings go to the endpoint in
     * this order, orderId, billType, billId, so swapping two arguments at a call site silently
     * asks for a different bill.
     */
    public static void obtainPaymentMethods(String orderId, String billType, String billId,
                                            RepositoryCallBack<List<PayMethod>> callBack) {
        HttpEngine.api()
                .obtainPaymentMethods(orderId, billType, billId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallBack<List<PayMethod>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        callBack.onSubscribe(d);
                    }

                    @Override
                    protected void onSuccess(@NonNull List<PayMethod> payMethods) {
                        // The list is forwarded as is; an empty list is a normal result and does
                        // not go to onFailed.
                        callBack.onSuccess(payMethods);
                    }

                    @Override
                    protected void onFailed(@NonNull APIException e) {
                        callBack.onFailed(e);
                    }
                });
    }

    /**
     * Posts a caller-built body to the checkoutBills endpoint and returns the CheckoutBill reply.
     */
    public static void checkoutBills(RequestBody requestBody, RepositoryCallBack<CheckoutBill> callBack) {
        HttpEngine.api()
                .checkoutBills(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallBack<CheckoutBill>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        callBack.onSubscribe(d);
                    }

                    @Override
                    protected void onSuccess(@NonNull CheckoutBill checkoutBill) {
                        callBack.onSuccess(checkoutBill);
                    }

                    @Override
                    protected void onFailed(@NonNull APIException e) {
                        // A failed checkout arrives only here; onSuccess is not called for that
                        // request.
                        callBack.onFailed(e);
                    }
                });
    }

    /**
     * Fetches the owner's orders filtered by a type code; the boxed Integer goes to the endpoint
     * without any check here.
     */
    public static void obtainOwnerOrders(Integer type, RepositoryCallBack<List<OwnerOrder>> callBack) {
        HttpEngine.api()
                .obtainOwnerOrders(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallBack<List<OwnerOrder>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        callBack.onSubscribe(d);
                    }

                    @Override
                    protected void onSuccess(@NonNull List<OwnerOrder> ownerOrders) {
                        // Forwards the order list; its order is kept as received.
                        callBack.onSuccess(ownerOrders);
                    }

                    @Override
                    protected void onFailed(@NonNull APIException e) {
                        callBack.onFailed(e);
                    }
                });
    }

    /**
     * Creates bills for an order: orderId selects the order at the endpoint and requestBody, built
     * by the caller, carries the bill data; the reply is decoded as CreateBill.
     */
    public static void createBills(String orderId, RequestBody requestBody,
                                   RepositoryCallBack<CreateBill> callBack) {
        HttpEngine.api()
                .createBills(orderId, requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallBack<CreateBill>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        callBack.onSubscribe(d);
                    }

                    @Override
                    protected void onSuccess(@NonNull CreateBill createBill) {
                        // The CreateBill result is passed straight through.
                        callBack.onSuccess(createBill);
                    }

                    @Override
                    protected void onFailed(@NonNull APIException e) {
                        callBack.onFailed(e);
                    }
                });
    }

    /**
     * Fetches one order in the guest's view, decoded as OrderDetailUser.
     */
    public static void obtainUserOrderDetail(String orderId, RepositoryCallBack<OrderDetailUser> callBack) {
        HttpEngine.api()
                .obtainUserOrderDetail(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallBack<OrderDetailUser>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        callBack.onSubscribe(d);
                    }

                    @Override
                    protected void onSuccess(@NonNull OrderDetailUser orderDetailUser) {
                        // Delivered once per call, on the main thread.
                        callBack.onSuccess(orderDetailUser);
                    }

                    @Override
                    protected void onFailed(@NonNull APIException e) {
                        callBack.onFailed(e);
                    }
                });
    }

    /**
     * Deletes the order with this id through deleteUserOrderDetail; as with other deletes, the
     * reply is kept as a plain Object.
     */
    public static void deleteUserOrderDetail(String orderId, RepositoryCallBack<Object> callBack) {
        HttpEngine.api()
                .deleteUserOrderDetail(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallBack<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        callBack.onSubscribe(d);
                    }

                    @Override
                    protected void onSuccess(@NonNull Object o) {
                        // Reaching onSuccess is the caller's only sign that the delete went
                        // through.
                        callBack.onSuccess(o);
                    }

                    @Override
                    protected void onFailed(@NonNull APIException e) {
                        callBack.onFailed(e);
                    }
                });
    }

    /**
     * Fetches the orders of the given user id as a list of UserOrder.
     */
    public static void obtainUserOrders(Integer userId, RepositoryCallBack<List<UserOrder>> callBack) {
        HttpEngine.api()
                .obtainUserOrders(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallBack<List<UserOrder>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        callBack.onSubscribe(d);
                    }

                    @Override
                    protected void onSuccess(@NonNull List<UserOrder> userOrders) {
                        // Passed through unchanged, in the order received.
                        callBack.onSuccess(userOrders);
                    }

                    @Override
                    protected void onFailed(@NonNull APIException e) {
                        callBack.onFailed(e);
                    }
                });
    }

    /**
     * Fetches one order in the owner's view; the result type OwnerOrderDetail differs from the
     * guest view returned by obtainUserOrderDetail.
     */
    public static void obtainOwnerOrderDetail(String orderId, RepositoryCallBack<OwnerOrderDetail> callBack) {
        HttpEngine.api()
                .obtainOwnerOrderDetail(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallBack<OwnerOrderDetail>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        callBack.onSubscribe(d);
                    }

                    @Override
                    protected void onSuccess(@NonNull OwnerOrderDetail ownerOrderDetail) {
                        // Forwarded without change.
                        callBack.onSuccess(ownerOrderDetail);
                    }

                    @Override
                    protected void onFailed(@NonNull APIException e) {
                        callBack.onFailed(e);
                    }
                });
    }

    /**
     * Submits a review: roomId selects the target at the endpoint and the caller-built body
     * carries the review content; the reply is an untyped Object.
     */
    public static void evaluateOrder(String roomId, RequestBody requestBody, RepositoryCallBack<Object> callBack) {
        HttpEngine.api()
                .evaluateOrder(roomId, requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallBack<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        callBack.onSubscribe(d);
                    }

                    @Override
                    protected void onSuccess(@NonNull Object o) {
                        // Only completion matters to callers here, so the Object is forwarded
                        // unread.
                        callBack.onSuccess(o);
                    }

                    @Override
                    protected void onFailed(@NonNull APIException e) {
                        callBack.onFailed(e);
                    }
                });
    }

    /**
     * Reads a review from the owner side for an order; type is a plain int code passed on as is,
     * and the reply is decoded as EvaluateOrder.
     */
    public static void obtainOwnerEvaluate(String orderID, int type,
                                           RepositoryCallBack<EvaluateOrder> callBack) {
        HttpEngine.api()
                .obtainOwnerEvaluate(orderID, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallBack<EvaluateOrder>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        callBack.onSubscribe(d);
                    }

                    @Override
                    protected void onSuccess(@NonNull EvaluateOrder evaluateOrder) {
                        // The same EvaluateOrder type is used by the user-side read below, so a
                        // screen can show either with one model.
                        callBack.onSuccess(evaluateOrder);
                    }

                    @Override
                    protected void onFailed(@NonNull APIException e) {
                        callBack.onFailed(e);
                    }
                });
    }

    /**
     * User-side counterpart of obtainOwnerEvaluate: same arguments and result type, but a separate
     * endpoint.
     */
    public static void obtainUserEvaluate(String orderID, int type,
                                          RepositoryCallBack<EvaluateOrder> callBack) {
        HttpEngine.api()
                .obtainUserEvaluate(orderID, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallBack<EvaluateOrder>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        callBack.onSubscribe(d);
                    }

                    @Override
                    protected void onSuccess(@NonNull EvaluateOrder evaluateOrder) {
                        // Forwarded unchanged.
                        callBack.onSuccess(evaluateOrder);
                    }

                    @Override
                    protected void onFailed(@NonNull APIException e) {
                        callBack.onFailed(e);
                    }
                });
    }

    /**
     * Lists the reviews tied to a user id as PersonalCenterEvaluate items; the id is passed as a
     * String here, unlike the Integer in obtainUserOrders.
     */
    public static void obtainUserEvaluateList(String userId,
                                              RepositoryCallBack<List<PersonalCenterEvaluate>> callBack) {
        HttpEngine.api()
                .obtainUserEvaluateList(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallBack<List<PersonalCenterEvaluate>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        callBack.onSubscribe(d);
                    }

                    @Override
                    protected void onSuccess(@NonNull List<PersonalCenterEvaluate> evaluates) {
                        // An empty list is a valid success.
                        callBack.onSuccess(evaluates);
                    }

                    @Override
                    protected void onFailed(@NonNull APIException e) {
                        callBack.onFailed(e);
                    }
                });
    }

    /**
     * Owner-side counterpart of obtainUserEvaluateList, returning the same item type from a
     * separate endpoint.
     */
    public static void obtainOwnerEvaluateList(String userId,
                                               RepositoryCallBack<List<PersonalCenterEvaluate>> callBack) {
        HttpEngine.api()
                .obtainOwnerEvaluateList(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallBack<List<PersonalCenterEvaluate>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        callBack.onSubscribe(d);
                    }

                    @Override
                    protected void onSuccess(@NonNull List<PersonalCenterEvaluate> evaluates) {
                        // Forwarded unchanged.
                        callBack.onSuccess(evaluates);
                    }

                    @Override
                    protected void onFailed(@NonNull APIException e) {
                        callBack.onFailed(e);
                    }
                });
    }

    /**
     * Changes an order's status: orderId selects the order and the caller-built body carries the
     * new status; the reply is an untyped Object.
     */
    public static void modifyOrderStatus(String orderId, RequestBody requestBody,
                                         RepositoryCallBack<Object> callBack) {
        HttpEngine.api()
                .modifyOrderStatus(orderId, requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallBack<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        callBack.onSubscribe(d);
                    }

                    @Override
                    protected void onSuccess(@NonNull Object o) {
                        // onSuccess means the endpoint accepted the change; the Object is not
                        // inspected.
                        callBack.onSuccess(o);
                    }

                    @Override
                    protected void onFailed(@NonNull APIException e) {
                        callBack.onFailed(e);
                    }
                });
    }

    /**
     * Fetches the room list for a room id as RoomListBean items, the same item type used by
     * queryRoomList and obtainCollectList.
     */
    public static void obtainRoomDetailListNormal(String roomId, RepositoryCallBack<List<RoomListBean>> callBack) {
        HttpEngine.api()
                .obtainRoomDetailListNormal(roomId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallBack<List<RoomListBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        callBack.onSubscribe(d);
                    }

                    @Override
                    protected void onSuccess(@NonNull List<RoomListBean> roomLists) {
                        // Forwarded unchanged.
                        callBack.onSuccess(roomLists);
                    }

                    @Override
                    protected void onFailed(@NonNull APIException e) {
                        callBack.onFailed(e);
                    }
                });
    }

    /**
     * Fetches a room list with no arguments, so any filtering is left to the endpoint.
     */
    public static void queryRoomList(RepositoryCallBack<List<RoomListBean>> callBack) {
        HttpEngine.api()
                .queryRoomList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallBack<List<RoomListBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        callBack.onSubscribe(d);
                    }

                    @Override
                    protected void onSuccess(@NonNull List<RoomListBean> roomLists) {
                        // Forwarded in the order received.
                        callBack.onSuccess(roomLists);
                    }

                    @Override
                    protected void onFailed(@NonNull APIException e) {
                        callBack.onFailed(e);
                    }
                });
    }

    /**
     * Fetches guest orders for an owner-side screen; id and fromWhere are passed unchanged, and
     * the items share the OrderDetailUser type with obtainUserOrderDetail.
     */
    public static void obtainUserOrdersByOwner(int id, String fromWhere,
                                               RepositoryCallBack<List<OrderDetailUser>> callBack) {
        HttpEngine.api()
                .obtainUserOrdersByOwner(id, fromWhere)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallBack<List<OrderDetailUser>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        callBack.onSubscribe(d);
                    }

                    @Override
                    protected void onSuccess(@NonNull List<OrderDetailUser> orderDetailUsers) {
                        // Forwarded as one list.
                        callBack.onSuccess(orderDetailUsers);
                    }

                    @Override
                    protected void onFailed(@NonNull APIException e) {
                        callBack.onFailed(e);
                    }
                });
    }

    /**
     * Posts a caller-built approval body for a room; the reply is an untyped Object.
     */
    public static void approvalRoom(RequestBody requestBody, RepositoryCallBack<Object> callBack) {
        HttpEngine.api()
                .approvalRoom(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallBack<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        callBack.onSubscribe(d);
                    }

                    @Override
                    protected void onSuccess(@NonNull Object o) {
                        // Completion only; the Object is not read here.
                        callBack.onSuccess(o);
                    }

                    @Override
                    protected void onFailed(@NonNull APIException e) {
                        callBack.onFailed(e);
                    }
                });
    }

    /**
     * Runs a room search with the caller's map passed to the endpoint as a whole; the keys and
     * values the endpoint expects are fixed by the caller, not checked here.
     */
    public static void searchRoom(Map<String, String> map, RepositoryCallBack<List<SearchRoom>> callBack) {
        HttpEngine.api()
                .searchRoom(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallBack<List<SearchRoom>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        callBack.onSubscribe(d);
                    }

                    @Override
                    protected void onSuccess(@NonNull List<SearchRoom> searchRooms) {
                        // Each search gets its own callback, so two searches in flight can finish
                        // in either order; a caller that needs only the latest should dispose the
                        // earlier one.
                        callBack.onSuccess(searchRooms);
                    }

                    @Override
                    protected void onFailed(@NonNull APIException e) {
                        callBack.onFailed(e);
                    }
                });
    }

    /**
     * Fetches the saved search history with no arguments.
     */
    public static void obtainSearchHistories(RepositoryCallBack<List<SearchHistory>> callBack) {
        HttpEngine.api()
                .obtainSearchHistories()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallBack<List<SearchHistory>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        callBack.onSubscribe(d);
                    }

                    @Override
                    protected void onSuccess(@NonNull List<SearchHistory> searchHistories) {
                        // Forwarded unchanged.
                        callBack.onSuccess(searchHistories);
                    }

                    @Override
                    protected void onFailed(@NonNull APIException e) {
                        callBack.onFailed(e);
                    }
                });
    }

    /**
     * Clears the whole search history in one call; there is no per-entry delete in this class.
     */
    public static void deleteSearchHistories(RepositoryCallBack<Object> callBack) {
        HttpEngine.api()
                .deleteSearchHistories()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallBack<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        callBack.onSubscribe(d);
                    }

                    @Override
                    protected void onSuccess(@NonNull Object o) {
                        // Reaching onSuccess is the caller's cue that the history is gone.
                        callBack.onSuccess(o);
                    }

                    @Override
                    protected void onFailed(@NonNull APIException e) {
                        callBack.onFailed(e);
                    }
                });
    }

    /**
     * Saves an item to the wish list; like addCheckInPerson it builds its JSON body here, from
     * three scalar arguments instead of a bean.
     */
    public static void createWishes(int bizType, int bizId, String label,
                                    RepositoryCallBack<Object> callBack) {
        // The request bean is filled field by field; with default Gson a null label is left out of
        // the JSON, while the two ints are always written, 0 included.
        CollectRequest collect = new CollectRequest();
        collect.setBiz_type(bizType);
        collect.setBiz_id(bizId);
        collect.setLabel(label);
        Gson gson = new Gson();
        String json = gson.toJson(collect);
        // Same JSON media type and UTF-8 encoding as the body built in addCheckInPerson.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                json);
        HttpEngine.api()
                .createWishes(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallBack<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        callBack.onSubscribe(d);
                    }

                    @Override
                    protected void onSuccess(@NonNull Object o) {
                        // The reply is forwarded as an untyped Object.
                        callBack.onSuccess(o);
                    }

                    @Override
                    protected void onFailed(@NonNull APIException e) {
                        callBack.onFailed(e);
                    }
                });
    }

    /**
     * Removes a wish by the String passed as result, sent to cancelWishById unchanged.
     */
    public static void cancelWishById(String result, RepositoryCallBack<Object> callBack) {
        HttpEngine.api()
                .cancelWishById(result)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallBack<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        callBack.onSubscribe(d);
                    }

                    @Override
                    protected void onSuccess(@NonNull Object o) {
                        // Completion only.
                        callBack.onSuccess(o);
                    }

                    @Override
                    protected void onFailed(@NonNull APIException e) {
                        callBack.onFailed(e);
                    }
                });
    }

    /**
     * Removes a wish by roomId and bizId instead of by wish id, for callers that know the room but
     * not the wish.
     */
    public static void cancelWishByRoomId(int roomId, int bizId,
                                          RepositoryCallBack<Object> callBack) {
        HttpEngine.api()
                .cancelWishByRoomId(roomId, bizId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallBack<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        callBack.onSubscribe(d);
                    }

                    @Override
                    protected void onSuccess(@NonNull Object o) {
                        // Completion only.
                        callBack.onSuccess(o);
                    }

                    @Override
                    protected void onFailed(@NonNull APIException e) {
                        callBack.onFailed(e);
                    }
                });
    }

    /**
     * Fetches the saved rooms, returned as RoomListBean items like the other room lists.
     */
    public static void obtainCollectList(RepositoryCallBack<List<RoomListBean>> callBack) {
        HttpEngine.api()
                .obtainCollectList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallBack<List<RoomListBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        callBack.onSubscribe(d);
                    }

                    @Override
                    protected void onSuccess(@NonNull List<RoomListBean> roomListBeans) {
                        // Forwarded unchanged.
                        callBack.onSuccess(roomListBeans);
                    }

                    @Override
                    protected void onFailed(@NonNull APIException e) {
                        callBack.onFailed(e);
                    }
                });
    }

    /**
     * Adds a room to a cart through the addToRoomCard endpoint: cartId picks the cart and the
     * caller-built body describes the room.
     */
    public static void addRoomToCard(String cartId, RequestBody requestBody,
                                     RepositoryCallBack<Object> callBack) {
        HttpEngine.api()
                .addToRoomCard(cartId, requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallBack<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        callBack.onSubscribe(d);
                    }

                    @Override
                    protected void onSuccess(@NonNull Object o) {
                        // The reply is forwarded as an untyped Object.
                        callBack.onSuccess(o);
                    }

                    @Override
                    protected void onFailed(@NonNull APIException e) {
                        callBack.onFailed(e);
                    }
                });
    }

    /**
     * Fetches cart contents for the id passed as result, decoded as one BuildingCartRoom object
     * rather than a list.
     */
    public static void obtainCartRooms(String result, RepositoryCallBack<BuildingCartRoom> callBack) {
        HttpEngine.api()
                .obtainCartRooms(result)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestCallBack<BuildingCartRoom>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        callBack.onSubscribe(d);
                    }

                    @Override
                    protected void onSuccess(@NonNull BuildingCartRoom buildingCartRoom) {
                        // Delivered on the main thread, once per call.
                        callBack.onSuccess(buildingCartRoom);
                    }

                    @Override
                    protected void onFailed(@NonNull APIException e) {
                        // As in every method here, a failure ends the request and only onFailed
                        // runs for it.
                        callBack.onFailed(e);
                    }
                });
    }
}
