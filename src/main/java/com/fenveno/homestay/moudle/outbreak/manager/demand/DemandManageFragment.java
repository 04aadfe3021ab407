/*
 * Loads and lists the resident demands of one type code for one community, showing an empty-state
 * text instead of the list when there are none. The community id and type arrive through the
 * constructor and are also stored as arguments, so onCreate can restore them after the system
 * re-creates the fragment. initData attaches an adapter over mResidentDemandList and asks the
 * presenter for data; the result returns through obtainResidentDemandsBack, which refills that
 * same list in place. Every RefreshDemandEvent sends a new request with the same id and type.
 */
package com.fenveno.homestay.moudle.outbreak.manager.demand;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenveno.homestay.R;
import com.fenveno.homestay.adapter.community.DemandManageAdapter;
import com.fenveno.homestay.bean.community.ResidentDemand;
import com.fenveno.homestay.event.community.RefreshDemandEvent;
import com.fenveno.homestay.moudle.BaseFragment;
import com.fenveno.homestay.moudle.LifePresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class DemandManageFragment extends BaseFragment<DemandManagePresenter> implements DemandManageView {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.tvEmpty)
    TextView tvEmpty;

    private DemandManageAdapter mDemandManageAdapter;
    private String mCommunityId;
    private int mType;
    /**
     * This one list object is handed to the adapter and afterwards only cleared and refilled,
     * never reassigned.
     */
    private List<ResidentDemand> mResidentDemandList = new ArrayList<>();

    /**
     * Used by the system when it re-creates the fragment; onCreate takes the values from the
     * arguments.
     */
    public DemandManageFragment() {
    }

    /**
     * The arguments are also kept in a Bundle, so a fragment the system re-creates gets them back.
     */
    public DemandManageFragment(String communityId, int type) {
        this.mCommunityId = communityId;
        this.mType = type;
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
            mType = getArguments().getInt("type");
        }
    }

    @Override
    protected LifePresenter initPresenter() {
        return new DemandManagePresenter(this);
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_ob_recyclerview;
    }

    @Override
    public void initData() {
        // The adapter must exist before the request goes out, since the result callback calls
        // notifyDataSetChanged on it.
        mDemandManageAdapter = new DemandManageAdapter(getContext(), mType, mResidentDemandList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(mDemandManageAdapter);
        mPresenter.obtainResidentDemands(mCommunityId, mType);
    }

    @Override
    public void bindData() {

    }

    @OnClick({})
    public void onViewOnClick(View view) {
        switch (view.getId()) {
        }
    }

    @Override
    public void initEvent() {

    }

    @Subscribe
    public void onEventRefresh(RefreshDemandEvent event) {
        // Reloads whatever the event's type, with the same community id and type code as the first
        // load.
        mPresenter.obtainResidentDemands(mCommunityId, mType);
    }

    @Override
    public void request() {

    }

    @Override
    public boolean isReceiveEvent() {
        return true;
    }

    @Override
    public void obtainResidentDemandsBack(List<ResidentDemand> residentDemandList) {
        // A null or empty result only swaps visibility: the list hides, the empty text shows, and
        // the rows already held stay in mResidentDemandList.
        if (residentDemandList == null || residentDemandList.size() <= 0) {
            recyclerView.setVisibility(View.GONE);
            tvEmpty.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            tvEmpty.setVisibility(View.GONE);
            // Clearing before addAll replaces rather than appends, so repeated refreshes do not
            // duplicate rows; for example, 3 old rows followed by 5 new ones leave 5.
            mResidentDemandList.clear();
            mResidentDemandList.addAll(residentDemandList);
            mDemandManageAdapter.notifyDataSetChanged();
        }
    }
}
