/*
 * Declares the app's HTTP endpoints as a Retrofit service interface: each abstract method maps one
 * request to an RxJava Observable of the decoded reply, built from its verb, relative path, query,
 * path and body parameters. Retrofit generates the implementation at runtime, and no request is
 * sent until the returned Observable is subscribed. Every method except the download carries a
 * url_name header naming a service group: account, media, homestay, trade, community or static.
 * Each group's paths share a prefix such as account/, mdans/, acm/, trade/ or community/. Bodies
 * arrive prebuilt as RequestBody or multipart parts, so their content is fixed by the caller.
 */
package com.fenveno.homestay.data;

import com.fenveno.homestay.adapter.community.DemandDetail;
import com.fenveno.homestay.adapter.community.SuperviseDetail;
import com.fenveno.homestay.bean.AppLatestVersion;
import com.fenveno.homestay.bean.EvaluateOrder;
import com.fenveno.homestay.bean.HomestayInstallation;
import com.fenveno.homestay.bean.LoginInfo;
import com.fenveno.homestay.bean.NeteaseToken;
import com.fenveno.homestay.bean.PersonalCenterEvaluate;
import com.fenveno.homestay.bean.Protocol;
import com.fenveno.homestay.bean.StripeKey;
import com.fenveno.homestay.bean.Token;
import com.fenveno.homestay.bean.UploadAvatarResult;
import com.fenveno.homestay.bean.UserInfo;
import com.fenveno.homestay.bean.community.AcceptInvited;
import com.fenveno.homestay.bean.community.BaiduTraceEntity;
import com.fenveno.homestay.bean.community.CommunityFloor;
import com.fenveno.homestay.bean.community.CommunityInvited;
import com.fenveno.homestay.bean.community.District;
import com.fenveno.homestay.bean.community.EmergencyCall;
import com.fenveno.homestay.bean.community.Employee;
import com.fenveno.homestay.bean.community.Epidemic;
import com.fenveno.homestay.bean.community.EpidemicMap;
import com.fenveno.homestay.bean.community.ForeignIdentityStatus;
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
import com.fenveno.homestay.bean.owner.OwnerNeteaseAccount;
import com.fenveno.homestay.bean.owner.OwnerOrder;
import com.fenveno.homestay.bean.owner.OwnerOrderDetail;
import com.fenveno.homestay.bean.owner.RoomAllProperty;
import com.fenveno.homestay.bean.owner.SingleGroupRoom;
import com.fenveno.homestay.bean.requestbody.HomestayInfo;
import com.fenveno.homestay.bean.user.AutoCompleteCity;
import com.fenveno.homestay.bean.user.BuildingCartRoom;
import com.fenveno.homestay.bean.user.BuildingHome;
import com.fenveno.homestay.bean.user.BuildingHomeRoom;
import com.fenveno.homestay.bean.user.CheckInPerson;
import com.fenveno.homestay.bean.user.CheckoutBill;
import com.fenveno.homestay.bean.user.CheckoutRoom;
import com.fenveno.homestay.bean.user.CreateBill;
import com.fenveno.homestay.bean.user.HotCity;
import com.fenveno.homestay.bean.user.HotRecommend;
import com.fenveno.homestay.bean.user.OrderDetailUser;
import com.fenveno.homestay.bean.user.PayMethod;
import com.fenveno.homestay.bean.user.PaySecret;
import com.fenveno.homestay.bean.user.PersonalUserMsg;
import com.fenveno.homestay.bean.user.RoomCalendar;
import com.fenveno.homestay.bean.user.RoomDetail;
import com.fenveno.homestay.bean.user.RoomDetailPersonal;
import com.fenveno.homestay.bean.user.RoomListBean;
import com.fenveno.homestay.bean.user.SearchHistory;
import com.fenveno.homestay.bean.user.SearchLocation;
import com.fenveno.homestay.bean.user.SearchPrediction;
import com.fenveno.homestay.bean.user.SearchRecommendLocation;
import com.fenveno.homestay.bean.user.SearchRoom;
import com.fenveno.homestay.bean.user.UserIpLocation;
import com.fenveno.homestay.bean.user.UserNeteaseAccount;
import com.fenveno.homestay.bean.user.UserOrder;

