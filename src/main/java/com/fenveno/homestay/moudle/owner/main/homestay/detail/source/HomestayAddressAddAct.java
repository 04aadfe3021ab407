/*
 * Lets the user set the address of a listing (from_room_type 1000) or of a building (1001) and
 * saves it through the presenter. The user picks a province, city and district on one screen, a
 * detail address on a search screen and a door number, and can move the map point on a third
 * screen. Each step fills the shared mHomestayAddress, which comes from the saved address passed
 * in or is created on the first district pick. Geocoding the district text plus the detail address
 * moves the map and the marker. Save sends the listing path through modifyHomestay and the
 * building path through createOrModifyBuildding, and the success callbacks finish the screen.
 */
package com.fenveno.homestay.moudle.owner.main.homestay.detail.source;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.LocationSource;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.UiSettings;
import com.amap.api.maps2d.model.BitmapDescriptor;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.district.DistrictItem;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.help.Tip;
import com.google.gson.Gson;
import com.fenveno.homestay.R;
import com.fenveno.homestay.bean.owner.Buildding;
import com.fenveno.homestay.bean.owner.HomestayAddress;
import com.fenveno.homestay.bean.requestbody.HomestayInfo;
import com.fenveno.homestay.event.HomestayAddressAddSuccess;
import com.fenveno.homestay.moudle.BaseActivity;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.utils.AMapUtil;
import com.fenveno.homestay.utils.Log;
import com.fenveno.homestay.utils.Toast;
import com.fenveno.homestay.widget.loadingbutton.LoadingButton;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * 房源添加地址
 */
public class HomestayAddressAddAct extends BaseActivity<HomestaySourcePresenter> implements GeocodeSearch.OnGeocodeSearchListener, LocationSource, AMapLocationListener, HomestaySourceView {


    @BindView(R.id.imgTitleClose)
    ImageView imgTitleClose;
    @BindView(R.id.tvTitleCenter)
    TextView tvTitleCenter;
    @BindView(R.id.tvTitleRight)
    TextView tvTitleTight;
    @BindView(R.id.tvRightCountry)
    TextView tvRightCountry;
    @BindView(R.id.tvRightDetail)
    TextView tvRightDetail;
    @BindView(R.id.etRightDoorNum)
    EditText etRightDoorNum;
    @BindView(R.id.tvSave)
    LoadingButton tvSave;
    @BindView(R.id.mapView)
    MapView mapView;
    /**
     * Holds the DistrictItem last returned by the district screen.
     */
    private DistrictItem mDistrictItem;

    /**
     * Defaults stay in place until a saved address or a district pick replaces them. mCountryStr
     * starts null, so the detail button and the door number field stay blocked until a district is
     * chosen.
     */
    private String mProvince = "广东";
    private String mCity = "深圳";
    private String mDistrict = "福田";
    private String mCountryStr;//省市区
    private String mAddressDetail;//详细地址
    private String mDoorNum;//门牌号

    /**
     * Becomes true once mHomestayAddress exists, either from a saved address or from the first
     * district pick. It decides whether the district screen receives the current address and
     * whether a district result updates that object or creates a new one.
     */
    private Boolean isEditDistrict = false;//是否修改了城市设置

    /**
     * Latest point from geocoding or from the point-edit screen; the modify-location button does
     * nothing useful while it is null.
     */
    private LatLonPoint mLatLonPoint;

    /**
     * 来源：房源修改或楼宇修改
     */
    private int mFromCode;
    /**
     * Only one of these is set: mBuildding on the 1001 path, mHomestayInfo on the 1000 path, and
     * Save reads the one that matches mFromCode.
     */
    private Buildding mBuildding;
    private HomestayInfo mHomestayInfo;

    private AMap aMap;
    private GeocodeSearch geocoderSearch;
    /**
     * Options of the draggable marker at the device location, created once by addMarkersToMap.
     */
    private MarkerOptions markerOption;
    /**
     * The address being built; on Save its fields are copied into the request object.
     */
    private HomestayAddress mHomestayAddress;
    /**
     * Default marker (hue 240) that shows the geocoded or hand-edited address point.
     */
    private Marker geoMarker;

    /**
     * 标记是添加地址还是修改地址
     */
    private int mAddressCode;

    //声明AMapLocationClient类对象
    private AMapLocationClient mlocationClient;
    //声明AMapLocationClientOption对象
    private AMapLocationClientOption mLocationOption = null;
    /**
     * Set in activate and cleared in deactivate; onLocationChanged ignores fixes while it is null.
     */
    private OnLocationChangedListener mListener;
    /**
     * Last device fix; addMarkersToMap places the draggable marker here.
     */
    private LatLng latLng;

