/*
 * Shows a homestay's six setup sections as list rows. Each row is marked complete or not and
 * carries an Intent to the screen that edits that section. The owner can publish once every
 * section is done and the protocol box is ticked. The HomestayInfo comes from the launching
 * Intent, from the presenter, or from an EventBus post; each arrival replaces the held info and id
 * and rebuilds the rows through refreshData. Publishing goes through the presenter, whose success
 * or failure callback ends the button's loading state. Leaving by the close button or the back key
 * posts a RefreshHomestayEvent before finishing, and a successful publish posts one too.
 */
package com.fenveno.homestay.moudle.owner.main.homestay.detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenveno.homestay.R;
import com.fenveno.homestay.adapter.HomestayDetailAdapter;
import com.fenveno.homestay.bean.owner.HomestayDetailRoute;
import com.fenveno.homestay.bean.requestbody.HomestayInfo;
import com.fenveno.homestay.event.RefreshHomestayEvent;
import com.fenveno.homestay.moudle.BaseActivity;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.moudle.owner.main.homestay.detail.base.DetailBaseAct;
import com.fenveno.homestay.moudle.owner.main.homestay.detail.calendar.HomestayCalendarAct;
import com.fenveno.homestay.moudle.owner.main.homestay.detail.checkin.CheckInAct;
import com.fenveno.homestay.moudle.owner.main.homestay.detail.installation.HomestayInstallationAct;
import com.fenveno.homestay.moudle.owner.main.homestay.detail.price.HomestayPriceAct;
import com.fenveno.homestay.moudle.owner.main.homestay.detail.source.HomestaySourceAct;
import com.fenveno.homestay.utils.ResourceUtil;
import com.fenveno.homestay.widget.loadingbutton.LoadingButton;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class HomestayDetailActivity extends BaseActivity<HomestayDetailPresenter> implements HomestayDetailView {

    @BindView(R.id.imgTitleClose)
    ImageView imgTitleClose;
    @BindView(R.id.tvTitleCenter)
    TextView tvTitleCenter;
    @BindView(R.id.tvTitleRight)
    TextView tvTitleRight;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.cbProtocol)
    CheckBox cbProtocol;
    @BindView(R.id.tvProtocol)
    TextView tvProtocol;
    @BindView(R.id.tvPublish)
    LoadingButton tvPublish;
    @BindView(R.id.tvFinishTip)
    TextView tvFinishTip;

    private String[] mDetailArray;
    /**
     * The adapter is built on this same list object; refreshData clears and refills it in place,
     * so the adapter sees the new rows.
     */
    private List<HomestayDetailRoute> mHomestayDetailRouteList;
    private HomestayDetailAdapter mHomestayDetailAdapter;
    private HomestayInfo mHomestayInfo;

    /**
     * Extra key under which the launching Intent may carry a serialized HomestayInfo.
     */
    public static final String KEY_HOMEINFO = "key_homeinfo";

    /**
     * Extra key the calendar screen's Intent uses for the homestay id, passed as a string.
     */
    public static final String KEY_HOMESTAY_ID = "homestay_id";

    /**
     * String form of the current info's id, updated wherever mHomestayInfo is replaced; it is the
     * id sent when publishing.
     */
    private String mHomestayId;


    @Override
    protected LifePresenter initPresenter() {
        return new HomestayDetailPresenter(this);
    }

    @OnClick({R.id.imgTitleClose, R.id.tvTitleRight, R.id.tvPublish, R.id.tvProtocol})
    public void onViewOnClick(View view) {

        switch (view.getId()) {
            case R.id.imgTitleClose:
                // Posts the event with no argument, unlike a successful publish, which posts it
                // with 1.
                EventBus.getDefault().post(new RefreshHomestayEvent());
                finish();
                break;
            // Tapping the label toggles the checkbox, which fires the listener set in initEvent
            // and so re-checks whether publish may be enabled.
            case R.id.tvProtocol:
                if (cbProtocol.isChecked()) {
                    cbProtocol.setChecked(false);
                } else {
                    cbProtocol.setChecked(true);
                }
                break;
            case R.id.tvPublish:
                tvPublish.showLoading();
                // The loading state lasts until publish succeeds or fails.
                mPresenter.publishHomestay(mHomestayId, 1, "1");
                break;


        }

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mHomestayInfo = (HomestayInfo) getIntent().getSerializableExtra(KEY_HOMEINFO);

        // With no info extra, a new info with id 0 is used, the id string becomes "0", and nothing
        // is requested.
        if (mHomestayInfo == null) {
            mHomestayInfo = new HomestayInfo();
            mHomestayInfo.setId(0);
            mHomestayId = "" + mHomestayInfo.getId();
        } else {
            mHomestayId = "" + mHomestayInfo.getId();
            // For an existing homestay, its data is also requested by id.
            mPresenter.obtainSingleHomestayMessage(mHomestayId);
        }


        tvTitleCenter.setText("房源信息");
        tvTitleRight.setText("预览");
        tvTitleRight.setTextColor(ResourceUtil.getResourceColor(R.color.text_97));
        mDetailArray = ResourceUtil.getStringArray(R.array.homestay_detail_array);

        if (mHomestayDetailRouteList == null) {
            mHomestayDetailRouteList = new ArrayList<>();
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets the list that refreshData refills, so notifyDataSetChanged alone
        // updates the rows.
        mHomestayDetailAdapter = new HomestayDetailAdapter(this, mHomestayDetailRouteList);
        recyclerView.setAdapter(mHomestayDetailAdapter);
        // Must follow setAdapter, because refreshData ends by notifying the adapter.
        refreshData(mHomestayInfo);
    }

    @Override
    public void bindData() {

    }

    @Override
    public void initEvent() {

        // Publish is enabled only while the box is checked and all six completion flags of the
        // current info are true; unchecking always disables it.
        cbProtocol.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {
                    if (mHomestayInfo.isBaseFinish() &&
                            mHomestayInfo.isSetSource() &&
                            mHomestayInfo.isAmenitiesFinish() &&
                            mHomestayInfo.isSetCheckIn() &&
                            mHomestayInfo.isSetPrice() &&
                            mHomestayInfo.isSetCalendar()) {

                        tvPublish.setEnabled(true);

                    } else {
                        tvPublish.setEnabled(false);
                    }
                } else {
                    tvPublish.setEnabled(false);
                }

            }
        });

    }

    @Override
    public void request() {

    }

    /**
     * Replaces the held info and id with the loaded homestay and rebuilds the rows.
     */
    @Override
    public void obtianHomestaySuccess(HomestayInfo homestayInfo) {
        mHomestayInfo = homestayInfo;
        mHomestayId = "" + mHomestayInfo.getId();
        refreshData(homestayInfo);
    }

    @Override
    public void publishHomestaySuccess() {
        // Ends the loading state, then posts a RefreshHomestayEvent carrying 1 before finishing.
        tvPublish.loadingComplete();
        EventBus.getDefault().post(new RefreshHomestayEvent(1));
        finish();
    }

    @Override
    public void publishHomestayFailed() {
        // Only ends the loading state; the screen stays open.
        tvPublish.loadingComplete();
    }

    @Override
    public int layoutId() {
        return R.layout.activity_homestay_detail;
    }

    @Override
    public boolean isReceiveEvent() {
        return true;
    }


    /**
     * Handles a HomestayInfo posted on the EventBus the same way as a presenter load: info and id
     * are replaced and the rows are rebuilt. With no threadMode given, it runs on the thread that
     * posted the event.
     */
    @Subscribe
    public void onEventMainThread(HomestayInfo homestayInfo) {
        this.mHomestayInfo = homestayInfo;
        mHomestayId = "" + mHomestayInfo.getId();
        refreshData(homestayInfo);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        switch (keyCode) {
            // The back key posts a refresh event, finishes the screen, and returns false without
            // passing the key on to the superclass.
            case KeyEvent.KEYCODE_BACK:
                EventBus.getDefault().post(new RefreshHomestayEvent());
                finish();
                return false;

        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * The parameter shadows the field; every caller passes the info it has just stored in that
     * field.
     */
    private void refreshData(HomestayInfo mHomestayInfo) {
        if (mHomestayDetailRouteList != null)
            mHomestayDetailRouteList.clear();

        // When all six flags are set, the tip text changes, and publish is enabled if the box is
        // already checked. This method never disables the button, so a disabled state only comes
        // from the checkbox listener.
        if (mHomestayInfo.isBaseFinish() &&
                mHomestayInfo.isSetSource() &&
                mHomestayInfo.isAmenitiesFinish() &&
                mHomestayInfo.isSetCheckIn() &&
                mHomestayInfo.isSetPrice() &&
                mHomestayInfo.isSetCalendar()) {

            tvFinishTip.setText("房源信息已填写完成，请继续发布");
            if (cbProtocol.isChecked()) {
                tvPublish.setEnabled(true);
            }

        }


        // Each row's status is 1 when its flag is set and 0 otherwise. Each of the first five
        // rows' Intents carries the whole info under "homestay_info", and the rows follow the same
        // order as the six flags checked above.
        Intent baseInfo = new Intent(this, DetailBaseAct.class);
        baseInfo.putExtra("homestay_info", mHomestayInfo);
        mHomestayDetailRouteList.add(new HomestayDetailRoute("基本信息"
                , mHomestayInfo.isBaseFinish() ? 1 : 0, baseInfo));

        Intent sourceInfo = new Intent(this, HomestaySourceAct.class);
        sourceInfo.putExtra("homestay_info", mHomestayInfo);
        mHomestayDetailRouteList.add(new HomestayDetailRoute("房源信息"
                , mHomestayInfo.isSetSource() ? 1 : 0, sourceInfo));

        Intent installationInfo = new Intent(this, HomestayInstallationAct.class);
        installationInfo.putExtra("homestay_info", mHomestayInfo);
        mHomestayDetailRouteList.add(new HomestayDetailRoute("配套设施"
                , mHomestayInfo.isAmenitiesFinish() ? 1 : 0, installationInfo));

        Intent checkInInfo = new Intent(this, CheckInAct.class);
        checkInInfo.putExtra("homestay_info", mHomestayInfo);
        mHomestayDetailRouteList.add(new HomestayDetailRoute("入住信息"
                , mHomestayInfo.isSetCheckIn() ? 1 : 0, checkInInfo));

        Intent priceInfo = new Intent(this, HomestayPriceAct.class);
        priceInfo.putExtra("homestay_info", mHomestayInfo);
        mHomestayDetailRouteList.add(new HomestayDetailRoute("价格规则"
                , mHomestayInfo.isSetPrice() ? 1 : 0, priceInfo));

        // 日历设置
        Intent calendar =  new Intent(this, HomestayCalendarAct.class);
        // Unlike the other rows, the calendar Intent carries only the id as a string under
        // KEY_HOMESTAY_ID, and its route also receives the numeric id.
        calendar.putExtra(KEY_HOMESTAY_ID,""+mHomestayInfo.getId());
        mHomestayDetailRouteList.add(new HomestayDetailRoute("日历设置"
                , mHomestayInfo.isSetCalendar() ? 1 : 0, calendar,mHomestayInfo.getId()));

        // One full refresh after all six rows are added.
        mHomestayDetailAdapter.notifyDataSetChanged();
    }
}
