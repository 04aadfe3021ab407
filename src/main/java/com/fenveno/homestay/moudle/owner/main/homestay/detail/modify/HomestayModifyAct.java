/*
 * Screen for publishing a new homestay listing or editing an existing one. initData reads the
 * listing id and origin code from the intent and builds two tab pages that share one
 * HomestayInfoResult. For an existing id it asks HomestayModifyPresenter to load the listing, and
 * obtainHomestayInfoSuccess then pushes the result into both pages and the photo banner. Tab taps
 * drive the ViewPager, and the photo edit button opens HomestayPhotoAct. Publishing or closing
 * posts EventBus notices before finishing, and a HomestayInfo event reloads the listing under the
 * id it carries.
 */
package com.fenveno.homestay.moudle.owner.main.homestay.detail.modify;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenveno.homestay.R;
import com.fenveno.homestay.adapter.BasePagerAdapter;
import com.fenveno.homestay.bean.base.TabEntity;
import com.fenveno.homestay.bean.owner.BuilddingLabel;
import com.fenveno.homestay.bean.owner.HomestayInfoResult;
import com.fenveno.homestay.bean.owner.RoomAllProperty;
import com.fenveno.homestay.bean.requestbody.HomestayInfo;
import com.fenveno.homestay.event.RefreshGroupEvent;
import com.fenveno.homestay.event.RefreshHomestayEvent;
import com.fenveno.homestay.moudle.BaseActivity;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.moudle.owner.main.homestay.detail.source.HomestayPhotoAct;
import com.fenveno.homestay.utils.ResourceUtil;
import com.fenveno.homestay.widget.banner.ConvenientBanner;
import com.fenveno.homestay.widget.banner.holder.CBViewHolderCreator;
import com.fenveno.homestay.widget.banner.holder.ImageHolderView;
import com.fenveno.homestay.widget.banner.listener.OnItemClickListener;
import com.fenveno.homestay.widget.banner.listener.OnPageChangeListener;
import com.fenveno.homestay.widget.tablayout.CommonTabLayout;
import com.fenveno.homestay.widget.tablayout.listener.CustomTabEntity;
import com.fenveno.homestay.widget.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class HomestayModifyAct extends BaseActivity<HomestayModifyPresenter>
        implements HomestayModifyView, OnItemClickListener, OnPageChangeListener {

    /**
     * Intent extra key under which a caller passes the serializable BuilddingLabel when the origin
     * code is 1001.
     */
    public static final String KEY_BUILDDING_LABEL = "buildding_label";

    @BindView(R.id.imgTitleClose)
    ImageView imgTitleClose;//关闭页面
    @BindView(R.id.tvTitleCenter)
    TextView tvTitleCenter;
    @BindView(R.id.convenientBanner)
    ConvenientBanner convenientBanner;
    @BindView(R.id.tvPhotoCoverTip)
    TextView tvPhotoCoverTip;//封面提示文字
    @BindView(R.id.tvPhotoEdit)
    TextView tvPhotoEdit;//图片编辑文字
    @BindView(R.id.commonTabLayout)
    CommonTabLayout commonTabLayout;//选项卡显示
    @BindView(R.id.viewPager)
    ViewPager viewPager;


    private String[] mTabTitle;
    /**
     * Photo URLs shown in the banner. The loaded listing's photos replace this list, so it can
     * become null if the result has none, which refreshData tolerates.
     */
    private List<String> mPhotoList = new ArrayList<>();
    private ArrayList<CustomTabEntity> mTabEntities=new ArrayList<>();

    private List<Fragment> fragmentList;
    private BasePagerAdapter mBasePagerAdapter;
    private HomestayBaseModifyFragment mHomestayBaseModifyFragment;//基础设施(基本信息)
    private HomestaySettingModifyFragment mHomestaySettingModifyFragment; //房间出租价格设置


    private HomestayInfoResult mHomestayInfoResult; //房源gson信息
    private BuilddingLabel mBuilddingLabel;//当前进入的是组下面的房源，往下一次传递，往前面返回时，发送更新整个分组通知
    /**
     * 0 means a new, unsaved listing. It is read from the intent and later overwritten by any
     * HomestayInfo event.
     */
    private int mHomestayId; //房源id
    /**
     * 1001 marks a listing added under a group. An intent without the extra defaults to 1000,
     * which is handled like any other non-group value.
     */
    private int mFromCode;//是否是组


    @Override
    protected LifePresenter initPresenter() {
        return new HomestayModifyPresenter(this);
    }

    @Override
    public int layoutId() {
        return R.layout.activity_homestay_modify;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mTabTitle = ResourceUtil.getStringArray(R.array.homestay_edit_tab_array);
        // A missing homestay_id extra gives 0, which takes the publish branch below.
        mHomestayId = getIntent().getIntExtra("homestay_id", 0);
        mFromCode = getIntent().getIntExtra("from_room_type", 1000);

        if (mFromCode == 1001) //如果是组下添加房源，接收组信息
            mBuilddingLabel = (BuilddingLabel) getIntent().getSerializableExtra(KEY_BUILDDING_LABEL);

        // Example: homestay_id 42 sets the edit title and requests "42". The pages are then built
        // below with a null mHomestayInfoResult and get the data later through setHomestayInfo.
        if (mHomestayId != 0) { //已发布房源会传递id
            tvTitleCenter.setText(ResourceUtil.getResourceString(R.string.homestay_modify));
            mPresenter.obtainSingleHomestayMessage(mHomestayId + "");
        } else {
            // For a new listing both pages share this empty result. When opened from a group, it
            // is pre-filled with the group's building id and label.
            mHomestayInfoResult = new HomestayInfoResult();
            mHomestayInfoResult.setId(mHomestayId);
            if (mFromCode == 1001 && mBuilddingLabel != null) {//如果是组下添加房源,传递组id和组名
                mHomestayInfoResult.setBuilding_id(mBuilddingLabel.getBuilding_id());
                mHomestayInfoResult.setLabel(mBuilddingLabel.getLabel());
            }
            tvTitleCenter.setText(ResourceUtil.getResourceString(R.string.publish_homestay));
        }


        // One tab per title in the string array. Tab position i selects pager page i in initEvent,
        // so the array order matches the order in which pages are added below.
        for (int i = 0; i < mTabTitle.length; i++) {
            mTabEntities.add(new TabEntity(mTabTitle[i],0, 0));
        }
        commonTabLayout.setTabData(mTabEntities);


        // fragmentList starts null in each new activity instance, so this block runs on every
        // creation, re-creation included.
        if (fragmentList == null || fragmentList.size() == 0) {
            fragmentList = new ArrayList<Fragment>();
            // -1 goes to the base page when no group label was passed.
            int property_entire = -1;
            if (mBuilddingLabel != null) {
                property_entire = mBuilddingLabel.getProperty_entire();
            }
            mHomestayBaseModifyFragment = new HomestayBaseModifyFragment(mHomestayInfoResult, mFromCode,property_entire);
            fragmentList.add(mHomestayBaseModifyFragment);

            mHomestaySettingModifyFragment = new HomestaySettingModifyFragment(mHomestayInfoResult, mFromCode);
            fragmentList.add(mHomestaySettingModifyFragment);

            mBasePagerAdapter = new BasePagerAdapter(getSupportFragmentManager(), fragmentList);
            viewPager.setAdapter(mBasePagerAdapter);
        }
        // After a re-creation the pager shows the pages the system restored, so the loaded listing
        // goes to them.
        for (Fragment page : getSupportFragmentManager().getFragments()) {
            if (page instanceof HomestayBaseModifyFragment) {
                mHomestayBaseModifyFragment = (HomestayBaseModifyFragment) page;
            } else if (page instanceof HomestaySettingModifyFragment) {
                mHomestaySettingModifyFragment = (HomestaySettingModifyFragment) page;
            }
        }

    }

    @Override
    public void bindData() {
        refreshData();
    }

    private void refreshData() {
        // With no photos the banner is left as it was. Loading a listing calls this again with the
        // listing's photos.
        if (mPhotoList != null && mPhotoList.size() > 0) {
            convenientBanner.setPages(new CBViewHolderCreator() {
                @Override
                public ImageHolderView createHolder(View itemView) {
                    return new ImageHolderView(itemView);
                }

                @Override
                public int getLayoutId() {
                    return R.layout.item_localimage;
                }
            }, mPhotoList)
                    .setPageIndicator(new int[]{R.mipmap.ic_page_indicator, R.mipmap.ic_page_indicator_focused})
                    .setOnItemClickListener(this)
                    .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                    .setOnPageChangeListener(this);
        }


    }

    @Override
    public void request() {

    }

    @Override
    public boolean isReceiveEvent() {
        // Returning true marks this screen as an event receiver for the base class. The @Subscribe
        // method below gets HomestayInfo posts only while the screen is registered.
        return true;
    }

    @Override
    public void initEvent() {
        // Tapping tab i shows pager page i; reselecting a tab does nothing.
        commonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }


    @OnClick({R.id.imgTitleClose, R.id.tvPhotoEdit, R.id.tvPublish})
    public void onViewOnClick(View view) {
        switch (view.getId()) {
            case R.id.imgTitleClose:
                closePage();
                break;
            case R.id.tvPhotoEdit:
                // The photo screen gets the group id and label for group listings. A saved listing
                // also passes its id and current photos so that screen can render them. A new
                // listing goes with id 0 and no photos.
                HomestayInfo homestayInfo=new HomestayInfo();
                if(mFromCode == 1001  && mBuilddingLabel != null)  {//如果房源是组的话，携带组id
                    homestayInfo.setBuilding_id(mBuilddingLabel.getBuilding_id());
                    homestayInfo.setLabel(mBuilddingLabel.getLabel());
                }
                if(mHomestayId !=0){//非新增，必须传递id，可以拿回来渲染
                    homestayInfo.setId(mHomestayId);
                    homestayInfo.setPhotos(mPhotoList);
                } else {
                    homestayInfo.setId(0);
                }
                Intent intent = new Intent(this, HomestayPhotoAct.class);
                intent.putExtra("homestay_info", homestayInfo);
                startActivity(intent);
                break;
            case R.id.tvPublish://房源上架
                // Publishes under the current id. On success publishAndShelvedSuccess posts
                // RefreshHomestayEvent and closes the screen.
                mPresenter.publishAndShelveHomestay(mHomestayId + "", 1, "1");
                break;
        }
    }

    private void closePage() {
        // Only group listings post RefreshGroupEvent, carrying the label's position and name so
        // the group can refresh. Leaving by the close button or the back key both pass through
        // here.
        if (mFromCode == 1001 && mBuilddingLabel != null)
            EventBus.getDefault().post(new RefreshGroupEvent(mBuilddingLabel.getLabel_position(), mBuilddingLabel.getLabel()));

        finish();
    }

    @Override
    public void onItemClick(int position) {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is routed through closePage so the group notice is posted before finishing;
        // other keys keep their default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            closePage();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void obtainHomestayInfoSuccess(HomestayInfoResult homestayInfoResult) {
        // Both pages receive the loaded listing. After a re-creation these are the restored pages
        // that initData located.
        mHomestayBaseModifyFragment.setHomestayInfo(homestayInfoResult);
        mHomestaySettingModifyFragment.setHomestayInfo(homestayInfoResult);
        mPhotoList = homestayInfoResult.getPhotos();
        refreshData();
    }

    @Override
    public void obtianHomestayPropertySucess(RoomAllProperty roomAllProperty) {

    }

    @Override
    public void publishAndShelvedSuccess(){
        // Tells listeners to refresh listings with code 1 before closing. Unlike closePage, no
        // group event is posted here.
        EventBus.getDefault().post(new RefreshHomestayEvent(1));

        finish();
    }

    /**
     * 单个房源编辑修改，通知更新
     */
    @Subscribe
    public void onEventMainThread(HomestayInfo homestayInfo) {
        // Taking the event's id lets a new listing (id 0) continue under the id it carries. For
        // example, an event with id 57 reloads listing "57", and a later publish sends "57".
        mHomestayId = homestayInfo.getId();
        mPresenter.obtainSingleHomestayMessage(homestayInfo.getId()+"");
    }


    /**
     * Scroll callbacks of the banner's page listener need no handling here.
     */
    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    }

    @Override
    public void onPageSelected(int position) {
        // The cover tip shows only while the first banner photo, the cover, is in view.
        if (position == 0) {
            tvPhotoCoverTip.setVisibility(View.VISIBLE);
        } else {
            tvPhotoCoverTip.setVisibility(View.GONE);
        }
    }
}