    //标识，只在首次定位时添加标记
    private boolean mFirstFix = false;
    /**
     * Set by addMarkersToMap; together with mFirstFix it limits the draggable marker to one.
     */
    private Boolean isAdd = false;
    //标识，详细地址选择后的地理编码结果写入地址
    private boolean mSaveGeocodePoint = false;

    @Override
    public void bindData() {

    }

    @Override
    protected LifePresenter initPresenter() {
        // The presenter gets this activity as its view and reports back through the success
        // callbacks at the end of the class.
        return new HomestaySourcePresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // MapView needs the activity lifecycle forwarded to it, starting with onCreate; onResume,
        // onPause, onSaveInstanceState and onDestroy below forward the rest.
        mapView.onCreate(savedInstanceState);// 此方法必须重写
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Runs first because the edit branches below call locationSearch, which uses
        // geocoderSearch created here.
        initMapView();

        tvTitleCenter.setText("房源地址");
        // When the extra is missing the default 1000 applies, so the screen takes the listing
        // path.
        mFromCode = getIntent().getIntExtra("from_room_type", 1000);
        /**
         * 房源或者楼宇添加地址
         */
        if (mFromCode == 1000) {
            mHomestayInfo = (HomestayInfo) getIntent().getSerializableExtra("homestay_info");
            mAddressCode = getIntent().getIntExtra(KEY_ADDRESS_CODE, CODE_ADDRESS_ADD);
            //房源已经有地址信息
            if (mAddressCode == CODE_ADDRESS_EDIT) {
                mHomestayAddress = new HomestayAddress();
                if (mHomestayInfo != null && mHomestayInfo.isAddSourceAddress()) {
                    isEditDistrict = true;
                    mProvince = mHomestayInfo.getProvince();
                    mCity = mHomestayInfo.getCity();
                    mDistrict = mHomestayInfo.getDistrict();
                    // The display string is the three parts joined with nothing between them, e.g.
                    // "广东"+"深圳"+"福田" gives "广东深圳福田".
                    mCountryStr = mHomestayInfo.getProvince() + mHomestayInfo.getCity() + mHomestayInfo.getDistrict();
                    mAddressDetail = mHomestayInfo.getAddress();
                    tvRightCountry.setText(mCountryStr);
                    tvRightDetail.setText(mHomestayInfo.getAddress());
                    etRightDoorNum.setText(mHomestayInfo.getHousenum());
                    // Geocodes the saved address only to centre the map; mSaveGeocodePoint is
                    // still false, so the stored lat/lng copied below are kept.
                    locationSearch();
                    mHomestayAddress.setProvince(mHomestayInfo.getProvince());
                    // Country is copied only on the listing path; Save writes "中国" on both paths
                    // anyway.
                    mHomestayAddress.setCountry(mHomestayInfo.getCountry());
                    mHomestayAddress.setCity(mHomestayInfo.getCity());
                    mHomestayAddress.setDistrict(mHomestayInfo.getDistrict());
                    mHomestayAddress.setLng(mHomestayInfo.getLng());
                    mHomestayAddress.setLat(mHomestayInfo.getLat());
                    mHomestayAddress.setAdcode(mHomestayInfo.getAdcode());
                    mHomestayAddress.setAddress(mHomestayInfo.getAddress());
                    mHomestayAddress.setHousenum(mHomestayInfo.getHousenum());
                }
            }
        } else if (mFromCode == 1001) {
            mBuildding = (Buildding) getIntent().getSerializableExtra("buildding_info");
            // The building path fills mHomestayAddress from a saved building address; otherwise
            // the detail button needs a district pick first.
            if (mBuildding != null && mBuildding.isAddSourceAddress()) {
                isEditDistrict = true;
                mHomestayAddress = new HomestayAddress();
                mProvince = mBuildding.getProvince();
                mCity = mBuildding.getCity();
                mDistrict = mBuildding.getDistrict();
                mCountryStr = mBuildding.getProvince() + mBuildding.getCity() + mBuildding.getDistrict();
                mAddressDetail = mBuildding.getAddress();
                tvRightCountry.setText(mCountryStr);
                tvRightDetail.setText(mBuildding.getAddress());
                etRightDoorNum.setText(mBuildding.getHousenum());
                locationSearch();
                mHomestayAddress.setProvince(mBuildding.getProvince());
                mHomestayAddress.setCity(mBuildding.getCity());
                mHomestayAddress.setDistrict(mBuildding.getDistrict());
                mHomestayAddress.setLng(mBuildding.getLng());
                mHomestayAddress.setLat(mBuildding.getLat());
                mHomestayAddress.setAdcode(mBuildding.getAdcode());
                mHomestayAddress.setAddress(mBuildding.getAddress());
                mHomestayAddress.setHousenum(mBuildding.getHousenum());
            }
        }
    }


