/*
 * Hosts the owner's home screen: a bottom navigation bar with five tabs, each showing one
 * fragment. initData fills the fragment list in tab order and passes it to the navigation bar,
 * together with the titles, the two icon arrays and the support fragment manager. It then asks the
 * presenter to refresh the user profile. The class returns true from isReceiveEvent, has an
 * EventBus subscriber for LoginState, and implements the MainView callbacks.
 */
package com.fenveno.homestay.moudle.owner.main;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.fenveno.homestay.R;
import com.fenveno.homestay.bean.UserInfo;
import com.fenveno.homestay.bean.community.UserHold;
import com.fenveno.homestay.event.LoginState;
import com.fenveno.homestay.moudle.BaseActivity;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.moudle.main.MainPresenter;
import com.fenveno.homestay.moudle.main.MainView;
import com.fenveno.homestay.moudle.main.contact.ContactsUserFragment;
import com.fenveno.homestay.moudle.owner.main.homestay.OwnerHomestayFragment;
import com.fenveno.homestay.moudle.owner.main.mine.OwnerMineFragment;
import com.fenveno.homestay.moudle.owner.main.order.OwnerOrderFragment;
import com.fenveno.homestay.widget.easynavigation.constant.Anim;
import com.fenveno.homestay.widget.easynavigation.view.EasyNavigationBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class OwnerMainActivity extends BaseActivity<MainPresenter> implements MainView {

    @BindView(R.id.navigationBar)
    EasyNavigationBar easyNavigationBar;
    /**
     * tabText, normalIcon, selectIcon and fragments are matched by index, so all four must keep
     * the same length and order; for example, index 2 pairs the 房源 title with the homestay icons
     * and OwnerHomestayFragment.
     */
    private String[] tabText = {"消息", "订单", "房源", "数据", "我的"};
    //未选中icon
    private int[] normalIcon = {R.mipmap.ic_owner_msg_nurmal,
            R.mipmap.ic_owner_order_normal,
            R.mipmap.ic_owner_homestay_normal,
            R.mipmap.ic_owner_data_normal,
            R.mipmap.ic_owner_mine_normal,
    };
    //选中时icon
    private int[] selectIcon = {R.mipmap.ic_owner_msg_press,
            R.mipmap.ic_owner_order_press,
            R.mipmap.ic_owner_homestay_press,
            R.mipmap.ic_owner_data_press,
            R.mipmap.ic_owner_mine_press,
    };
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected LifePresenter initPresenter() {
        return new MainPresenter(this);
    }

    @Override
    public int layoutId() {
        return R.layout.activity_owner_main;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        fragments.add(new ContactsUserFragment());
        fragments.add(new OwnerOrderFragment());
        fragments.add(new OwnerHomestayFragment());
        fragments.add(new OwnerMineFragment());
        fragments.add(new OwnerMineFragment());
        // The bar receives the fragment list and getSupportFragmentManager() for switching pages.
        // The plain numbers given to addLayoutRule, addLayoutBottom and mode have their meaning
        // inside EasyNavigationBar.
        easyNavigationBar.titleItems(tabText)
                .normalIconItems(normalIcon)
                .selectIconItems(selectIcon)
                .fragmentList(fragments)
                .fragmentManager(getSupportFragmentManager())
                .addLayoutRule(1)
                //底部高度
                .addLayoutBottom(100)
                .onTabClickListener(new EasyNavigationBar.OnTabClickListener() {

                    @Override
                    public boolean onTabClickEvent(View view, int position) {
                        // Returns false for every tab. What the bar does with that value is
                        // decided inside EasyNavigationBar, not here.
                        return false;
                    }
                })
                .mode(0)
                .anim(Anim.ZoomIn)
                .build();
        // Runs once per initData call, after the tabs have been built.
        refreshUserinfo();
    }

    @Override
    public boolean isReceiveEvent() {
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

    /**
     * 刷新用户信息
     */
    private void refreshUserinfo() {
        // mPresenter is typed as MainPresenter through the BaseActivity type parameter.
        mPresenter.refreshUserinfo();
    }

    /**
     * An EventBus subscriber with the default thread mode, so it runs on the thread that posts the
     * LoginState event.
     */
    @Subscribe
    public void onEventLoginChange(LoginState event) {
        event.isLogin();
    }

    /**
     * This callback and the other MainView callbacks below have empty bodies, so what they report
     * does not change this screen.
     */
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
