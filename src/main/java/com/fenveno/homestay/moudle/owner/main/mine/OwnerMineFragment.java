/*
 * Owner-side "mine" screen whose only live action is switching roles. A tap on tvSwitchUser posts
 * a RoleChangeEvent, opens MainActivity, finishes the current activity and fades between them. The
 * presenter is created in initPresenter, and the data and event hooks are left empty.
 */
package com.fenveno.homestay.moudle.owner.main.mine;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.fenveno.homestay.R;
import com.fenveno.homestay.event.RoleChangeEvent;
import com.fenveno.homestay.moudle.BaseFragment;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.moudle.main.MainActivity;

import org.greenrobot.eventbus.EventBus;

public class OwnerMineFragment extends BaseFragment<OwnerMinePresenter> implements OwnerMineView {

    @Override
    protected LifePresenter initPresenter() {
        return new OwnerMinePresenter(this);
    }


    @OnClick({R.id.tvSwitchUser,})
    public void onViewOnClick(View view) {

        int id = view.getId();
        if (id == R.id.tvSwitchUser) {
            // The event is posted before the activity is replaced, so subscribers registered at
            // this moment receive it; the value 1 is passed as it stands.
            EventBus.getDefault().post(new RoleChangeEvent(1));
            Intent intent = new Intent(getActivity(), MainActivity.class);
            getActivity().startActivity(intent);
            getActivity().finish();
            // Called right after startActivity and finish, so the fade animations replace the
            // default transition for this switch.
            getActivity().overridePendingTransition(R.anim.fade_in,R.anim.fade_out);

        }

    }

    @Override
    public void bindData() {

    }

    @Override
    public void request() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {
    }


    @Override
    public int layoutId() {
        return R.layout.fragment_owner_mine;
    }


}
