/*
 * Shows a guest's profile page: the same header as the owner screen, requested with state "1", and
 * below it a list of reviews. A successful profile load starts the review request and then fills
 * the header. The review callback copies the results into mPersonalCenterEvaluateList and displays
 * them. It creates the adapter on the first non-empty result and only notifies it after that.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.fenveno.homestay.R;
import com.fenveno.homestay.adapter.PersonalCenterEvaluateAdapter;
import com.fenveno.homestay.bean.PersonalCenterEvaluate;
import com.fenveno.homestay.bean.user.PersonalIdentity;
import com.fenveno.homestay.bean.user.PersonalUserMsg;
import com.fenveno.homestay.moudle.BaseActivity;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.utils.ResourceUtil;
import com.fenveno.homestay.utils.ScreenUtil;
import com.fenveno.homestay.utils.SizeUtils;
import com.fenveno.homestay.widget.RoundImageView;
import com.fenveno.homestay.widget.flowLayout.FlowLayout;
import com.fenveno.homestay.widget.flowLayout.TagAdapter;
import com.fenveno.homestay.widget.flowLayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人中心
 */
public class PersonalCenterUserAct extends BaseActivity<PersonalCenterPresenter> implements PersonalCenterView {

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
    @BindView(R.id.llUser)
    LinearLayout llUser;
    @BindView(R.id.tvEvaluateUserNum)
    TextView tvEvaluateUserNum;
    @BindView(R.id.tvEvaluateUserTip)
    TextView tvEvaluateUserTip;
    @BindView(R.id.recycleViewEvaluate)
    RecyclerView recycleViewEvaluate;
    /**
     * Filled in place by obtainUserEvaluateListSuccess and handed to the adapter when the adapter
     * is created.
     */
    List<PersonalCenterEvaluate> mPersonalCenterEvaluateList = new ArrayList<>();
    private PersonalCenterEvaluateAdapter mPersonalCenterEvaluateAdapter;

    /**
     * 个人中心ID key
     */
    public static final String KEY_PEROSNAL_ID = "personal_id";
    private String mPersonalId;

    @Override
    protected LifePresenter initPresenter() {
        return new PersonalCenterPresenter(this);
    }

    @Override
    public int layoutId() {
        return R.layout.activity_personal_center_user;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        mPersonalId = getIntent().getStringExtra(KEY_PEROSNAL_ID);
        // "1" asks for the guest view of the profile.
        mPresenter.obtainUserMessage(mPersonalId, "1");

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

    }

    @Override
    public void request() {
    }


    @Override
    public void obtainUserMessageSuccess(PersonalUserMsg mPersonalUserMsg) {
        // The review request is sent before the null check, so reviews are fetched even when the
        // profile result is null. That request's callbacks also call showContent on both outcomes,
        // which ends the loading that obtainUserMessage started.
        mPresenter.obtainUserEvaluateList(mPersonalId);
        if (mPersonalUserMsg != null) {
            tvName.setText(mPersonalUserMsg.getName() + "");

            // The address reads as the localized prefix, then the province, a space and the city.
            StringBuffer mHost = new StringBuffer();
            mHost.append(ResourceUtil.getResourceString(R.string.personal_address))
                    .append(mPersonalUserMsg.getProvince() + " ")
                    .append(mPersonalUserMsg.getCity() + "");
            tvAddress.setText(mHost);

            Glide.with(this)
                    .load(mPersonalUserMsg.getAvatar() + "")
                    .error(R.mipmap.me_per_avatar_default)
                    .placeholder(R.mipmap.me_per_avatar_default)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(roundImageViewPersonal);

            if (!TextUtils.isEmpty(mPersonalUserMsg.getIntroduction())) {
                tvBrief.setVisibility(View.VISIBLE);
                tvBrief.setText(mPersonalUserMsg.getIntroduction());
            }

            // There are up to three tags, added in this order: email, phone, real-name
            // verification. The last is added only when is_realauth equals 1.
            List<PersonalIdentity> mPersonalIdentities = new ArrayList<>();
            if (!TextUtils.isEmpty(mPersonalUserMsg.getEmail())) {
                PersonalIdentity mPersonalIdentity = new PersonalIdentity(
                        ResourceUtil.getResourceString(R.string.identity_email), true);
                mPersonalIdentities.add(mPersonalIdentity);
            }

            if (!TextUtils.isEmpty(mPersonalUserMsg.getPhone())) {
                PersonalIdentity mPersonalIdentity = new PersonalIdentity(
                        ResourceUtil.getResourceString(R.string.identity_phone), true);
                mPersonalIdentities.add(mPersonalIdentity);

            }


            if (mPersonalUserMsg.getIs_realauth() == 1) {
                PersonalIdentity mPersonalIdentity = new PersonalIdentity(
                        ResourceUtil.getResourceString(R.string.identity_name), true);
                mPersonalIdentities.add(mPersonalIdentity);
            }


            // With no tags, no adapter is set and the flow layout stays as it was.
            if (mPersonalIdentities.size() > 0) {
                tagFlowLayout.setAdapter(new TagAdapter<PersonalIdentity>(mPersonalIdentities) {

                    @Override
                    public View getView(FlowLayout parent, int position, PersonalIdentity personalIdentity) {
                        TextView tvFlow = (TextView) LayoutInflater.from(PersonalCenterUserAct.this).inflate(R.layout.item_personal_identity, tagFlowLayout, false);
                        tvFlow.setText(personalIdentity.getIdentityItemName());
                        // On a 1080 px screen each tag is 1080 / 2.5 = 432 px wide, with an 8 dp
                        // gap below it.
                        int w = (int) (ScreenUtil.getScreenWidth() / 2.5);
                        ViewGroup.MarginLayoutParams mParams = new ViewGroup.MarginLayoutParams(w, ViewGroup.LayoutParams.WRAP_CONTENT);
                        mParams.setMargins(0, 0, 0, SizeUtils.dp2px(8));//4个参数按顺序分别是左上右下
                        tvFlow.setLayoutParams(mParams);
                        return tvFlow;
                    }
                });
            }

        }
    }

    @Override
    public void obtainUserEvaluateListSuccess(List<PersonalCenterEvaluate> mEvaluateList) {

        // A null or empty result leaves the previous list and adapter untouched, so the old
        // reviews stay on screen.
        if (mEvaluateList != null && mEvaluateList.size() > 0) {
            // The list is refilled in place rather than replaced, and it is the same object that
            // was passed to the adapter's constructor.
            mPersonalCenterEvaluateList.clear();
            mPersonalCenterEvaluateList.addAll(mEvaluateList);

            // The first non-empty result attaches the layout manager and the adapter; later
            // results only notify the adapter that the data changed.
            if (mPersonalCenterEvaluateAdapter == null) {
                mPersonalCenterEvaluateAdapter = new PersonalCenterEvaluateAdapter(this, mPersonalCenterEvaluateList);
                recycleViewEvaluate.setLayoutManager(new LinearLayoutManager(this));
                recycleViewEvaluate.setAdapter(mPersonalCenterEvaluateAdapter);
            } else {
                mPersonalCenterEvaluateAdapter.notifyDataSetChanged();
            }

        }
    }
}
