/*
 * Renders the personal tab and routes its taps. initData takes the user from App.userInfo. If the
 * user is logged in but none is cached, it asks the presenter to refresh, and
 * refreshUserinfoSuccess calls initData again; otherwise refreshView draws the name, avatar and
 * landlord button from mUserInfo. Login and refresh events from EventBus run this path again. The
 * click handler and joinCommunity choose the target screen from login state, the landlord flag and
 * values saved in SPUtils.
 */
package com.fenveno.homestay.moudle.main.mine;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.fenveno.homestay.App;
import com.fenveno.homestay.R;
import com.fenveno.homestay.bean.UserInfo;
import com.fenveno.homestay.event.LoginState;
import com.fenveno.homestay.event.RefreshUserinfo;
import com.fenveno.homestay.event.RoleChangeEvent;
import com.fenveno.homestay.moudle.BaseFragment;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.moudle.launch.login.pwlogin.LoginByPwAct;
import com.fenveno.homestay.moudle.main.mine.collect.MyCollectAct;
import com.fenveno.homestay.moudle.main.mine.order.UserOrderAct;
import com.fenveno.homestay.moudle.main.mine.setting.SettingUserAct;
import com.fenveno.homestay.moudle.main.mine.userinfo.EditUserinfoAct;
import com.fenveno.homestay.moudle.outbreak.CommunityRegisterHomeAct;
import com.fenveno.homestay.moudle.outbreak.identity.CommunityIdentityHomeAct;
import com.fenveno.homestay.moudle.outbreak.manager.home.ManagerHomeAct;
import com.fenveno.homestay.moudle.outbreak.resident.home.ResidentHomeAct;
import com.fenveno.homestay.moudle.outbreak.store.home.StoreHomeAct;
import com.fenveno.homestay.moudle.owner.Identify.OwnerIdentityAct;
import com.fenveno.homestay.moudle.owner.main.OwnerMainActivity;
import com.fenveno.homestay.utils.ResourceUtil;
import com.fenveno.homestay.utils.SPUtils;
import com.fenveno.homestay.utils.UserManager;
import com.fenveno.homestay.widget.ChoosePhotoDialog;
import com.fenveno.homestay.widget.RoundImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 我的
 */
public class MineFragment extends BaseFragment<MinePresenter> implements MineView {
    @BindView(R.id.roundImageView)
    RoundImageView roundImageView;
    @BindView(R.id.tvNickName)
    TextView tvNickName;
    @BindView(R.id.tvEditTip)
    TextView tvEditTip;
    @BindView(R.id.tvBeOwner)
    TextView tvBeOwner;
    @BindView(R.id.rlPersonal)
    RelativeLayout rlPersonal;
    /**
     * Copy of App.userInfo taken in initData; null means logged out or not yet loaded, and every
     * landlord check treats null as not a landlord.
     */
    private UserInfo mUserInfo;
    private ChoosePhotoDialog mChoosePhotoDialog;
    public static final int REQUEST_CODE_FOR_CAMERA = 11000;// 相机想
    public static final int REQUEST_CODE_FOR_ALBUM = 11001;// 相册相
    private Uri mCamUri;// 相机返回的Uri
    private String mPath = "";// 拍照存储的路径

    @OnClick({R.id.imgSetting, R.id.rlOrderUnpay, R.id.tvMyCommunity, R.id.tvResidentCommunity, R.id.tvResidentStore, R.id.tvOrderAll, R.id.rlCollect, R.id.tvOrderFinish, R.id.tvCommunity, R.id.rlPersonal, R.id.tvBeOwner})
    public void onViewOnClick(View view) {
        // Only the tvBeOwner branch uses this local; the other branches call getActivity again.
        Activity activity = getActivity();
        switch (view.getId()) {
            case R.id.imgSetting:
                Intent intentSetting = new Intent(getActivity(), SettingUserAct.class);
                getActivity().startActivity(intentSetting);
                break;
            case R.id.tvOrderAll:
                startActivity(new Intent(getActivity(), UserOrderAct.class));
                break;
            case R.id.rlOrderUnpay:
                Intent unpayAct = new Intent(getActivity(), UserOrderAct.class);
                unpayAct.putExtra("tab_position", 1);// 待付款
                startActivity(unpayAct);
                break;
            case R.id.tvOrderFinish:
                Intent intent = new Intent(getActivity(), UserOrderAct.class);
                intent.putExtra("tab_position", 4);// 已完成
                startActivity(intent);
                break;
            case R.id.rlCollect:
                Intent intentCollect = new Intent(getActivity(), MyCollectAct.class);
                getActivity().startActivity(intentCollect);
                break;
            case R.id.tvCommunity:
                joinCommunity();
                break;
            case R.id.tvMyCommunity:
                Intent intentHome = new Intent(getActivity(), ManagerHomeAct.class);
                getActivity().startActivity(intentHome);
                break;
            case R.id.tvResidentCommunity:
                // 居民社区
                Intent intentCom = new Intent(getActivity(), ResidentHomeAct.class);
                getActivity().startActivity(intentCom);

                break;
            case R.id.tvResidentStore:
                // 商户社区
                Intent intentStore = new Intent(getActivity(), CommunityRegisterHomeAct.class);
                getActivity().startActivity(intentStore);

                break;
            case R.id.rlPersonal:
                // Login state decides between editing the profile and logging in.
                if (UserManager.isLogin()) {
                    Intent IntentEditUserinfoAct = new Intent(getActivity(), EditUserinfoAct.class);
                    startActivity(IntentEditUserinfoAct);
                } else {
                    Intent IntentLoginByPwAct = new Intent(getActivity(), LoginByPwAct.class);
                    startActivity(IntentLoginByPwAct);
                }
                break;
            case R.id.tvBeOwner:
                // Returns early, so a logged-out user never reaches the landlord check.
                if (!UserManager.isLogin()) {
                    activity.startActivity(new Intent(activity, LoginByPwAct.class));
                    return;
                }

                // For a landlord, RoleChangeEvent(2) is posted before OwnerMainActivity starts,
                // and then the hosting activity is finished, so back does not return to this tab.
                if (mUserInfo != null && mUserInfo.getIs_landlord() == 1) { // 身份是房东的, 直接跳转首页
                    EventBus.getDefault().post(new RoleChangeEvent(2));
                    Intent intentOwnerMain = new Intent(activity, OwnerMainActivity.class);
                    activity.startActivity(intentOwnerMain);
                    activity.finish();
                    activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                } else { // 还不是房东,跳转申请开业
                    startActivity(new Intent(activity, OwnerIdentityAct.class));
                }
                break;
        }
    }

