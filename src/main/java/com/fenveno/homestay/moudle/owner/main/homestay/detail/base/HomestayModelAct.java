/*
 * An activity for editing a homestay's layout: guest capacity, bedroom, toilet, kitchen and hall
 * counts, floor area and bed types. It reads a HomestayInfo from the intent and fills the counters
 * from the parts marked as set. It then keeps each edit in its own field, with -1 meaning
 * untouched. Bed types are edited in HomestayAddBedsAct; the result is merged back through the
 * presenter's two bed conversions. On save it builds a new HomestayInfo holding only the set
 * values, sends it through modifyHomestay with PAGE_MODEL, and closes when that succeeds.
 */
package com.fenveno.homestay.moudle.owner.main.homestay.detail.base;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.fenveno.homestay.R;
import com.fenveno.homestay.bean.owner.Buildding;
import com.fenveno.homestay.bean.owner.HomestayBeds;
import com.fenveno.homestay.bean.owner.RoomAllProperty;
import com.fenveno.homestay.bean.requestbody.HomestayInfo;
import com.fenveno.homestay.moudle.BaseActivity;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.widget.NumAddView;
import com.fenveno.homestay.widget.loadingbutton.LoadingButton;

import java.io.Serializable;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class HomestayModelAct extends BaseActivity<HomestayBasePresenter> implements HomestayBaseView, NumAddView.NumAddListener {

    /**
     * The same extra key carries the bed list out to HomestayAddBedsAct and back in its result.
     */
    public static final String KEY_HOMESTAY_BEDS = "homestay_bed";
    @BindView(R.id.imgTitleClose)
    ImageView imgTitleClose;
    @BindView(R.id.tvTitleCenter)
    TextView tvTitleCenter;
    @BindView(R.id.tvTitleRight)
    TextView tvTitleTight;
    @BindView(R.id.tvSave)
    LoadingButton tvSave;
    @BindView(R.id.navPeople)
    NumAddView navPeople;
    @BindView(R.id.navRoom)
    NumAddView navRoom;
    @BindView(R.id.navWC)
    NumAddView navWC;
    @BindView(R.id.etRightArea)
    EditText etRightArea;
    @BindView(R.id.tvRightBed)
    TextView tvRightBed;
    @BindView(R.id.llBeds)
    LinearLayout llBeds;
    @BindView(R.id.navKitchen)
    NumAddView navKitchen;
    @BindView(R.id.navHall)
    NumAddView navHall;

    /**
     * A value of -1 means no known value, and save leaves that field out of the request; the
     * counters and the area field overwrite these when the user changes them.
     */
    private int person_capacity = -1;
    private int bedroom = -1;
    private int hall = -1;
    private int toilet = -1;
    private int area = -1;
    private int mKitchen = -1;
    private int mHall = -1;
    private HomestayInfo mHomestayInfo;
    private String mHomestayId;
    private HomestayInfo.BedsBean beds;
    private List<HomestayBeds> homestayBedsList;

    @Override
    public int layoutId() {
        return R.layout.activity_homestay_model;
    }

    @Override
    protected LifePresenter initPresenter() {
        return new HomestayBasePresenter(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitleCenter.setText("房源户型");
        // The screen depends on this extra; refreshData reads it straight away.
        mHomestayInfo = (HomestayInfo) getIntent().getSerializableExtra("homestay_info");
        refreshData();
    }

    @Override
    public void bindData() {

    }


    private void refreshData() {
        // The id as a string is the identifier modifyHomestay sends with the request body.
        mHomestayId = mHomestayInfo.getId() + "";
        if (mHomestayInfo.isSetRoomArea()) {
            area = mHomestayInfo.getArea();
        }
        if (mHomestayInfo != null) {
            if(mHomestayInfo.isSetPeopleCapacity()){
                person_capacity = mHomestayInfo.getPerson_capacity();
                navPeople.setNum(mHomestayInfo.getPerson_capacity());
            } else {
                // With no stored capacity, 1 is used and written back into mHomestayInfo, but the
                // counter view itself is not set here.
                person_capacity = 1;
                mHomestayInfo.setPerson_capacity(1);
            }

            // Creates an empty rooms object so the getRooms() calls below cannot hit null.
            if(mHomestayInfo.getRooms() == null) {
                mHomestayInfo.setRooms(new HomestayInfo.RoomsBean());
            }
            if(mHomestayInfo.isSetRoomNum()) {
                bedroom = mHomestayInfo.getRooms().getBedroom();
                navRoom.setNum(mHomestayInfo.getRooms().getBedroom());
            }
            if(mHomestayInfo.isSetRoomToilet()) {
                toilet = mHomestayInfo.getRooms().getToilet();
                navWC.setNum(mHomestayInfo.getRooms().getToilet());
            }
            if(mHomestayInfo.isSetRoomArea()) {
                area = mHomestayInfo.getArea();
                etRightArea.setText(mHomestayInfo.getArea() + "");
            }
            if(mHomestayInfo.isSetRoomKitchen()) {
                mKitchen = mHomestayInfo.getRooms().getKitchen();
                navKitchen.setNum(mHomestayInfo.getRooms().getKitchen());
            }

            if(mHomestayInfo.isSetRoomHall()) {
                mHall = mHomestayInfo.getRooms().getHall();
                navHall.setNum(mHomestayInfo.getRooms().getHall());
            }
            // With stored beds, counts are turned into the ordered list and shown as rows.
            // Otherwise the list has all counts null, so the bed screen opens empty.
            if (mHomestayInfo.isAddRoomBeds()) {
                beds = mHomestayInfo.getBeds();
                homestayBedsList = mPresenter.convertBeds(beds);
                tvRightBed.setText("编辑床型");
                addBedsView();
            } else {
                llBeds.removeAllViews();
                homestayBedsList = mPresenter.convertBeds(null);
                tvRightBed.setText("添加床型");
            }
        }
    }

    /**
     * 向视图中添加床型
     */
    private void addBedsView() {
        llBeds.removeAllViews();
        // Only entries with a non-null count get a row, shown as the name followed by " x" and the
        // count, for example " x2"; convertBeds leaves zero counts null, so they are hidden.
        for (HomestayBeds homestayBeds : homestayBedsList) {
            if(homestayBeds.getBenCount() != null) {
                TextView textView = (TextView) View.inflate(this, R.layout.layout_homestay_bed_tv, null);
                textView.setText(homestayBeds.getBedName() + " x" + homestayBeds.getBenCount());
                llBeds.addView(textView);
            }
        }
    }

    @OnClick({R.id.imgTitleClose, R.id.tvSave, R.id.tvRightBed})
    public void onViewOnClick(View v) {
        switch (v.getId()) {
            case R.id.imgTitleClose:
                finish();
                break;
            case R.id.tvRightBed: {
                Intent intent = new Intent(this, HomestayAddBedsAct.class);
                // The list goes through the intent as Serializable; convertBeds builds it as an
                // ArrayList, which makes the cast work.
                intent.putExtra(KEY_HOMESTAY_BEDS, (Serializable) homestayBedsList);
                // Request code 100 is matched in onActivityResult together with result code 101.
                startActivityForResult(intent, 100);
                break;
            }
            case R.id.tvSave:
                // A new object is sent rather than mHomestayInfo. It carries the building id,
                // label and id, plus a fresh rooms object so the room setters below have a target.
                HomestayInfo homestayInfo = new HomestayInfo();
                homestayInfo.setBuilding_id(mHomestayInfo.getBuilding_id());
                homestayInfo.setLabel(mHomestayInfo.getLabel());
                homestayInfo.setRooms(new HomestayInfo.RoomsBean());
                homestayInfo.setId(mHomestayInfo.getId());
                // Each field is set only when it is not -1, so untouched values stay unset in the
                // request.
                if(person_capacity != -1) {
                    homestayInfo.setPerson_capacity(person_capacity);
                }

                if(bedroom != -1) {
                    homestayInfo.getRooms().setBedroom(bedroom);
                }
                if(toilet != -1) {
                    homestayInfo.getRooms().setToilet(toilet);
                }
                if(mKitchen != -1) {
                    homestayInfo.getRooms().setKitchen(mKitchen);
                }
                if(mHall != -1) {
                    homestayInfo.getRooms().setHall(mHall);
                }
                if (area != -1) {
                    homestayInfo.setArea(area);
                }
                // beds is only set from stored info, so beds edited this session are sent only
                // after they are reloaded from mHomestayInfo.
                if(beds != null) {
                    homestayInfo.setBeds(beds);
                }

                String body = new Gson().toJson(homestayInfo);
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body);
                // PAGE_MODEL makes modifyHomstaySuccess close this screen.
                mPresenter.modifyHomestay(HomestayBasePresenter.PAGE_MODEL, mHomestayId, requestBody);
                // Loading stops in modifyHomstaySuccess, or in modifyFailed if the request fails.
                tvSave.showLoading();
                break;
        }
    }

    @Override
    public void initEvent() {
        navPeople.setNumAddListener(this);
        navRoom.setNumAddListener(this);
        navWC.setNumAddListener(this);
        navKitchen.setNumAddListener(this);
        navHall.setNumAddListener(this);
        etRightArea.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty or blank text keeps the previous area. Each non-empty change is parsed at
                // once and re-checks whether save is allowed.
                if (!TextUtils.isEmpty(editable.toString().trim())) {
                    area = Integer.parseInt(editable.toString().trim());
                    checkData();
                }
            }
        });
    }

    private void checkData() {
        // Save is enabled only when the area is known and non-zero and mHomestayInfo holds beds;
        // for example an area of 0 keeps it disabled even with beds added.
        if (area != -1 && area != 0 && mHomestayInfo.isAddRoomBeds()) {
            tvSave.setEnabled(true);
        } else {
            tvSave.setEnabled(false);
        }
    }

    @Override
    public void request() {

    }

    @Override
    public void modifyHomstaySuccess(int page, HomestayInfo homestayInfo) {
        tvSave.loadingComplete();
        // Other page tags only stop the loading state; the screen stays open.
        if (page == HomestayBasePresenter.PAGE_MODEL) {
            mHomestayInfo = homestayInfo;
            finish();
        }
    }

    @Override
    public void numChange(View view, int num) {
        // Maps each counter to its field. An id not listed changes nothing, but checkData still
        // runs.
        switch (view.getId()) {
            case R.id.navPeople:
                person_capacity = num;
                break;
            case R.id.navRoom:
                bedroom = num;
                break;
            case R.id.navHall:
                mHall = num;
                break;
            case R.id.navWC:
                toilet = num;
                break;
            case R.id.navKitchen:
                mKitchen = num;
                break;
        }
        checkData();
    }

    @Override
    public void modifyBuilddingSuccess(Buildding buildding1) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as backing out of the bed screen, leaves the beds as they were.
        if (requestCode == 100 && resultCode == 101) {
            homestayBedsList = (List<HomestayBeds>) data.getSerializableExtra(KEY_HOMESTAY_BEDS);
            // Beds are written into mHomestayInfo first so the bed rows are re-rendered from
            // them, leaving the unsaved counter and area edits as they are.
            mHomestayInfo = mPresenter.convertHomestayBeds(mHomestayInfo, homestayBedsList);
            if (mHomestayInfo.isAddRoomBeds()) {
                beds = mHomestayInfo.getBeds();
                homestayBedsList = mPresenter.convertBeds(beds);
                tvRightBed.setText("编辑床型");
                addBedsView();
            } else {
                llBeds.removeAllViews();
                homestayBedsList = mPresenter.convertBeds(null);
                tvRightBed.setText("添加床型");
            }
            // Adding or clearing beds changes the save condition, so it is checked again.
            checkData();
        }
    }

    @Override
    public void obtianHomestayPropertiesBack(RoomAllProperty roomAllProperty) {

    }

    @Override
    public void modifyFailed() {
        // Only the loading state is reset. The presenter shows the error, and the form keeps its
        // edits for another try.
        tvSave.loadingComplete();
    }
}
