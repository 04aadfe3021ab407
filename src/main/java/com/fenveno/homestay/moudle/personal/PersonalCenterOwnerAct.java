/*
 * Shows a host's profile page for the id passed in the intent extra. It asks the presenter for
 * that person's data as a landlord ("2"). When the data arrives, obtainUserMessageSuccess fills
 * the header: name, address, avatar, introduction and identity tags. It then builds a two-tab
 * pager of listings and reviews, and each page fragment gets the same id. Tab selection is the
 * only way to change pages because swiping is turned off.
 */
package com.fenveno.homestay.moudle.personal;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.fenveno.homestay.R;
import com.fenveno.homestay.adapter.BasePagerAdapter;
import com.fenveno.homestay.adapter.PersonalCenterEvaluateAdapter;
import com.fenveno.homestay.bean.PersonalCenterEvaluate;
import com.fenveno.homestay.bean.base.TabEntity;
import com.fenveno.homestay.bean.user.PersonalIdentity;
import com.fenveno.homestay.bean.user.PersonalUserMsg;
import com.fenveno.homestay.moudle.BaseActivity;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.moudle.personal.evaluate.PersonalCenterEvaluateFragment;
import com.fenveno.homestay.moudle.personal.room.PersonalCenterRoomFragment;
import com.fenveno.homestay.utils.ResourceUtil;
import com.fenveno.homestay.utils.ScreenUtil;
import com.fenveno.homestay.utils.SizeUtils;
import com.fenveno.homestay.widget.CustomViewPager;
import com.fenveno.homestay.widget.RoundImageView;
import com.fenveno.homestay.widget.flowLayout.FlowLayout;
import com.fenveno.homestay.widget.flowLayout.TagAdapter;
import com.fenveno.homestay.widget.flowLayout.TagFlowLayout;
import com.fenveno.homestay.widget.tablayout.CommonTabLayout;
import com.fenveno.homestay.widget.tablayout.listener.CustomTabEntity;
import com.fenveno.homestay.widget.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人中心
 */
public class PersonalCenterOwnerAct extends BaseActivity<PersonalCenterPresenter> implements PersonalCenterView {