    // 进入社区首页
    private void joinCommunity() {
        // A landlord gets one of three screens, chosen by the saved "community_data" string and
        // "identity_type". With non-empty community data, type 3 opens StoreHomeAct and any other
        // type opens ManagerHomeAct. Null or empty data opens CommunityRegisterHomeAct. Anyone
        // else, including a null mUserInfo, goes to CommunityIdentityHomeAct.
        if (mUserInfo != null && mUserInfo.getIs_landlord() == 1) {
            // 有房东身份的
            if (!TextUtils.isEmpty(SPUtils.instance().getStringValue("community_data"))) {
                // 有小区
                if (SPUtils.instance().getIntValue("identity_type") == 3) {
                    // 商户
                    Intent intentStore = new Intent(getActivity(), StoreHomeAct.class);
                    getActivity().startActivity(intentStore);
                } else {
                    // 跳转社区首页
                    Intent intentHome = new Intent(getActivity(), ManagerHomeAct.class);
                    getActivity().startActivity(intentHome);
                }
            } else {
                // 跳转社区注册首页
                startActivity(new Intent(getActivity(), CommunityRegisterHomeAct.class));
            }
        } else {
            // 没有房东身份
            Intent intentRegister = new Intent(getActivity(), CommunityIdentityHomeAct.class);
            getActivity().startActivity(intentRegister);
        }
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void request() {

    }

    @Override
    public void initData() {
        // Read again on every call, so the event handlers see the latest global user.
        mUserInfo = App.userInfo;
        // Logged in with no cached user: drawing is skipped until the refresh succeeds, and
        // refreshUserinfoSuccess then comes back here.
        if (UserManager.isLogin() && mUserInfo == null) {
            // 刷新用户信息
            mPresenter.refreshUserinfo();
        } else {
            // Covers a logged-out user (mUserInfo may be null) and a user who is already cached.
            refreshView();
        }
    }

    /**
     * Draws everything from mUserInfo alone; the label and color of tvBeOwner follow the same
     * landlord flag that its click handler checks.
     */
    private void refreshView() {
        if (mUserInfo != null) {
            tvNickName.setText(mUserInfo.getName() + "");
            // 编辑用户资料
            tvNickName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_userinfo_edit, 0);
            // The default avatar covers both the loading state and failed loads;
            // DiskCacheStrategy.ALL caches both the source and the transformed images.
            Glide.with(getActivity())
                    .load(mUserInfo.getAvatar() + "")
                    .error(R.mipmap.me_per_avatar_default)
                    .placeholder(R.mipmap.me_per_avatar_default)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(roundImageView);
        } else {
            // The logged-out look is set explicitly because a logout event redraws the same views
            // that showed a user.
            tvNickName.setText(R.string.no_login);
            tvNickName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            roundImageView.setImageResource(R.mipmap.me_per_avatar_default);
        }
        // 身份
        if (mUserInfo != null && mUserInfo.getIs_landlord() == 1) {
            // 房东
            tvBeOwner.setText("⇋切换成房东");
            tvBeOwner.setTextColor(ResourceUtil.getResourceColor(R.color.text_28));
        } else {
            tvBeOwner.setText("我想成为房东");
            tvBeOwner.setTextColor(ResourceUtil.getResourceColor(R.color.text_7d));
        }
    }

    @Override
    public void bindData() {

    }

    @Override
    public void initEvent() {

    }

    @Override
    public boolean isReceiveEvent() {
        return true;
    }

    @Override
    protected LifePresenter initPresenter() {
        return new MinePresenter(this);
    }

    @Override
    public void refreshUserinfoSuccess() {
        // The callback can arrive after the fragment is detached; isAdded keeps initData from
        // touching views or getActivity at that point.
        if (isAdded()) {
            initData();
        }
    }

    /**
     * Runs initData again, which may start a refresh if the user is logged in but not cached.
     */
    @Subscribe
    public void onEventLoginChange(LoginState event) {
        // 刷新界面
        initData();
    }

    @Subscribe
    public void onEventRefreshUserinfo(RefreshUserinfo event) {
        // Always fetches again, even when a user is cached; success comes back through
        // refreshUserinfoSuccess.
        mPresenter.refreshUserinfo();
    }
}