import io.reactivex.Observable;
import io.reactivex.annotations.Nullable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface API {

    /**
     * Wrapping the reply in Response exposes the HTTP status code and headers along with the
     * LoginInfo body. loginByCode posts to the same path but yields only the decoded Token.
     */
    @Headers("url_name:account")
    @POST("account/v1/login")
    Observable<Response<LoginInfo>> loginAndRegist(@Body RequestBody tokenRequest);

    /**
     * Takes no arguments, so the request names no user, and the reply is decoded as a plain
     * Object.
     */
    @Headers("url_name:account")
    @GET("account/v1/logout")
    Observable<Object> loginOut();

    /**
     * Shares the ForeignIdentityStatus reply type with identityNational; only the path differs
     * (verifypassport here, verifytwofactor there). The body is sent exactly as the caller built
     * it.
     */
    @Headers("url_name:account")
    @POST("account/v1/cloudauth/verifypassport")
    Observable<ForeignIdentityStatus> identityForeign(@Body RequestBody uuid);

    @Headers("url_name:account")
    @POST("account/v1/cloudauth/verifytwofactor")
    Observable<ForeignIdentityStatus> identityNational(@Body RequestBody uuid);

    /**
     * The landlords path is used three ways: GET reads the identity message, PATCH updates it and
     * returns the new state, and a bodiless POST in beHomestayOwner creates it.
     */
    @GET("account/v1/landlords")
    @Headers("url_name:account")
    Observable<OwnerIdentityMessage> obtainIdentifyMessage();

    /**
     * Reads the verification result. obtainIdentifyOwnerToken reads the token from the sibling
     * cloudauth path.
     */
    @GET("account/v1/cloudauth/verifystatus")
    @Headers("url_name:account")
    Observable<OwnerIdentifyStatus> obtainIdentifyResult();

    @GET("account/v1/cloudauth/verifytoken")
    @Headers("url_name:account")
    Observable<OwnerIdentifyToken> obtainIdentifyOwnerToken();

    @PATCH("account/v1/landlords")
    @Headers("url_name:account")
    Observable<OwnerIdentityMessage> modifyIdentifyMessage(@Body RequestBody landlordsRequest);

    @POST("account/v1/landlords")
    @Headers("url_name:account")
    Observable<Object> beHomestayOwner();

    @Headers("url_name:media")
    @Multipart
    @POST("mdans/v1/image/avatars")
    Observable<UploadAvatarResult> uploadAvatar(@Part MultipartBody.Part photo);

    /**
     * Same multipart shape as uploadAvatar, but posted to the communities image path.
     */
    @Headers("url_name:media")
    @Multipart
    @POST("mdans/v1/image/communities")
    Observable<UploadAvatarResult> uploadCommunityIdentity(@Part MultipartBody.Part photo);

    @PATCH("account/v1/users")
    @Headers("url_name:account")
    Observable<UserInfo> modifyUserinfo(@Body RequestBody param);

    @GET("account/v1/users")
    @Headers("url_name:account")
    Observable<UserInfo> refreshUserinfo();

    /**
     * Retrofit leaves a query parameter out of the URL when its value is null. For example,
     * obtainCode("123", null) sends only ?phone=123, and passing null for both sends no query
     * string.
     */
    @GET("account/v1/sendcode")
    @Headers("url_name:account")
    Observable<Object> obtainCode(@Query("phone") @Nullable String phone, @Query("valid") @Nullable String valid);

    /**
     * All three values go into the query string. A null value is dropped instead of being sent as
     * empty, so the server may see fewer than three keys.
     */
    @GET("account/v1/sendemail")
    @Headers("url_name:account")
    Observable<Object> sendEmailVertifyCode(@Query("email") String email, @Query("valid") String valid, @Query("type") String type);

    @GET("account/v1/addresses")
    @Headers("url_name:account")
    Observable<List<HomestayAddress>> obtainAddressList();

    @POST("account/v1/addresses")
    @Headers("url_name:account")
    Observable<Object> addAddressToList(@Body RequestBody address);

    /**
     * Path values are URL-encoded by default, so an id containing "/" becomes %2F inside one
     * segment rather than adding a segment.
     */
    @DELETE("acm/v1/roomshost/{id}")
    @Headers("url_name:homestay")
    Observable<Object> deleteHomestay(@Path("id") String id);

    @POST("acm/v1/wishes")
    @Headers("url_name:homestay")
    Observable<Object> createWishes(@Body RequestBody wishesRequest);

    @DELETE("acm/v1/wishes/{id}")
    @Headers("url_name:homestay")
    Observable<Object> cancelWishById(@Path("id") String id);

    /**
     * biz_type is a boxed Integer and is omitted when null, while biz_id is a primitive int and is
     * always present. For example, (null, 42) sends ?biz_id=42 and (1, 42) sends
     * ?biz_type=1&biz_id=42.
     */
    @DELETE("acm/v1/wishes")
    @Headers("url_name:homestay")
    Observable<Object> cancelWishByRoomId(@Query("biz_type") Integer biz_type, @Query("biz_id") int biz_id);


    /**
     * Posts to the same login path as loginAndRegist but decodes the body straight into Token,
     * without the status and headers.
     */
    @POST("account/v1/login")
    @Headers("url_name:account")
    Observable<Token> loginByCode(@Body RequestBody tokenRequest);

    /**
     * Both status and serviceTerms are primitive ints, so both are always in the query.
     * publishHomestay takes serviceTerms as a String, which can be left out by passing null.
     */
    @POST("acm/v1/buildingshost/{id}/status")
    @Headers("url_name:homestay")
    Observable<Object> publishOrShelveBuilding(@Path("id") String id, @Query("status") int status, @Query("serviceTerms") int serviceTerms);

    @POST("acm/v1/roomshost/{id}/status")
    @Headers("url_name:homestay")
    Observable<Object> publishHomestay(@Path("id") String id, @Query("status") int status, @Query("serviceTerms") String serviceTerms);

    /**
     * obtainHomstayList issues the same GET on roomshost without a status query and decodes the
     * reply as a plain Object. Here a null status is dropped and the reply becomes a typed list.
     */
    @GET("acm/v1/roomshost")
    @Headers("url_name:homestay")
    Observable<List<HomestayInfo>> obtainHomestayList(@Query("status") String status);

    /**
     * status is a primitive int, so it cannot be omitted; callers must always choose a value.
     */
    @GET("acm/v1/houseshost")
    @Headers("url_name:homestay")
    Observable<List<OwnerHouse>> obtainHouseList(@Query("status") int status);

    /**
     * A POST to the room's own path. The reply is decoded as the updated HomestayInfo.
     */
    @POST("acm/v1/roomshost/{id}")
    @Headers("url_name:homestay")
    Observable<HomestayInfo> modifyHomestayInfo(@Path("id") String id, @Body RequestBody param);

    @GET("acm/v1/properties")
    @Headers("url_name:homestay")
    Observable<RoomAllProperty> obtainHomestayProperties();

    /**
     * Served by the homestay group. obtainRoomDetailList reads the same-shaped users/{id}/rooms
     * path from the trade group into RoomDetailPersonal.
     */
    @GET("acm/v1/users/{id}/rooms")
    @Headers("url_name:homestay")
    Observable<List<RoomListBean>> obtainRoomDetailListNormal(@Path("id") String id);

    @GET("acm/v1/rooms/{id}")
    @Headers("url_name:homestay")
    Observable<RoomDetail> obtainRoomDetail(@Path("id") String id);

    /**
     * Uses the v2 rooms path and sends no parameters at all.
     */
    @GET("acm/v2/rooms")
    @Headers("url_name:homestay")
    Observable<List<RoomListBean>> queryRoomList();

    @GET("acm/v1/amenities")
    @Headers("url_name:homestay")
    Observable<List<HomestayInstallation>> obtainHomestayInstallation();

    /**
     * Each array element becomes its own part of a single multipart request. An empty array leaves
     * the body with no parts, and OkHttp refuses to build a multipart body with zero parts.
     */
    @Headers("url_name:media")
    @Multipart
    @POST("mdans/v1/images/rooms")
    Observable<List<HomestayPhotoUpload>> uploadHomestayPhotos(@Part MultipartBody.Part[] photos);

    /**
     * The Java parameter md5 is sent as the value of the city query key.
     */
    @GET("mdans/v1/map/location")
    @Headers("url_name:media")
    Observable<List<SearchLocation>> obtainLocationData(@Query("city") String md5);

    @GET("mdans/v1/map/recommend/city")
    @Headers("url_name:media")
    Observable<List<HotCity>> obtainHotCities();

    /**
     * The Java parameter md5 is sent under the input query key.
     */
    @GET("mdans/v1/map/recommend/place")
    @Headers("url_name:media")
    Observable<List<HotRecommend>> obtainHotRecommends(@Query("input") String md5);

    @GET("mdans/v1/map/place/queryautocomplete")
    @Headers("url_name:media")
    Observable<List<SearchPrediction>> queryAutoComplete(@Query("input") String input, @Query("region") String region);

    /**
     * The parameter named region is sent under the country query key, not region.
     */
    @GET("mdans/v1/map/place/autocomplete")
    @Headers("url_name:media")
    Observable<List<AutoCompleteCity>> cityInputAutoComplete(@Query("input") String input, @Query("country") String region);

    @GET("mdans/v1/map/place/location")
    @Headers("url_name:media")
    Observable<List<SearchRecommendLocation>> obtainRecommendLocation(@Query("input") String input);

    @GET("mdans/v1/map/ip")
    @Headers("url_name:media")
    Observable<UserIpLocation> obtainUserLocationByIP(@Query("ip") String ip);

    /**
     * Both values are Strings, so either can be omitted by passing null.
     */
    @GET("mdans/v1/map/division")
    @Headers("url_name:media")
    Observable<List<District>> obtainDistrict(@Query("level") String level, @Query("code") String code);



    /**
     * Every map entry becomes one query parameter; an empty map sends the bare path. Retrofit
     * throws IllegalArgumentException at request time when the map holds a null key or value.
     */
    @GET("acm/v2/search")
    @Headers("url_name:homestay")
    Observable<List<SearchRoom>> searchRoom(@QueryMap Map<String, String> params);

    @GET("acm/v1/roomshost")
    @Headers("url_name:homestay")
    Observable<Object> obtainHomstayList();

    /**
     * A bodiless POST that names the source room only by its path id.
     */
    @Headers("url_name:homestay")
    @POST("acm/v1/roomshost/{id}/copy")
    Observable<Object> copyHomestay(@Path("id") String id);

    /**
     * buildingshost/{id} serves three verbs: GET here reads, POST in createOrModifyBuildding
     * writes and returns the stored Buildding, and DELETE in deleteBuildding removes it.
     */
    @GET("acm/v1/buildingshost/{id}")
    @Headers("url_name:homestay")
    Observable<Buildding> obtainBuildding(@Path("id") String id);

    @Headers("url_name:homestay")
    @POST("acm/v1/buildingshost/{id}")
    Observable<Buildding> createOrModifyBuildding(@Path("id") String id, @Body RequestBody request);

    @DELETE("acm/v1/buildingshost/{id}")
    @Headers("url_name:homestay")
    Observable<Object> deleteBuildding(@Path("id") String id);


    /**
     * The labels list belongs to one building. modifyBuilddingRoomLabel and addBuilddingRoomLabel
     * write the same collection by PATCH on a single label and by POST on the list.
     */
    @GET("acm/v1/buildingshost/{id}/labels")
    @Headers("url_name:homestay")
    Observable<List<BuilddingGroup>> obtainBuildingGroups(@Path("id") String id);

    /**
     * status and limit are primitive ints and are always sent, while a null label is dropped.
     */
    @GET("acm/v1/buildingshost/{id}/rooms")
    @Headers("url_name:homestay")
    Observable<List<SingleGroupRoom>> obtainBuilddingGroupRooms(@Path("id") String id, @Query("label") String label, @Query("status") int status, @Query("limit") int limit);

    /**
     * The query key is "groupby"; the value is sent exactly as passed.
     */
    @GET("acm/v1/buildingshost/{id}/meshrooms")
    @Headers("url_name:homestay")
    Observable<List<BuildingGroupRoom>> obtainBuilddingRooms(@Path("id") String id, @Query("groupby") String groupBy);

    /**
     * The int lableId fills the {label_id} path segment, so it is always present and is written as
     * its decimal text.
     */
    @Headers("url_name:homestay")
    @PATCH("acm/v1/buildingshost/{id}/labels/{label_id}")
    Observable<Object> modifyBuilddingRoomLabel(@Path("id") String id, @Path("label_id") int lableId, @Body RequestBody labelRequest);

    @Headers("url_name:homestay")
    @POST("acm/v1/buildingshost/{id}/labels")
    Observable<Object> addBuilddingRoomLabel(@Path("id") String id, @Body RequestBody labelRequest);

    @GET("acm/v1/roomshost/{id}")
    @Headers("url_name:homestay")
    Observable<HomestayInfoResult> obtainHomestaySingle(@Path("id") String id);

    /**
     * GET and POST share the calendars path. addCalendars returns the resulting list of
     * CalendarBean rather than a single entry.
     */
    @GET("acm/v1/roomshost/{id}/calendars")
    @Headers("url_name:homestay")
    Observable<List<CalendarBean>> obtainCalendars(@Path("id") String id);

    @POST("acm/v1/roomshost/{id}/calendars")
    @Headers("url_name:homestay")
    Observable<List<CalendarBean>> addCalendars(@Path("id") String id, @Body RequestBody calendar);

    /**
     * role is a String here. obtainUserEvaluate and obtainOwnerEvaluate take role as a primitive
     * int, which is always sent.
     */
    @GET("trade/v1/users/{id}")
    @Headers("url_name:trade")
    Observable<PersonalUserMsg> obtainUserMessage(@Path("id") String id, @Query("role") String role);

    @GET("trade/v1/users/{id}/rooms")
    @Headers("url_name:trade")
    Observable<List<RoomDetailPersonal>> obtainRoomDetailList(@Path("id") String id);

    @GET("acm/v1/wishes")
    @Headers("url_name:homestay")
    Observable<List<RoomListBean>> obtainCollectList();

    /**
     * Uses the same path as obtainOwnerOrders but adds associate_user_id and decodes into
     * RoomDetailPersonal instead of OwnerOrder. Here status is a primitive int, so it is always
     * sent.
     */
    @GET("trade/v1/landlord/reservations")
    @Headers("url_name:trade")
    Observable<List<RoomDetailPersonal>> obtainOwnerOrdersByUser(@Query("status") int status, @Query("associate_user_id") String associateUserId);

    /**
     * Guest-side reviews of one reservation. obtainOwnerEvaluate reads the landlord/reservations
     * counterpart into the same EvaluateOrder type.
     */
    @GET("trade/v1/reservations/{id}/reviews")
    @Headers("url_name:trade")
    Observable<EvaluateOrder> obtainUserEvaluate(@Path("id") String id, @Query("role") int role);

    @GET("trade/v1/guests/{id}/reviews")
    @Headers("url_name:trade")
    Observable<List<PersonalCenterEvaluate>> obtainUserEvaluateList(@Path("id") String id);

    @GET("trade/v1/landlord/reservations/{id}/reviews")
    @Headers("url_name:trade")
    Observable<EvaluateOrder> obtainOwnerEvaluate(@Path("id") String id, @Query("role") int role);

    @GET("trade/v1/landlords/{id}/reviews")
    @Headers("url_name:trade")
    Observable<List<PersonalCenterEvaluate>> obtainOwnerEvaluateList(@Path("id") String id);
    ////////////////////////////////////////////用户订单中心////////////////////////////////////////////////

    @GET("trade/v1/reservations")
    @Headers("url_name:trade")
    Observable<List<UserOrder>> obtainUserOrders(@Query("status") int status);

    /**
     * Uses the same reservations path as obtainUserOrders, adding associate_user_id and decoding
     * into OrderDetailUser instead of UserOrder.
     */
    @GET("trade/v1/reservations")
    @Headers("url_name:trade")
    Observable<List<OrderDetailUser>> obtainUserOrdersByOwner(@Query("status") int status, @Query("associate_user_id") String associateUserId);

    @GET("trade/v1/reservations/{id}")
    @Headers("url_name:trade")
    Observable<OrderDetailUser> obtainUserOrderDetail(@Path("id") String id);

    /**
     * Same path as obtainUserOrderDetail, with DELETE instead of GET.
     */
    @DELETE("trade/v1/reservations/{id}")
    @Headers("url_name:trade")
    Observable<Object> deleteUserOrderDetail(@Path("id") String id);

    /**
     * GET and DELETE act on the whole histories collection; neither takes an id.
     */
    @GET("acm/v1/histories")
    @Headers("url_name:homestay")
    Observable<List<SearchHistory>> obtainSearchHistories();

    @DELETE("acm/v1/histories")
    @Headers("url_name:homestay")
    Observable<Object> deleteSearchHistories();

    /**
     * Adding uses POST and modifyEmergencyCall uses PUT on the same contacts path. Both return the
     * resulting EmergencyCall.
     */
    @Headers("url_name:community")
    @POST("community/v1/contacts")
    Observable<EmergencyCall> addEmergencyCall(@Body RequestBody emergencyCall);

    @Headers("url_name:community")
    @PUT("community/v1/contacts")
    Observable<EmergencyCall> modifyEmergencyCall(@Body RequestBody emergencyCall);

    /**
     * The identities collection is read as a list, grown by POST in addCheckInPerson and shrunk by
     * id in deleteCheckInPerson.
     */
    @GET("trade/v1/identities")
    @Headers("url_name:trade")
    Observable<List<CheckInPerson>> obtainCheckInPerson();

    @POST("trade/v1/identities")
    @Headers("url_name:trade")
    Observable<CheckInPerson> addCheckInPerson(@Body RequestBody person);


    /**
     * role is sent as a query String and is dropped when null.
     */
    @GET("mdans/v1/im/token")
    @Headers("url_name:media")
    Observable<NeteaseToken> obtainNeteaseToken(@Query("role") String role);

    /**
     * Guest and landlord accounts come from parallel users and landlords paths with separate reply
     * types.
     */
    @GET("mdans/v1/im/users/{id}/account")
    @Headers("url_name:media")
    Observable<UserNeteaseAccount> obtainUserNeteaseAccount(@Path("id") String id);


    @GET("mdans/v1/im/landlords/{id}/account")
    @Headers("url_name:media")
    Observable<OwnerNeteaseAccount> obtainOwnerNeteaseAccount(@Path("id") String id);

    @DELETE("trade/v1/identities/{id}")
    @Headers("url_name:trade")
    Observable<Object> deleteCheckInPerson(@Path("id") String id);

    /**
     * status is a boxed Integer, so passing null drops it from the query. obtainOwnerOrdersByUser
     * hits the same path with a required int status.
     */
    @GET("trade/v1/landlord/reservations")
    @Headers("url_name:trade")
    Observable<List<OwnerOrder>> obtainOwnerOrders(@Query("status") Integer status);

    @GET("trade/v1/landlord/reservations/{id}")
    @Headers("url_name:trade")
    Observable<OwnerOrderDetail> obtainOwnerOrderDetail(@Path("id") String id);

    /**
     * Only this path id is named orderId in Java; it fills the {id} segment like the others.
     */
    @Headers("url_name:trade")
    @POST("trade/v1/reservations/{id}/reviews")
    Observable<Object> evaluateOrder(@Path("id") String orderId, @Body RequestBody evaluate);

    /**
     * Same multipart array shape as uploadHomestayPhotos, posted to the reviews image path, and
     * the reply uses the same HomestayPhotoUpload type.
     */
    @Headers("url_name:media")
    @Multipart
    @POST("mdans/v1/images/reviews")
    Observable<List<HomestayPhotoUpload>> uploadEvaluatePhotos(@Part MultipartBody.Part[] photos);


    /**
     * The new status travels in the body, not the query, unlike the building and room publish
     * calls.
     */
    @Headers("url_name:trade")
    @POST("trade/v1/reservations/{id}/status")
    Observable<Object> modifyOrderStatus(@Path("id") String id, @Body RequestBody status);

    /////////////////////////////////////用户支付///////////////////////////////////////////////////


    @Headers("url_name:trade")
    @POST("trade/v1/bills/{id}")
    Observable<CreateBill> createBills(@Path("id") String id, @Body RequestBody orderTimePrice);

    /**
     * Posts a prebuilt body to pre_approval with no path id, and the reply is a plain Object.
     */
    @Headers("url_name:trade")
    @POST("trade/v1/pre_approval")
    Observable<Object> approvalRoom(@Body RequestBody timeRequest);

    /**
     * All three filters are Strings and are each dropped when null.
     */
    @GET("trade/v1/payment_options")
    @Headers("url_name:trade")
    Observable<List<PayMethod>> obtainPaymentMethods(@Query("locale") String locale, @Query("currency") String currency, @Query("payment_type") String payment_type);

    /**
     * api_version is passed through as a query String; the key type comes back decoded as
     * StripeKey.
     */
    @GET("trade/v1/stripes/ephemeral_keys")
    @Headers("url_name:trade")
    Observable<StripeKey> obtainIssueKey(@Query("api_version") String api_version);

    /**
     * The body, which the Java name keyAndMethod describes, is sent unchanged, and the reply is
     * decoded as PaySecret.
     */
    @POST("trade/v1/stripes/payment_intents")
    @Headers("url_name:trade")
    Observable<PaySecret> createPaymentIntent(@Body RequestBody keyAndMethod);

    @Streaming
    @GET
    Observable<ResponseBody> download(@Url String downloadPackageHttpUrl);

    /**
     * Takes no arguments and carries the account group header.
     */
    @Headers("url_name:account")
    @GET("account/v1/appversion")
    Observable<AppLatestVersion> checkAppVersion();

    /**
     * type selects the protocol through the query and is dropped when null.
     */
    @GET("account/v1/protocol")
    @Headers("url_name:account")
    Observable<Protocol> obtainProtocol(@Query("type") String type);

    ///////////////////////////////////////////////buildinghome////////////////////////////////////////////////

    @GET("acm/v1/buildings/{id}")
    @Headers("url_name:homestay")
    Observable<BuildingHome> obtainBuildingHome(@Path("id") String id, @Query("preview") Integer preview);

    /**
     * checkin and checkout are Strings, while guests and label can each be omitted with null. For
     * example, (id, "a", "b", null, null) sends only checkin and checkout.
     */
    @GET("acm/v1/buildings/{id}/rooms")
    @Headers("url_name:homestay")
    Observable<List<BuildingHomeRoom>> obtainBuildingHomeRooms(@Path("id") String id, @Query("checkin") String checkIn, @Query("checkout") String checkOut, @Query("guests") Integer guests, @Query("label") String label);

    /**
     * The cart for a building is written by POST here and read back by GET in obtainCartRooms.
     */
    @POST("trade/v1/buildings/{id}/carts")
    @Headers("url_name:trade")
    Observable<Object> addToRoomCard(@Path("id") String id, @Body RequestBody cartRequest);

    @GET("trade/v1/buildings/{id}/carts")
    @Headers("url_name:trade")
    Observable<BuildingCartRoom> obtainCartRooms(@Path("id") String id);

    /**
     * Both checkout steps post prebuilt bodies without path ids; checkoutBills names its body id.
     */
    @POST("trade/v1/checkout_flows")
    @Headers("url_name:trade")
    Observable<CheckoutRoom> checkoutRoom(@Body RequestBody checkoutFlow);

    @POST("trade/v1/checkout_bills")
    @Headers("url_name:trade")
    Observable<CheckoutBill> checkoutBills(@Body RequestBody id);


    /**
     * Guest-side calendars on the rooms path, separate from the host-side roomshost calendars.
     */
    @GET("acm/v1/rooms/{id}/calendars")
    @Headers("url_name:homestay")
    Observable<List<RoomCalendar>> obtainRoomCalendars(@Path("id") String id);

    //////////////////////////////////////////community///////////////////////////////////////////////

    @GET("community/v1/communityholds/{id}/prevention")
    @Headers("url_name:community")
    Observable<HouseHold> obtainCommunityHold(@Path("id") Integer id);

    /**
     * id is a boxed Integer used as a path segment. Retrofit throws IllegalArgumentException if a
     * path value is null instead of omitting it.
     */
    @GET("community/v1/households/{id}/prevention")
    @Headers("url_name:community")
    Observable<HouseHold> obtainHouseHold(@Path("id") Integer id);

    /**
     * The two health posts differ only in the collection named in the path: households here,
     * houses in healthRepostSelf.
     */
    @POST("community/v1/households/{id}/health")
    @Headers("url_name:community")
    Observable<Object> healthRepostHold(@Path("id") String id, @Body RequestBody healthRequest);

    @POST("community/v1/houses/{id}/health")
    @Headers("url_name:community")
    Observable<Object> healthRepostSelf(@Path("id") String id, @Body RequestBody healthRequest);

    @GET("community/v1/epidemic/tree")
    @Headers("url_name:community")
    Observable<Epidemic> obtainEpidemicData();

    /**
     * Coordinates are sent as Strings, so their formatting is whatever the caller produces.
     */
    @GET("community/v1/console/nearby")
    @Headers("url_name:community")
    Observable<List<EpidemicMap>> obtainNearEpidemic(@Query("lat") String lat, @Query("lng") String lng);

    @GET("community/v1/epidemic/chief")
    @Headers("url_name:community")
    Observable<HomeEpidemic> obtainHomeEpidemic(@Query("city") String city);

    /**
     * Takes no arguments and reads the community group's init path.
     */
    @GET("community/v1/init")
    @Headers("url_name:community")
    Observable<UserHold> obtainUserHoldMsg();

    @GET("community/v1/map/bdtrace")
    @Headers("url_name:community")
    Observable<BaiduTraceEntity> obBaiduTraceEntityName();

    /**
     * Both filters are boxed Integers. For example, (1, null) sends only ?biz_type=1.
     */
    @GET("community/v1/invitations")
    @Headers("url_name:community")
    Observable<List<CommunityInvited>> obtainInvitedList(@Query("biz_type") Integer biz_type, @Query("status") Integer status);

    /**
     * The three list calls decode each element as a plain Object, so callers must map the entries
     * themselves.
     */
    @GET("community/v1/houses")
    @Headers("url_name:community")
    Observable<List<Object>> obtianResidentCommunityList();

    @GET("community/v1/communities")
    @Headers("url_name:community")
    Observable<List<Object>> obtianCommunityList();

    @GET("community/v1/stores")
    @Headers("url_name:community")
    Observable<List<Object>> obtianStoreList();

    @GET("community/v1/communities/{id}/holds")
    @Headers("url_name:community")
    Observable<List<Employee>> obtianEmployees(@Path("id") String id);

    /**
     * The three community list reads take a nullable Integer filter that is dropped when null:
     * status here and in obtainResidentDemands, is_symptom in obtainResidentHealths.
     */
    @GET("community/v1/communities/{id}/supervise")
    @Headers("url_name:community")
    Observable<List<ResidentSupervise>> obtainResidentSupervise(@Path("id") String id, @Query("status") Integer status);

    @GET("community/v1/communities/{id}/health")
    @Headers("url_name:community")
    Observable<List<HealthResident>> obtainResidentHealths(@Path("id") String id, @Query("is_symptom") Integer is_symptom);

    @GET("community/v1/communities/{id}/demand")
    @Headers("url_name:community")
    Observable<List<ResidentDemand>> obtainResidentDemands(@Path("id") String id, @Query("status") Integer status);

    @GET("community/v1/houses/{id}/holds")
    @Headers("url_name:community")
    Observable<List<HousePerson>> obtianHousePersons(@Path("id") String id);

    /**
     * A POST on the store's own path that returns the stored Store. createOrModifyCommunity
     * follows the same pattern for communities.
     */
    @POST("community/v1/stores/{id}")
    @Headers("url_name:community")
    Observable<Store> createOrModifyStore(@Path("id") String id, @Body RequestBody createStore);

    @POST("community/v1/communities/{id}")
    @Headers("url_name:community")
    Observable<ManagerCommunity> createOrModifyCommunity(@Path("id") String id, @Body RequestBody createStore);

    /**
     * Floors are created by POST here and listed by GET in obtainCommunityFloor; houses follow the
     * same pattern through createCommunityHouse and obtainCommunityHouses.
     */
    @POST("community/v1/communities/{id}/buildings")
    @Headers("url_name:community")
    Observable<Object> createCommunityFloor(@Path("id") String id, @Body RequestBody floorRequest);

    @POST("community/v1/communities/{id}/houses")
    @Headers("url_name:community")
    Observable<House> createCommunityHouse(@Path("id") String id, @Body RequestBody houseRequest);

    @GET("community/v1/communities/{id}/buildings")
    @Headers("url_name:community")
    Observable<List<CommunityFloor>> obtainCommunityFloor(@Path("id") String id);

    /**
     * A null building value drops the query key, so only the path id is sent.
     */
    @GET("community/v1/communities/{id}/houses")
    @Headers("url_name:community")
    Observable<List<House>> obtainCommunityHouses(@Path("id") String id, @Query("building") String buildingId);

    @POST("community/v1/houses/{id}/demand")
    @Headers("url_name:community")
    Observable<Object> cratePersonalDemand(@Path("id") String id, @Body RequestBody houseRequest);

    /**
     * Uses the same GET path as obtainCommunityUserMsg, which decodes the reply into
     * ResidentHouse; here the result is a plain Object.
     */
    @GET("community/v1/communities/{id}/households/{household_id}")
    @Headers("url_name:community")
    Observable<Object> checkCommunityResident(@Path("id") String id, @Path("household_id") String houseHoldId);

    @GET("community/v1/communities/{id}")
    @Headers("url_name:community")
    Observable<ManagerCommunity> obtainsingleCommunity(@Path("id") String id);

    @GET("community/v1/communities/{id}/households/{household_id}")
    @Headers("url_name:community")
    Observable<ResidentHouse> obtainCommunityUserMsg(@Path("id") String id, @Path("household_id") String houseHoldId);

    @GET("community/v1/houses/{id}")
    @Headers("url_name:community")
    Observable<ResidentHouse> obtainSingleHouse(@Path("id") String id);

    @POST("community/v1/houses/{id}/supervise")
    @Headers("url_name:community")
    Observable<Object> residentSupervise(@Path("id") String id, @Body RequestBody superviseRequest);

    /**
     * Posts a new invitation with no path id. operateInvitation and acceptInvited both post to
     * invitations/{id} and differ only in how the reply is decoded.
     */
    @Headers("url_name:community")
    @POST("community/v1/invitations")
    Observable<Object> addInvitations(@Body RequestBody request);

    @POST("community/v1/invitations/{id}")
    @Headers("url_name:community")
    Observable<Object> operateInvitation(@Path("id") Integer id, @Body RequestBody wishesRequest);

    @POST("community/v1/invitations/{id}")
    @Headers("url_name:community")
    Observable<AcceptInvited> acceptInvited(@Path("id") Integer id, @Body RequestBody wishesRequest);

    /**
     * Demand and supervise records each have an events read and a POST on their own path.
     */
    @GET("community/v1/demand/{id}/events")
    @Headers("url_name:community")
    Observable<DemandDetail> obtainDemandDetail(@Path("id") String id);

    @POST("community/v1/demand/{id}")
    @Headers("url_name:community")
    Observable<Object> dealDemand(@Path("id") String id, @Body RequestBody wishesRequest);

    @POST("community/v1/supervise/{id}")
    @Headers("url_name:community")
    Observable<Object> dealSupervise(@Path("id") String id, @Body RequestBody wishesRequest);

    @GET("community/v1/supervise/{id}/events")
    @Headers("url_name:community")
    Observable<SuperviseDetail> obtainSuperviseDetail(@Path("id") String id);

    /**
     * Uses the same GET path as obtainStoreMessage, which decodes into StoreMessage instead of
     * HoldStoreMsg.
     */
    @GET("community/v1/guests/stores/{id}")
    @Headers("url_name:community")
    Observable<HoldStoreMsg> obtainHoldStoreMsg(@Path("id") String id);

    /**
     * The boxed Integer id must not be null, because Retrofit rejects a null path value.
     */
    @POST("community/v1/communities/{id}/guests")
    @Headers("url_name:community")
    Observable<Object> checkInGuests(@Path("id") Integer id, @Body RequestBody wishesRequest);

    @POST("community/v1/guests/stores/{id}/checkin")
    @Headers("url_name:community")
    Observable<Object> storeCheckIn(@Path("id") String id, @Body RequestBody wishesRequest);

    /**
     * The leading slash makes Retrofit resolve this path against the host root and drop any path
     * on the base URL. zoom is a primitive int and is always sent.
     */
    @GET("/v3/staticmap")
    @Headers("url_name:static")
    Observable<List<CalendarBean>> obtainStaticMaps(@Query("key") String key, @Query("location") String location, @Query("zoom") int zoom,
                                             @Query("size") String size);

    @GET("community/v1/guests/stores/{id}")
    @Headers("url_name:community")
    Observable<StoreMessage> obtainStoreMessage(@Path("id") String id);


    /**
     * A POST on the households path itself, separate from the health sub-path used by
     * healthRepostHold.
     */
    @POST("community/v1/households/{id}")
    @Headers("url_name:community")
    Observable<Object> modifyLivingStatus(@Path("id") String id, @Body RequestBody livingStatus);


}