    /**
     * The null check creates the map controller and the address marker once; the geocoder is
     * created on every call.
     */
    private void initMapView() {
        // 初始化地图控制器对象
        if (aMap == null) {
            aMap = mapView.getMap();
            // Registering this as location source and enabling my-location lets the map call
            // activate, which starts the location client.
            aMap.setLocationSource(this);
            UiSettings uiSettings = aMap.getUiSettings();
            uiSettings.setMyLocationButtonEnabled(false);
            aMap.setMyLocationEnabled(true);
            // Added without a position; geocoding or the point-edit result moves it later.
            geoMarker = aMap.addMarker(new MarkerOptions()
                    .anchor(0.5f, 0.5f)
                    .icon(BitmapDescriptorFactory
                            .defaultMarker(240.0f)));

        }
        geocoderSearch = new GeocodeSearch(this);
        geocoderSearch.setOnGeocodeSearchListener(this);
    }


    @Override
    public int layoutId() {
        return R.layout.activity_homestay_address_add;
    }


    @Override
    public void request() {

    }

    /**
     * Handles the title close button, the three address steps, Save and the point-edit button.
     */
    @OnClick({R.id.imgTitleClose, R.id.tvRightCountry, R.id.tvRightDetail, R.id.tvSave,R.id.tvModifyLocation})
    public void onViewOnClick(View v) {
        switch (v.getId()) {
            case R.id.imgTitleClose:
                finish();
                break;
            //选择城市地区
            case R.id.tvRightCountry:
                Intent district = new Intent(this, HomestayDistrictAct.class);
                // After a saved address or an earlier pick, the district screen gets the current
                // address.
                if (isEditDistrict){
                    district.putExtra("is_set_district",true);
                    district.putExtra(KEY_ADDRESS_EDIT,mHomestayAddress);
                }
                startActivityForResult(district, REQUEST_CODE_DISTRICT);
                break;
            //选择详细地址
            case R.id.tvRightDetail:
                // The detail search needs a chosen district and an existing mHomestayAddress,
                // which it receives.
                if (!TextUtils.isEmpty(mCountryStr)&&mHomestayAddress!=null) {
                    Intent detail = new Intent(this, HomestayAddressSearchtAct.class);
                    detail.putExtra(KEY_ADDRESS_EDIT,mHomestayAddress);
                    startActivityForResult(detail, REQUEST_CODE_SEARCH);
                } else {
                    Toast.show("请先选择城市和地区");
                }
                break;
            //保存数据
            case R.id.tvSave:
                // loadingComplete is called only in addAddressToListSuccess and
                // modifyBuilddingSuccess.
                tvSave.showLoading();
                // mDoorNum comes from the text watcher in initEvent.
                mHomestayAddress.setHousenum(mDoorNum);
                /**
                 * 房源或楼宇的添加或修改地址
                 */
                if (mFromCode == 1000){
                    // A fresh object carries only id, building id and label from the listing plus
                    // the address fields, so the JSON body holds just these values.
                    HomestayInfo addressInfo = new HomestayInfo();
                    addressInfo.setId(mHomestayInfo.getId());
                    addressInfo.setBuilding_id(mHomestayInfo.getBuilding_id());
                    addressInfo.setLabel(mHomestayInfo.getLabel());

                    addressInfo.setCountry("中国");
                    addressInfo.setProvince(mHomestayAddress.getProvince());
                    addressInfo.setCity(mHomestayAddress.getCity());
                    addressInfo.setDistrict(mHomestayAddress.getDistrict());
                    addressInfo.setAdcode(mHomestayAddress.getAdcode());
                    addressInfo.setAddress(mHomestayAddress.getAddress());
                    addressInfo.setHousenum(mDoorNum);

                    addressInfo.setLng(mHomestayAddress.getLng());
                    addressInfo.setLat(mHomestayAddress.getLat());

                    // Serialised with Gson and sent as a UTF-8 JSON body.
                    String info = new Gson().toJson(addressInfo);
                    RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),info);
                    // The page id tags this request so modifyHomstaySuccess can tell the address
                    // save from other modify calls.
                    mPresenter.modifyHomestay(HomestaySourcePresenter.PAGE_SOURCE_ADDRESS,""+mHomestayInfo.getId(), requestBody);
                }else if (mFromCode == 1001){
                    Buildding building = new Buildding();
                    building.setId(mBuildding.getId());

                    building.setCountry("中国");
                    building.setProvince(mHomestayAddress.getProvince());
                    building.setCity(mHomestayAddress.getCity());
                    building.setDistrict(mHomestayAddress.getDistrict());
                    building.setAdcode(mHomestayAddress.getAdcode());
                    building.setAddress(mHomestayAddress.getAddress());
                    building.setHousenum(mDoorNum);

                    building.setLng(mHomestayAddress.getLng());
                    building.setLat(mHomestayAddress.getLat());
                    // The presenter replies through modifyBuilddingSuccess.
                    mPresenter.createOrModifyBuildding(building);
                }
                break;
            //重新编辑定位点
            case R.id.tvModifyLocation:
                // Editing the point needs a start point from geocoding or from an earlier edit.
                if (mLatLonPoint!=null){
                    Intent intentModifyLatLng = new Intent(this,HomestayLocationModifyAct.class);
                    intentModifyLatLng.putExtra(KEY_ADDRESS_LOCATION, mLatLonPoint);
                    startActivityForResult(intentModifyLatLng, REQUEST_CODE_MODIFY_LATLNG);
                }else {
                    Toast.show("请输入正确的地址");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void initEvent() {
        // Keeps mDoorNum and the Save button in step with the door number field.
        etRightDoorNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A door number is accepted only after a district and a detail address exist;
                // typing earlier wipes the field and shows a prompt.
                if (TextUtils.isEmpty(mCountryStr)) {
                    Toast.show("请先选择城市");
                    s.clear();
                } else if (TextUtils.isEmpty(mAddressDetail)) {
                    Toast.show("请输入详细地址");
                    s.clear();
                } else {
                    // Trimmed before the check, so input of only spaces leaves Save disabled.
                    mDoorNum = s.toString().trim();
                    if (!TextUtils.isEmpty(mDoorNum)) {
                        tvSave.setEnabled(true);
                    } else {
                        tvSave.setEnabled(false);
                    }
                }

            }
        });
    }

    /**
     * 地理编码（地址转经纬度）
     */
    private void locationSearch() {
        // The query text is the district string followed by the detail address. The city argument
        // is left empty, so the only location hint is the province/city/district prefix in the
        // text.
        String name = mCountryStr + mAddressDetail;
        GeocodeQuery query = new GeocodeQuery(name, ""); // 第一个参数表示地址，第二个参数表示查询城市，中文或者中文全拼，citycode、adcode，
        // Asynchronous; the result arrives in onGeocodeSearched.
        geocoderSearch.getFromLocationNameAsyn(query);// 设置异步地理编码请求
    }


    /**
     * The child screens must return these result codes with the matching request codes, or
     * onActivityResult ignores their data.
     */
    public static final int REQUEST_CODE_DISTRICT = 101;
    public static final int REQUEST_CODE_SEARCH = 103;
    public static final int RESULT_CODE_SEARCH = 104;
    public static final int RESULT_CODE_DISTRICT = 102;
    public static final int REQUEST_CODE_MODIFY_LATLNG = 105;
    public static final String KEY_ADDRESS_EDIT = "key_address_edit";

    /**
     * Values read from KEY_ADDRESS_CODE: add mode also adds the address to the list after a
     * listing save, edit mode finishes directly.
     */
    public static final int CODE_ADDRESS_ADD = 10;
    public static final int CODE_ADDRESS_EDIT = 11;
    public static final String KEY_ADDRESS_CODE = "address_code";
    public static final String KEY_ADDRESS_LOCATION = "key_address_location";



    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must match, so a cancelled district screen changes nothing.
        if (requestCode == REQUEST_CODE_DISTRICT && resultCode == RESULT_CODE_DISTRICT) {
            if (data != null) {
                mProvince = data.getStringExtra("province");
                mCity = data.getStringExtra("city");
                // The district arrives under the "homestay_bed" key; when it is missing, mDistrict
                // keeps its earlier value (the default or the saved one).
                DistrictItem districtItem = data.getParcelableExtra("homestay_bed");
                if (districtItem != null) {
                    Log.e("districtItem" + districtItem.getName());
                    mDistrictItem = districtItem;
                    mDistrict = districtItem.getName();
                }
                // The display string is rebuilt from the returned province, city and current
                // district.
                mCountryStr = mProvince + mCity + mDistrict;
                tvRightCountry.setText(mCountryStr);
                // When a district is returned, both branches give the address its centre as the
                // coordinates and adcode, so a new city choice replaces any earlier map point until
                // the point is edited again.
                if (isEditDistrict&&mHomestayAddress!=null){
                    mHomestayAddress.setProvince(mProvince);
                    mHomestayAddress.setCity(mCity);
                    mHomestayAddress.setDistrict(mDistrict);
                    if (districtItem != null) {
                        mHomestayAddress.setAdcode(districtItem.getAdcode());
                        mHomestayAddress.setLat(""+districtItem.getCenter().getLatitude());
                        mHomestayAddress.setLng(""+districtItem.getCenter().getLongitude());
                    }
                }else {
                    // First district pick: the address object is created here and isEditDistrict
                    // is set, which unlocks the detail button.
                    isEditDistrict = true;
                    mHomestayAddress = new HomestayAddress();
                    mHomestayAddress.setProvince(mProvince);
                    mHomestayAddress.setCity(mCity);
                    mHomestayAddress.setDistrict(mDistrict);
                    if (districtItem != null) {
                        mHomestayAddress.setAdcode(districtItem.getAdcode());
                        mHomestayAddress.setLat(""+districtItem.getCenter().getLatitude());
                        mHomestayAddress.setLng(""+districtItem.getCenter().getLongitude());
                    }
                }

            }
        } else if (requestCode == REQUEST_CODE_SEARCH && resultCode == RESULT_CODE_SEARCH) {

            if (data != null) {
                // The picked detail address comes back as a Tip under "address_tip".
                Tip tip = data.getParcelableExtra("address_tip");
                if (tip != null) {

                    checkInput();
                    // The detail text is the tip's address followed by its name, joined with
                    // nothing between them.
                    mAddressDetail = tip.getAddress() + tip.getName();
                    tvRightDetail.setText(mAddressDetail);
                    // mHomestayAddress is non-null here because the detail screen opens only when
                    // it exists.
                    mHomestayAddress.setAddress(mAddressDetail);
                    // Marks the geocode started next as the one whose point replaces the district
                    // centre in the stored lat/lng.
                    mSaveGeocodePoint = true;
                    locationSearch();
                }
            }
        }else if (requestCode == REQUEST_CODE_MODIFY_LATLNG && resultCode == HomestayLocationModifyAct.RESULT_CODE_MODIFY){
            if (data != null) {
                // The point chosen on the edit screen replaces the geocoded one.
                mLatLonPoint = data.getParcelableExtra(KEY_ADDRESS_LOCATION);
                if (mLatLonPoint != null) {
                    // markerOption is only created by addMarkersToMap after the first location
                    // fix; the address marker on the map is moved to the new point.
                    if (markerOption != null) {
                        markerOption.position(new LatLng(mLatLonPoint.getLatitude(),mLatLonPoint.getLongitude()));
                    }
                    geoMarker.setPosition(new LatLng(mLatLonPoint.getLatitude(),mLatLonPoint.getLongitude()));
                    // Coordinates are stored as strings built with "" + double.
                    mHomestayAddress.setLat(""+mLatLonPoint.getLatitude());
                    mHomestayAddress.setLng(""+mLatLonPoint.getLongitude());
                    checkInput();
                }
             }
        }
    }

    /**
     * Save is enabled only when the district, detail and door number fields all show non-empty
     * text.
     */
    private void checkInput() {
        if (TextUtils.isEmpty(tvRightCountry.getText()) || TextUtils.isEmpty(tvRightDetail.getText()) || TextUtils.isEmpty(etRightDoorNum.getText())) {
            tvSave.setEnabled(false);
        } else {
            tvSave.setEnabled(true);
        }
    }

    /**
     * 地理编码回调
     *
     * @param geocodeResult
     * @param rCode
     */
    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {
        // 1000 is the success code of the AMap search service; any other code is shown in a toast.
        if (rCode == 1000) {
            if (geocodeResult != null && geocodeResult.getGeocodeAddressList() != null &&
                    geocodeResult.getGeocodeAddressList().size() > 0) {
                // Only the first candidate is used; its point moves the camera, the marker and
                // mLatLonPoint, and after a detail address pick it is copied into mHomestayAddress.
                GeocodeAddress address = geocodeResult.getGeocodeAddressList().get(0);
                // Zoom 15 is used for the address; location fixes use zoom 18, and whichever
                // camera call comes last sets the view.
                aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(
                        AMapUtil.convertToLatLng(address.getLatLonPoint()), 15));
                geoMarker.setPosition(AMapUtil.convertToLatLng(address.getLatLonPoint()));

                Log.e("zuzu=" + address.getLatLonPoint().toString());
                mLatLonPoint = address.getLatLonPoint();
                // The flag is cleared so that only the geocode after a detail pick writes
                // coordinates; the start-up geocode in edit mode leaves the saved ones alone.
                if (mSaveGeocodePoint && mHomestayAddress != null) {
                    mSaveGeocodePoint = false;
                    mHomestayAddress.setLat("" + mLatLonPoint.getLatitude());
                    mHomestayAddress.setLng("" + mLatLonPoint.getLongitude());
                }
            } else {
                Toast.show("对不起，没有搜索到相关数据！");
            }
        } else {
            Toast.show("对不起=" + rCode);
        }
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        // The location client may exist if activate ran, so it is released with the screen.
        if (mlocationClient != null) {
            mlocationClient.onDestroy();
        }
    }

    /**
     * Called by the map once my-location is enabled. The location client is built only when none
     * exists, uses high-accuracy mode and reports to onLocationChanged.
     */
    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        mListener = onLocationChangedListener;
        if (mlocationClient == null) {
            mlocationClient = new AMapLocationClient(this);
            mLocationOption = new AMapLocationClientOption();
            //设置定位监听
            mlocationClient.setLocationListener(this);
            //设置为高精度定位模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置定位参数
            mlocationClient.setLocationOption(mLocationOption);
            //开始定位
            mlocationClient.startLocation();
        }
    }

    /**
     * Stops and destroys the client and nulls it, so a later activate builds a new one.
     */
    @Override
    public void deactivate() {

        mListener = null;
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        mlocationClient = null;
    }

    /**
     * A fix is used only while mListener is set and its error code is 0. The first good fix adds
     * the draggable marker, and every good fix moves the camera to zoom 18.
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (mListener != null && aMapLocation != null) {
            if (aMapLocation != null
                    && aMapLocation.getErrorCode() == 0) {

                LatLng mapLatLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                latLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                if (!mFirstFix) {
                    mFirstFix = true;
                    if (!isAdd) {
                        addMarkersToMap();
                    }
                }
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(mapLatLng, 18));
            } else {
                String errText = "定位失败," + aMapLocation.getErrorCode() + ": " + aMapLocation.getErrorInfo();

            }
        }
    }

    /**
     * Creates the draggable custom-icon marker at latLng and sets isAdd so it is not added again.
     */
    private void addMarkersToMap() {
        //在当前定位处添加可拖动的自定义图标标记
        BitmapDescriptor bitmapDescriptor =
                BitmapDescriptorFactory.fromBitmap(
                        BitmapFactory.decodeResource(getResources(), R.mipmap.ic_address_location));
        markerOption = new MarkerOptions().icon(bitmapDescriptor);
        markerOption.position(latLng);
        markerOption.draggable(true);
        aMap.addMarker(markerOption);
        isAdd = true;
    }

    /**
     * Only address-page replies count. In add mode the address is also added to the address list,
     * and the activity closes in addAddressToListSuccess; in edit mode it closes here.
     */
    @Override
    public void modifyHomstaySuccess(int page, HomestayInfo mHomestayInfo) {
        Log.e("modifyHomstaySuccess page="+page+" mAddressCode="+mAddressCode);
        if (page == HomestaySourcePresenter.PAGE_SOURCE_ADDRESS ){
            if (mAddressCode == CODE_ADDRESS_ADD ){
                mPresenter.addAddressToList(mHomestayAddress);
            }else {
                finish();
            }

        }

    }

    /**
     * Posts HomestayAddressAddSuccess through EventBus so subscribers can react to the new
     * address, then closes.
     */
    @Override
    public void addAddressToListSuccess() {
        tvSave.loadingComplete();
        EventBus.getDefault().post(new HomestayAddressAddSuccess());
        finish();
    }

    /**
     * Ends the Save loading state and closes after the building address is saved.
     */
    @Override
    public void modifyBuilddingSuccess(Buildding buildding) {
        tvSave.loadingComplete();
        finish();
    }

    @Override
    public void obtainHomestayAddress(List<HomestayAddress> addressList) {


    }
}
