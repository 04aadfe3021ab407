/*
 * Lists the residents of one house and invites new ones. initData reads the house id from the
 * launching intent, asks the presenter for that house's people and sets up the list. The presenter
 * answers through obtainEmployeesBack, which either replaces the list contents or shows the empty
 * layout. The add buttons open a dialog, and the name and phone entered there are packed into an
 * invitation request for this house. On success, invivateBack shows a toast and reloads the list,
 * so the new resident appears without reopening the screen.
 */
package com.fenveno.homestay.moudle.outbreak.resident.person;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenveno.homestay.R;
import com.fenveno.homestay.adapter.community.HousePersonAdapter;
import com.fenveno.homestay.bean.community.HousePerson;
import com.fenveno.homestay.bean.requestbody.CommunityInvivationRequest;
import com.fenveno.homestay.moudle.BaseActivity;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.utils.Toast;
import com.fenveno.homestay.widget.dialog.OBAddResidentDialog;

import java.util.ArrayList;
import java.util.List;

public class PersonManageAct extends BaseActivity<PersonManagePresenter> implements PersonManageView {

    /**
     * Intent extra key for a community id; this activity itself reads only the house id extra.
     */
    public static final String KEY_COMMUNITY_ID = "community_id";
    public static final String KEY_HOUSE_ID = "house_id";

    @BindView(R.id.tvTitleCenter)
    TextView tvTitleCenter;
    @BindView(R.id.tvTitleRight)
    TextView tvTitleRight;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.llEmpty)
    LinearLayout llEmpty;

    private List<HousePerson> mHousePersonList = new ArrayList<>();
    private HousePersonAdapter mHousePersonAdapter;
    /**
     * Starts empty, is overwritten from the intent in initData, and becomes null if that extra is
     * absent.
     */
    private String mHouseId = "";

    @Override
    protected LifePresenter initPresenter() {
        return new PersonManagePresenter(this);
    }

    @Override
    public int layoutId() {
        return R.layout.activity_ob_employees_manage;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitleCenter.setText("住户管理");
        tvTitleRight.setText("添加住户");
        tvTitleRight.setTextColor(Color.parseColor("#659FFF"));
        mHouseId = getIntent().getStringExtra(KEY_HOUSE_ID);
        // Starts loading the house's people; the list is filled only when the presenter later
        // calls obtainEmployeesBack.
        mPresenter.obtianHousePersons(mHouseId);

        mHousePersonAdapter = new HousePersonAdapter(this, mHousePersonList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mHousePersonAdapter);
    }

    @Override
    public void request() {

    }

    @Override
    public void bindData() {

    }

    @Override
    public void initEvent() {

    }

    @OnClick({R.id.imgTitleClose, R.id.tvTitleRight, R.id.tvAddResident})
    public void onViewOnClick(View view) {
        switch (view.getId()) {
            case R.id.imgTitleClose:
                finish();
                break;
            case R.id.tvTitleRight:
            case R.id.tvAddResident:
                showAddResidentDialog();
                break;
        }
    }

    private void showAddResidentDialog() {
        OBAddResidentDialog dialog = new OBAddResidentDialog(this);
        dialog.show();
        dialog.setOnResidentAddListener(new OBAddResidentDialog.OnResidentAddListener() {
            @Override
            public void onAdd(String name, String phone) {
                invivateEmpoyee(name, phone);
            }

        });
    }

    private void invivateEmpoyee(String name, String phone) {
        CommunityInvivationRequest communityInvivationRequest = new CommunityInvivationRequest();
        // biz_type and role are sent as the fixed value 2 with every invitation from this screen;
        // biz_id carries the house that the invitation targets.
        communityInvivationRequest.setBiz_type(2);
        communityInvivationRequest.setRole(2);
        // The house id is sent as an integer, so it must be a decimal string such as "15" giving
        // 15; parseInt throws NumberFormatException on null or non-numeric text.
        communityInvivationRequest.setBiz_id(Integer.parseInt(mHouseId));
        communityInvivationRequest.setName(name);
        communityInvivationRequest.setPhone(phone);
        mPresenter.addInvitations(communityInvivationRequest);
    }

    @Override
    public void obtainEmployeesBack(List<HousePerson> housePersons) {
        // A null or empty result shows the empty layout and hides the list; in that case the
        // previous list contents stay in memory.
        if (null != housePersons && housePersons.size() > 0) {
            llEmpty.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            // Clearing and then adding keeps the same list object that was passed to the adapter,
            // so one notifyDataSetChanged call redraws it.
            mHousePersonList.clear();
            mHousePersonList.addAll(housePersons);
            mHousePersonAdapter.notifyDataSetChanged();
        } else {
            llEmpty.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void invivateBack() {
        Toast.show("添加成功");
        // The list is reloaded from the server instead of being updated locally, so it shows what
        // the server stored.
        mPresenter.obtianHousePersons(mHouseId);
    }
}
