/*
 * Shows a homestay listing's basic details for editing, one row per detail, and opens a separate
 * edit screen when a row is tapped. initData asks the presenter for the type and rent-way lookup
 * lists, and obtianHomestayPropertySucess stores them. The listing itself arrives through
 * setHomestayInfo or obtainHomestayInfoSuccess. Each of these arrivals calls refreshData, which
 * draws every row from the listing and the lookup lists, so the type row shows names only once
 * both the listing and the lists are present. Each tap builds a HomestayInfo through
 * createHomestayInfo and passes it as the "homestay_info" extra. The mode code (1000 or 1001)
 * decides how the type row behaves and whether the address row is shown.
 */
package com.fenveno.homestay.moudle.owner.main.homestay.detail.modify;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenveno.homestay.R;
import com.fenveno.homestay.adapter.HomestayAmenitiesAdapter;
import com.fenveno.homestay.bean.homestay.AmenitiesBean;
import com.fenveno.homestay.bean.owner.HomestayInfoResult;
import com.fenveno.homestay.bean.owner.HomestayProperty;
import com.fenveno.homestay.bean.owner.RoomAllProperty;
import com.fenveno.homestay.bean.requestbody.HomestayInfo;
import com.fenveno.homestay.moudle.BaseFragment;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.moudle.owner.main.homestay.detail.base.HomestayModelAct;
import com.fenveno.homestay.moudle.owner.main.homestay.detail.base.HomestayTypeAndRentWayAct;
import com.fenveno.homestay.moudle.owner.main.homestay.detail.base.RentWayAct;
import com.fenveno.homestay.moudle.owner.main.homestay.detail.installation.HomestayInstallationAct;
import com.fenveno.homestay.moudle.owner.main.homestay.detail.source.HomestayAddressAddAct;
import com.fenveno.homestay.moudle.owner.main.homestay.detail.source.HomestayIntroductAct;
import com.fenveno.homestay.moudle.owner.main.homestay.detail.source.HomestayNameAct;
import com.fenveno.homestay.utils.ResourceUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 房源修改基本信息
 */
