/*
 * Shows one list of resident health records for a community and type, fetched through
 * HealthManagePresenter. The id and type come in through the two-argument constructor and are also
 * saved as arguments. That lets onCreate recover them when the system re-creates the fragment with
 * the empty constructor. initData sets up the adapter over mHealthResidentList and starts the
 * request. The result arrives in obtianResidentHealthBack, which refills that list or shows the
 * empty text.
 */
package com.fenveno.homestay.moudle.outbreak.manager.health;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenveno.homestay.R;
import com.fenveno.homestay.adapter.community.HealthManageAdapter;
import com.fenveno.homestay.bean.community.HealthResident;
import com.fenveno.homestay.moudle.BaseFragment;
import com.fenveno.homestay.moudle.LifePresenter;

import java.util.ArrayList;
import java.util.List;

public class HealthManageFragment extends BaseFragment<HealthManagePresenter> implements HealthManageView {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;

    private HealthManageAdapter mHealthManageAdapter;
    /**
     * The adapter is given this list object, and results are copied into it rather than assigned
     * as a new list.
     */
    private List<HealthResident> mHealthResidentList = new ArrayList<>();
    private String mCommunityId;
    /**
     * Passed to both the adapter and the request, so one fragment shows a single type.
     */
    private int mHealthType;

    /**
     * Used by the system when it re-creates the fragment; onCreate takes the values from the
     * arguments.
     */
    public HealthManageFragment() {
    }

    public HealthManageFragment(String communityId, int type) {
        this.mCommunityId = communityId;
        this.mHealthType = type;
        // Arguments survive re-creation, unlike the fields set above.
        Bundle arguments = new Bundle();
        arguments.putString("community_id", communityId);
        arguments.putInt("type", type);
        setArguments(arguments);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment the system re-created has only its arguments.
        if (mCommunityId == null) {
            mCommunityId = getArguments().getString("community_id");
            mHealthType = getArguments().getInt("type");
        }
    }

    @Override
    protected LifePresenter initPresenter() {
        return new HealthManagePresenter(this);
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_ob_recyclerview;
    }

    @Override
    public void request() {

    }

    @Override
    public void initData() {
        // The adapter is built before the request so a result can notify it. mPresenter must
        // already be set when initData runs.
        mHealthManageAdapter = new HealthManageAdapter(getContext(), mHealthType, mHealthResidentList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(mHealthManageAdapter);
        mPresenter.obtainResidentHealths(mCommunityId, mHealthType);
    }

    @Override
    public void bindData() {

    }

    @Override
    public void initEvent() {

    }

    @OnClick({})
    public void onViewOnClick(View view) {
        switch (view.getId()) {
        }
    }

    @Override
    public void obtianResidentHealthBack(List<HealthResident> residentHealths) {
        // Null and an empty list are treated alike: the empty text is shown, and any earlier rows
        // stay in the list but are hidden.
        if (residentHealths != null && residentHealths.size() > 0) {
            tvEmpty.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            // Clearing first makes each result replace the rows rather than append to them: a
            // result of 3 followed by one of 2 leaves 2 rows.
            mHealthResidentList.clear();
            mHealthResidentList.addAll(residentHealths);
            mHealthManageAdapter.notifyDataSetChanged();
        } else {
            tvEmpty.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }
}
