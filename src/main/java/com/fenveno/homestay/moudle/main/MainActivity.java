/*
 * Builds the four tab fragments, gives them with their titles and icons to the navigation bar,
 * selects the starting tab from the intent and asks the presenter for the user's profile. It
 * listens for login-state events and reloads the profile when a login happens. The presenter's
 * results arrive here, but this screen does not act on them.
 */
package com.fenveno.homestay.moudle.main;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.fenveno.homestay.R;
import com.fenveno.homestay.bean.UserInfo;
import com.fenveno.homestay.bean.community.UserHold;
import com.fenveno.homestay.event.LoginState;
import com.fenveno.homestay.moudle.BaseActivity;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.moudle.main.contact.ContactsUserFragment;
import com.fenveno.homestay.moudle.main.home.HomeFragment;
import com.fenveno.homestay.moudle.main.mine.MineFragment;
import com.fenveno.homestay.moudle.main.order.UserJourneyFragment;
import com.fenveno.homestay.widget.easynavigation.view.EasyNavigationBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * Guest-side home screen: home, journey, messages and mine on a bottom navigation bar. The int
 * extra "main_tab_position" picks the tab shown first.
 */
public class MainActivity extends BaseActivity<MainPresenter> implements MainView {

    @BindView(R.id.navigationBar)
    EasyNavigationBar easyNavigationBar;
    /**
     * tabText, normalIcon, selectIcon and fragments are matched by index.
     */
    private String[] tabText = {"首页", "行程", "消息", "我的"};
    //未选中icon
    private int[] normalIcon = {R.mipmap.ic_main_home_normal,
            R.mipmap.ic_main_journey_normal,
            R.mipmap.ic_main_msg_normal,
            R.mipmap.ic_main_mine_normal,
    };
    //选中时icon
    private int[] selectIcon = {R.mipmap.ic_main_home_press,
            R.mipmap.ic_main_journey_press,
            R.mipmap.ic_main_msg_press,
            R.mipmap.ic_main_mine_press,
    };
    /**
     * Filled once in initData; the bar switches between these same instances through the support
     * fragment manager.
     */
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected LifePresenter initPresenter() {
        return new MainPresenter(this);
    }

    @Override
    public int layoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The order of the adds must match tabText and both icon arrays. For example, index 1 is
        // the journey fragment under "行程".
        fragments.add(new HomeFragment());
        fragments.add(new UserJourneyFragment());
        fragments.add(new ContactsUserFragment());
        fragments.add(new MineFragment());
        easyNavigationBar.titleItems(tabText)
                .normalIconItems(normalIcon)
                .selectIconItems(selectIcon)
                .fragmentList(fragments)
                .fragmentManager(getSupportFragmentManager())
                .build();
        // When the extra is absent the bar opens tab 0, the home fragment.
        easyNavigationBar.selectTab(getIntent().getIntExtra("main_tab_position", 0));
        // The presenter returns at once when nobody is signed in, so starting while logged out
        // sends no request.
        mPresenter.refreshUserinfo();
    }

    @Override
    public boolean isReceiveEvent() {
        // Works together with the @Subscribe method below, which only runs while the activity is
        // registered for events.
        return true;
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void request() {

    }

    @Override
    public void bindData() {

    }

    @Subscribe
    public void onEventLoginChange(LoginState event) {
        // A logout event is ignored, and the profile last loaded stays as it was.
        if (event.isLogin()) {
            mPresenter.refreshUserinfo();
        }
    }

    @Override
    public void refreshUserinfoSuccess(UserInfo userInfo) {

    }

    @Override
    public void obtainUserHoldMsgBack(UserHold userHold) {

    }

    @Override
    public void LoginFail() {

    }
}
