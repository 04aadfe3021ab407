package com.fenveno.homestay.moudle.outbreak.manager.employee;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenveno.homestay.App;
import com.fenveno.homestay.R;
import com.fenveno.homestay.adapter.community.EmployeeManageAdapter;
import com.fenveno.homestay.bean.community.Employee;
import com.fenveno.homestay.bean.requestbody.CommunityInvivationRequest;
import com.fenveno.homestay.moudle.BaseActivity;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.widget.dialog.OBAddResidentDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the staff of the current community and lets the user invite new staff. initData takes the
 * community id from App, asks EmployeesManagePresenter for the staff, and attaches an adapter that
 * shares mEmployeeList with the activity. obtainEmployeesBack fills that list or shows the empty
 * view. Either add control opens OBAddResidentDialog, whose name and phone become an invitation
 * request, and each successful invitation triggers a fresh load of the list.
 */
public class EmployeesManageAct extends BaseActivity<EmployeesManagePresenter> implements EmployeesManageView {

    @BindView(R.id.tvTitleCenter)
    TextView tvTitleCenter;
    @BindView(R.id.tvTitleRight)
    TextView tvTitleRight;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.llEmpty)
    LinearLayout llEmpty;

    /**
     * The adapter and the activity share mEmployeeList. Updates change its contents in place and
     * then notify, and the list object itself is never replaced.
     */
    private EmployeeManageAdapter mEmployeeManageAdapter;
    private List<Employee> mEmployeeList = new ArrayList<>();

    /**
     * Holds "8" only until initData overwrites it with App's community id, which happens before
     * any request uses it.
     */
    private String mCommunityId = "8";

    public static final String KEY_COMMUNITY_ID = "community_id";

    @Override
    public int layoutId() {
        return R.layout.activity_ob_employees_manage;
    }

    @Override
    protected LifePresenter initPresenter() {
        return new EmployeesManagePresenter(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitleCenter.setText("人员管理");
        tvTitleRight.setText("添加人员");
        tvTitleRight.setTextColor(Color.parseColor("#659FFF"));

        // Appending "" turns the id into the String that the presenter takes and that
        // invivateEmpoyee later parses back with Integer.parseInt.
        mCommunityId = App.instance.getCommunityId()+"";
        if (!TextUtils.isEmpty(mCommunityId)) {
            // Starts the first load, so the list appears once the presenter delivers the result to
            // obtainEmployeesBack.
            mPresenter.obtianEmployees(mCommunityId);
        }
        mEmployeeManageAdapter = new EmployeeManageAdapter(EmployeesManageAct.this, mEmployeeList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mEmployeeManageAdapter);
    }

    @Override
    public void bindData() {

    }

    @Override
    public void request() {

    }

    @Override
    public void initEvent() {

    }

    /**
     * The title-bar button and tvAddResident both open the same invite dialog; only imgTitleClose
     * leaves the screen.
     */
    @OnClick({R.id.imgTitleClose,
            R.id.tvTitleRight, R.id.tvAddResident
    })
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
        // The listener is attached after show(); the dialog passes the entered name and phone to
        // onAdd, which builds the invitation.
        dialog.setOnResidentAddListener(new OBAddResidentDialog.OnResidentAddListener() {
            @Override
            public void onAdd(String name, String phone) {
                invivateEmpoyee(name, phone);
            }
        });
    }

    /**
     * 邀请成员
     */
    private void invivateEmpoyee(String name, String phone) {
        // biz_type 1 and role 2 are fixed for every invitation sent from this screen, and biz_id
        // is the community id parsed back to an int, so "8" becomes 8.
        CommunityInvivationRequest request = new CommunityInvivationRequest();
        request.setBiz_type(1);
        request.setRole(2);
        request.setBiz_id(Integer.parseInt(mCommunityId));

        request.setName(name);
        request.setPhone(phone);
        mPresenter.addInvitations(request);
    }

    /**
     * A null or empty result shows llEmpty and hides the list. A non-empty one replaces the old
     * rows entirely, so a load of 3 staff followed by a load of 5 leaves 5 rows, not 8.
     */
    @Override
    public void obtainEmployeesBack(List<Employee> list) {
        if (list != null && list.size() > 0) {
            llEmpty.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            mEmployeeList.clear();
            mEmployeeList.addAll(list);
            mEmployeeManageAdapter.notifyDataSetChanged();
        } else {
            llEmpty.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Reloads the list so the change is visible, using the same community id as the first load.
     */
    @Override
    public void invivateBack() {
        com.fenveno.homestay.utils.Toast.show("邀请成功");
        mPresenter.obtianEmployees(mCommunityId);
    }
}