    @BindView(R.id.imgTitleClose)
    ImageView imgTitleClose;
    @BindView(R.id.tvTitleCenter)
    TextView tvTitleCenter;
    @BindView(R.id.tvTitleRight)
    TextView tvTitleRight;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvBeOwnerTime)
    TextView tvBeOwnerTime;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.roundImageViewPersonal)
    RoundImageView roundImageViewPersonal;
    @BindView(R.id.tvBrief)
    TextView tvBrief;
    @BindView(R.id.tagFlowLayout)
    TagFlowLayout tagFlowLayout;
    @BindView(R.id.llOwnerTab)
    LinearLayout llOwnerTab;
    @BindView(R.id.commonTabLayout)
    CommonTabLayout commonTabLayout;
    @BindView(R.id.viewPager)
    CustomViewPager viewPager;
    /**
     * The tab titles mean listings and reviews. Their order must match the order of fragments
     * added to mEvaluateFragment, because a tab's position is used directly as the pager index.
     */
    private String[] mTabTitle = {"房源", "评价"};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    List<PersonalCenterEvaluate> mPersonalCenterEvaluateList = new ArrayList<>();
    private PersonalCenterEvaluateAdapter mPersonalCenterEvaluateAdapter;

    /**
     * 个人中心ID key
     */
    public static final String KEY_PEROSNAL_ID = "personal_id";
    private String mPersonalId;
    /**
     * Holds the pager pages: index 0 is the listings fragment and index 1 the reviews fragment. It
     * stays null until the first successful profile load.
     */
    private List<Fragment> mEvaluateFragment;

    @Override
    protected LifePresenter initPresenter() {
        return new PersonalCenterPresenter(this);
    }

    @Override
    public int layoutId() {
        return R.layout.activity_personal_center_owner;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        mPersonalId = getIntent().getStringExtra(KEY_PEROSNAL_ID);
        // With swiping disabled, the pager changes pages only through the tab listener set in
        // initEvent.
        viewPager.setScanScroll(false);//禁止滑动
        // "2" asks for the landlord view of the profile; the presenter shows its loading state
        // before sending the request.
        mPresenter.obtainUserMessage(mPersonalId,"2");

    }


    @Override
    public void bindData() {
    }

    @OnClick(R.id.imgTitleClose)
    public void onViewOnClick(View view) {
        switch (view.getId()) {
            case R.id.imgTitleClose:
                finish();
                break;
        }
    }

    @Override
    public void initEvent() {
        commonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tab 0 opens the listings page and tab 1 the reviews page, matching the indexes
                // in mEvaluateFragment.
                viewPager.setCurrentItem(position);//设置当前显示到那个页卡
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    @Override
    public void request() {
    }


    @Override
    public void obtainUserMessageSuccess(PersonalUserMsg mPersonalUserMsg) {
        // A null result leaves the whole header, the tabs and the pager unset.
        if(mPersonalUserMsg != null){
            tvName.setText(mPersonalUserMsg.getName()+"");

            StringBuffer mHost = new StringBuffer();
            // The address reads as the localized prefix, then the province, a space and the city.
            mHost.append(ResourceUtil.getResourceString(R.string.personal_address))
                    .append(mPersonalUserMsg.getProvince()+" ")
                    .append(mPersonalUserMsg.getCity()+"");
            tvAddress.setText(mHost);

            // The default avatar shows while the image loads and stays if loading fails. Disk
            // caching keeps both the original and the resized image.
            Glide.with(this)
                    .load(mPersonalUserMsg.getAvatar()+"")
                    .error(R.mipmap.me_per_avatar_default)
                    .placeholder(R.mipmap.me_per_avatar_default)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(roundImageViewPersonal);

            // The brief is made visible only when an introduction exists; otherwise its visibility
            // is left as the layout defines it.
            if(!TextUtils.isEmpty(mPersonalUserMsg.getIntroduction())){
                tvBrief.setVisibility(View.VISIBLE);
                tvBrief.setText(mPersonalUserMsg.getIntroduction());
            }

            // There are up to three tags, added in this order: email, then phone, then real-name
            // verification. A tag is added only when the email or phone is non-empty, or when
            // is_realauth equals exactly 1.
            List<PersonalIdentity> mPersonalIdentities = new ArrayList<>();
            if(!TextUtils.isEmpty(mPersonalUserMsg.getEmail())){
                PersonalIdentity mPersonalIdentity = new PersonalIdentity(
                        ResourceUtil.getResourceString(R.string.identity_email),true);
                mPersonalIdentities.add(mPersonalIdentity);
            }

            if(!TextUtils.isEmpty(mPersonalUserMsg.getPhone())){
                PersonalIdentity mPersonalIdentity = new PersonalIdentity(
                        ResourceUtil.getResourceString(R.string.identity_phone),true);
                mPersonalIdentities.add(mPersonalIdentity);

            }


            if(mPersonalUserMsg.getIs_realauth() == 1){
                PersonalIdentity mPersonalIdentity = new PersonalIdentity(
                        ResourceUtil.getResourceString(R.string.identity_name),true);
                mPersonalIdentities.add(mPersonalIdentity);
            }


            // With no tags, no adapter is set and the flow layout keeps whatever it already had.
            if(mPersonalIdentities.size() > 0){
                tagFlowLayout.setAdapter(new TagAdapter<PersonalIdentity>(mPersonalIdentities) {

                    @Override
                    public View getView(FlowLayout parent, int position, PersonalIdentity personalIdentity) {
                        TextView tvFlow = (TextView) LayoutInflater.from(PersonalCenterOwnerAct.this).inflate(R.layout.item_personal_identity,parent,false);
                        tvFlow.setText(personalIdentity.getIdentityItemName());
                        // Each tag is a fixed fraction of the screen width. On a 1080 px screen, w
                        // = 1080 / 2.5 = 432 px, so two tags span 864 px and a third would need
                        // 1296.
                        int w = (int) (ScreenUtil.getScreenWidth()/2.5);
                        ViewGroup.MarginLayoutParams mParams = new  ViewGroup.MarginLayoutParams(w,ViewGroup.LayoutParams.WRAP_CONTENT);
                        mParams.setMargins(0,0,0, SizeUtils.dp2px(8));//4个参数按顺序分别是左上右下
                        tvFlow.setLayoutParams(mParams);
                        return tvFlow;
                    }
                });
            }



            // Clearing first keeps a repeated callback from adding the two titles a second time.
            mTabEntities.clear();
            for (int i = 0; i < mTabTitle.length; i++) {
                mTabEntities.add(new TabEntity(mTabTitle[i], 0, 0));
            }
            commonTabLayout.setTabData(mTabEntities);

            // The fragments and the pager adapter are created only once, so a later successful
            // load keeps the existing pages and their state.
            if (mEvaluateFragment == null || mEvaluateFragment.size() ==0) {
                mEvaluateFragment = new ArrayList<>();
                mEvaluateFragment.add(new PersonalCenterRoomFragment(mPersonalId));
                mEvaluateFragment.add(new PersonalCenterEvaluateFragment(mPersonalId));
                BasePagerAdapter mEvaluateFragmentAdapter = new BasePagerAdapter(getSupportFragmentManager(), mEvaluateFragment);
                viewPager.setAdapter(mEvaluateFragmentAdapter);
            }

        }
    }


    /**
     * On this screen the reviews come from the second pager fragment, so this callback changes
     * nothing.
     */
    @Override
    public void obtainUserEvaluateListSuccess(List<PersonalCenterEvaluate> mEvaluateList) {

    }
}