public class HomestayBaseModifyFragment extends BaseFragment<HomestayModifyPresenter> implements HomestayModifyView {
    @BindView(R.id.tvType)
    TextView tvType;
    @BindView(R.id.tvModel)
    TextView tvModel;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvIntroduct)
    TextView tvIntroduct;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.rlAddress)
    RelativeLayout rlAddress;
    @BindView(R.id.recyclerViewAmenities)
    RecyclerView recyclerViewAmenities;
    @BindView(R.id.rlAmenities)
    RelativeLayout rlAmenities;
    @BindView(R.id.tvAmenities)
    TextView tvAmenities;
    @BindView(R.id.tvTypeTip)
    TextView tvTypeTip;

    /**
     * Stays null until the owning activity or the presenter supplies the listing; until then
     * refreshData draws nothing and every row tap is ignored.
     */
    private HomestayInfoResult mHomestayInfoResult;
    /**
     * Only 1000 and 1001 are checked anywhere in this class; any other value skips both type-row
     * branches.
     */
    private int mFromCode;
    /**
     * Lookup lists from the presenter, matched by id against the listing's property_entire and
     * property_rental values to find the names shown in the type row.
     */
    private List<HomestayProperty> mHomestayPropertyEntireList;
    private List<HomestayProperty> mHomestayPropertyRentalList;
    /**
     * Created on the first refresh that has amenities and reused afterwards, so the grid is set up
     * only once.
     */
    private HomestayAmenitiesAdapter mHomestayAmenitiesAdapter;
    /**
     * Only forwarded to RentWayAct when a mode-1001 type row is tapped; it is never read
     * otherwise.
     */
    private int mBuilddingPropertyEntire;

    /**
     * Used by the system when it recreates the fragment; onCreate takes the mode code and the
     * group value from the arguments.
     */
    public HomestayBaseModifyFragment() {
        // Kept at -1 only until onCreate replaces it with the value from the arguments.
        mBuilddingPropertyEntire = -1;
    }

    /**
     * Keeps the listing, the mode code and the value forwarded to RentWayAct; the last two are
     * also kept in the arguments. builddingPropertyEntire is unboxed into an int here, so a null
     * argument throws on construction.
     */
    public HomestayBaseModifyFragment(HomestayInfoResult homestayInfoResult, int fromCode, Integer builddingPropertyEntire) {
        mHomestayInfoResult = homestayInfoResult;
        mFromCode = fromCode;
        mBuilddingPropertyEntire = builddingPropertyEntire;
        Bundle arguments = new Bundle();
        arguments.putInt("from_room_type", fromCode);
        arguments.putInt("buildding_property_entire", builddingPropertyEntire);
        setArguments(arguments);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment the system re-created has only its arguments; the listing comes from its
        // activity when the activity loads it.
        mFromCode = getArguments().getInt("from_room_type");
        mBuilddingPropertyEntire = getArguments().getInt("buildding_property_entire");
    }

    @Override
    protected LifePresenter initPresenter() {
        return new HomestayModifyPresenter(this);
    }


    /**
     * Every row tap comes here through the binding class. Each case first requires the listing,
     * then copies only the fields its edit screen needs on top of what createHomestayInfo fills
     * in.
     */
    @OnClick({R.id.rlName, R.id.rlAddress,R.id.rlIntroduct,R.id.rlType,R.id.rlModel,R.id.rlAmenities})
    public void onViewOnClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.rlName: // 房源名称
                if (null != mHomestayInfoResult) {
                    HomestayInfo homestayInfo = createHomestayInfo();
                    homestayInfo.setTitle(mHomestayInfoResult.getTitle());
                    intent = new Intent(getActivity(), HomestayNameAct.class);
                    intent.putExtra("homestay_info", homestayInfo);
                    getActivity().startActivity(intent);
                }
                break;
            case R.id.rlAddress: // 房源地址
                if (null != mHomestayInfoResult) {
                    HomestayInfo addInfo = createHomestayInfo();
                    addInfo.setCountry(mHomestayInfoResult.getCountry());//国家
                    addInfo.setProvince(mHomestayInfoResult.getProvince());//省/直辖市
                    addInfo.setCity(mHomestayInfoResult.getCity());//城市
                    addInfo.setDistrict(mHomestayInfoResult.getDistrict());//区县
                    addInfo.setAddress(mHomestayInfoResult.getAddress());//详细地址
                    addInfo.setHousenum(mHomestayInfoResult.getHousenum());//门牌号
                    addInfo.setLat(mHomestayInfoResult.getLat());//纬度
                    addInfo.setLng(mHomestayInfoResult.getLng());//经度
                    addInfo.setAdcode(mHomestayInfoResult.getAdcode());//区域编码
                    intent = new Intent(getActivity(), HomestayAddressAddAct.class);
                    intent.putExtra("homestay_info", addInfo);
                    intent.putExtra("address_code", 11);
                    getActivity().startActivity(intent);
                }
                break;
            case R.id.rlIntroduct:
                if (null != mHomestayInfoResult) {
                    HomestayInfo homestayInfo = createHomestayInfo();
                    homestayInfo.setSummary(mHomestayInfoResult.getSummary());
                    intent = new Intent(getActivity(), HomestayIntroductAct.class);
                    intent.putExtra("homestay_info", homestayInfo);
                    getActivity().startActivity(intent);
                }
                break;
            case R.id.rlModel:
                if (null != mHomestayInfoResult) {
                    HomestayInfo homestayInfo = createHomestayInfo();
                    // Rooms stays unset on the request when the listing has no rooms object, and
                    // beds below is handled the same way.
                    HomestayInfo.RoomsBean roomsBean = null;
                    if (null != mHomestayInfoResult.getRooms()) {
                        roomsBean = new HomestayInfo.RoomsBean();
                        roomsBean.setKitchen(mHomestayInfoResult.getRooms().getKitchen());
                        roomsBean.setBedroom(mHomestayInfoResult.getRooms().getBedroom());
                        roomsBean.setToilet(mHomestayInfoResult.getRooms().getToilet());
                        roomsBean.setHall(mHomestayInfoResult.getRooms().getHall());
                        homestayInfo.setRooms(roomsBean);
                    }
                    homestayInfo.setPerson_capacity(mHomestayInfoResult.getPerson_capacity());
                    homestayInfo.setArea(mHomestayInfoResult.getArea());
                    HomestayInfo.BedsBean bedsBean = null;
                    if (null != mHomestayInfoResult.getBeds()) {
                        bedsBean = new HomestayInfo.BedsBean();
                        bedsBean.setBigdouble(mHomestayInfoResult.getBeds().getBigdouble());
                        bedsBean.setMiddledouble(mHomestayInfoResult.getBeds().getMiddledouble());
                        bedsBean.setSmalldouble(mHomestayInfoResult.getBeds().getSmalldouble());
                        bedsBean.setBigsingle(mHomestayInfoResult.getBeds().getBigsingle());
                        bedsBean.setMiddlesingle(mHomestayInfoResult.getBeds().getMiddlesingle());
                        bedsBean.setSmallsingle(mHomestayInfoResult.getBeds().getSmallsingle());
                        bedsBean.setSofabed(mHomestayInfoResult.getBeds().getSofabed());
                        bedsBean.setFloor(mHomestayInfoResult.getBeds().getFloor());
                        bedsBean.setBunk(mHomestayInfoResult.getBeds().getBunk());
                        bedsBean.setToddler(mHomestayInfoResult.getBeds().getToddler());
                        bedsBean.setCrib(mHomestayInfoResult.getBeds().getCrib());
                        bedsBean.setHammock(mHomestayInfoResult.getBeds().getHammock());
                        bedsBean.setAirmattress(mHomestayInfoResult.getBeds().getAirmattress());
                        bedsBean.setWater(mHomestayInfoResult.getBeds().getWater());
                        bedsBean.setSofa(mHomestayInfoResult.getBeds().getSofa());
                        homestayInfo.setBeds(bedsBean);
                    }
                    intent = new Intent(getActivity(), HomestayModelAct.class);
                    intent.putExtra("homestay_info", homestayInfo);
                    getActivity().startActivity(intent);
                }
                break;
            case R.id.rlAmenities:
                if (null != mHomestayInfoResult) {
                    HomestayInfo homestayInfo = createHomestayInfo();
                    // Always a list, even when empty, so the amenities screen never receives null;
                    // each tag is turned into a string and the listing's order is kept.
                    List<String> amenitiesList = new ArrayList<>();
                    if (null != mHomestayInfoResult.getAmenities()) {
                        for (AmenitiesBean amenitiesBean : mHomestayInfoResult.getAmenities()) {
                            amenitiesList.add(amenitiesBean.getTag() + "");
                        }
                    }

                    homestayInfo.setAmenities(amenitiesList);
                    intent = new Intent(getActivity(), HomestayInstallationAct.class);
                    intent.putExtra("homestay_info", homestayInfo);
                    getActivity().startActivity(intent);
                }
                break;
            case R.id.rlType:
                // Mode 1000 edits both the property type and the rent way. Mode 1001 edits only
                // the rent way and also forwards mBuilddingPropertyEntire. Any other code makes
                // this tap do nothing.
                if (mFromCode == 1000) {
                    if (null != mHomestayInfoResult) {
                        HomestayInfo homestayInfo = createHomestayInfo();
                        homestayInfo.setProperty_entire(mHomestayInfoResult.getProperty_entire());
                        homestayInfo.setProperty_rental(mHomestayInfoResult.getProperty_rental());
                        intent = new Intent(getActivity(), HomestayTypeAndRentWayAct.class);
                        intent.putExtra("homestay_info", homestayInfo);
                        getActivity().startActivity(intent);
                    }
                } else if (mFromCode == 1001) {
                    if (null != mHomestayInfoResult) {
                        HomestayInfo homestayInfo = createHomestayInfo();
                        homestayInfo.setProperty_rental(mHomestayInfoResult.getProperty_rental());
                        intent = new Intent(getActivity(), RentWayAct.class);
                        intent.putExtra("homestay_info", homestayInfo);
                        intent.putExtra("buildding_property_entire", mBuilddingPropertyEntire);
                        getActivity().startActivity(intent);
                    }
                }
                break;
        }
    }

    /**
     * Every request carries the listing id. Only in mode 1001, and only when that id is null or 0,
     * are building_id and label copied as well. For example, mode 1001 with id 0 copies the id,
     * building id and label, while mode 1000 with id 0 copies the id alone.
     */
    private HomestayInfo createHomestayInfo() {
        HomestayInfo homestayInfo = new HomestayInfo();
        homestayInfo.setId(mHomestayInfoResult.getId());
        if (mFromCode == 1001
                && (null == mHomestayInfoResult.getId() || mHomestayInfoResult.getId() == 0)) {
            homestayInfo.setBuilding_id(mHomestayInfoResult.getBuilding_id());
            homestayInfo.setLabel(mHomestayInfoResult.getLabel());
        }
        return homestayInfo;
    }

    @Override
    public void initData() {
        // 获取房租方式/房源类型
        mPresenter.obtainHomestayRentWay();

        if (mFromCode == 1001) {
            // Mode 1001 never shows the address row, so its address cannot be opened for editing
            // from here.
            rlAddress.setVisibility(View.GONE);
        }
    }

    /**
     * Safe to call any number of times. It does nothing while the listing is null. A row is
     * rewritten only when its isSet flag is true, otherwise it keeps its current text. It writes
     * to the bound views, so it must run only after they exist.
     */
    private void refreshData() {
        if (null != mHomestayInfoResult) {
            if (mFromCode == 1000) {
                // The label is built as entire-type name then "·" plus rent-way name. For example,
                // a type named A and a rent way named B give "A·B". If only the rent way matches,
                // the label starts with "·". If nothing matches, tvType keeps its old text.
                StringBuffer stringBuffer = new StringBuffer();
                if (mHomestayInfoResult.isSetHomestayType()) {
                    if (null != mHomestayPropertyEntireList && mHomestayPropertyEntireList.size() > 0) {
                        for (HomestayProperty homestayProperty : mHomestayPropertyEntireList) {
                            if (mHomestayInfoResult.getProperty_entire() != null && mHomestayInfoResult.getProperty_entire() == homestayProperty.getId()) {
                                stringBuffer.append(homestayProperty.getName());
                            }
                        }
                    }
                }
                if (mHomestayInfoResult.isSetRentWay()) {
                    if (null != mHomestayPropertyRentalList && mHomestayPropertyRentalList.size() > 0) {
                        for (HomestayProperty homestayProperty : mHomestayPropertyRentalList) {
                            if (homestayProperty.getId() == mHomestayInfoResult.getProperty_rental()) {
                                stringBuffer.append("·" + homestayProperty.getName());
                            }
                        }
                    }
                }
                if (!TextUtils.isEmpty(stringBuffer)) {
                    tvType.setText(stringBuffer);
                }

            } else if (mFromCode == 1001) {
                // In this mode the row is retitled and shows only the rent-way name. If several
                // entries match, the last one wins.
                tvTypeTip.setText(ResourceUtil.getResourceString(R.string.edit_room_rental_title));
                if (mHomestayInfoResult.isSetRentWay()) {
                    if (null != mHomestayPropertyRentalList && mHomestayPropertyRentalList.size() > 0) { // 房租租赁方式
                        for (HomestayProperty homestayProperty : mHomestayPropertyRentalList) {
                            if (homestayProperty.getId() == mHomestayInfoResult.getProperty_rental()) {
                                tvType.setText(homestayProperty.getName());
                            }
                        }
                    }
                }
            }

            if (mHomestayInfoResult.isSetHomstayModel()) { // 房源户型
                // Every part ends with "·", so the text keeps a trailing separator. For example,
                // capacity 4 and area 50 alone give "最大容纳人数4人·面积50平方米·". The rooms getters rely on
                // the isSetRoom* flags being true only when rooms exists.
                StringBuilder model = new StringBuilder();
                if (mHomestayInfoResult.isSetPeopleCapacity()) {
                    model.append("最大容纳人数" + mHomestayInfoResult.getPerson_capacity() + "人·");
                }
                if (mHomestayInfoResult.isSetRoomNum()) {
                    model.append("房间数量" + mHomestayInfoResult.getRooms().getBedroom() + "间·");
                }
                if (mHomestayInfoResult.isSetRoomToilet()) {
                    model.append("卫生间数量" + mHomestayInfoResult.getRooms().getToilet() + "间·");
                }
                if (mHomestayInfoResult.isSetRoomKitchen()) {
                    model.append("厨房数量" + mHomestayInfoResult.getRooms().getKitchen() + "间·");
                }
                if (mHomestayInfoResult.isSetRoomArea()) {
                    model.append("面积" + mHomestayInfoResult.getArea() + "平方米·");
                }
                tvModel.setText(model);
            }

            if (mHomestayInfoResult.isSetSourceName()) {
                tvName.setText("" + mHomestayInfoResult.getTitle());
            }

            if (mHomestayInfoResult.isSetSourceIntroduct()) {
                tvIntroduct.setText("" + mHomestayInfoResult.getSummary());
            }

            if (mHomestayInfoResult.isAddSourceAddress()) {
                StringBuilder address = new StringBuilder();
                // The parts are joined with no separator between them, province first and house
                // number last.
                address.append(mHomestayInfoResult.getProvince())
                        .append("" + mHomestayInfoResult.getCity())
                        .append("" + mHomestayInfoResult.getDistrict())
                        .append("" + mHomestayInfoResult.getAddress())
                        .append("" + mHomestayInfoResult.getHousenum());
                tvAddress.setText(address);
            }

            if (mHomestayInfoResult.isAddAmenities()) {
                tvAmenities.setVisibility(View.GONE);
                recyclerViewAmenities.setVisibility(View.VISIBLE);

                // Installed again on every refresh, replacing the previous listener. A finger
                // lifted over the grid clicks the amenities row, so tapping the grid opens the
                // same editor. Returning false lets the RecyclerView still handle the touch
                // itself.
                recyclerViewAmenities.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if (event.getAction() == MotionEvent.ACTION_UP) {
                            rlAmenities.performClick();
                        }
                        return false;
                    }
                });
                // The grid has three columns. Later refreshes only hand the adapter the new
                // amenities list.
                if (null == mHomestayAmenitiesAdapter) {
                    mHomestayAmenitiesAdapter = new HomestayAmenitiesAdapter(getActivity(), mHomestayInfoResult.getAmenities());
                    GridLayoutManager manager = new GridLayoutManager(getActivity(), 3);
                    recyclerViewAmenities.setLayoutManager(manager);
                    recyclerViewAmenities.setAdapter(mHomestayAmenitiesAdapter);
                } else {
                    mHomestayAmenitiesAdapter.refreshData(mHomestayInfoResult.getAmenities());
                }
            } else {
                tvAmenities.setVisibility(View.VISIBLE);
                recyclerViewAmenities.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void initEvent() {
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_homestay_modify_base;
    }

    @Override
    public void bindData() {

    }

    /**
     * Entry point for the hosting activity after it loads the listing; it redraws immediately, so
     * call it only once the views are bound.
     */
    public void setHomestayInfo(HomestayInfoResult homestayInfo) {
        mHomestayInfoResult = homestayInfo;
        refreshData();
    }

    @Override
    public void request() {

    }

    @Override
    public void obtainHomestayInfoSuccess(HomestayInfoResult result) {
        mHomestayInfoResult = result;
        refreshData();
    }

    @Override
    public void publishAndShelvedSuccess() {
    }

    @Override
    public void obtianHomestayPropertySucess(RoomAllProperty allProperty) {
        // A null result is ignored and any lists already held are kept.
        if (null != allProperty) {
            mHomestayPropertyRentalList = allProperty.getRental();
            mHomestayPropertyEntireList = allProperty.getEntire();
            refreshData();
        }
    }

}
