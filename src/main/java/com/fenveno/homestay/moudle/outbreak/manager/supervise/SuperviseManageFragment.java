/*
 * One page of the supervision list. It loads resident supervision records for a community id and
 * type code through SuperviseManagePresenter. The records appear in a RecyclerView, or an
 * empty-state text is shown when none come back. Any RefreshSuperviseEvent makes the page reload
 * with the same id and type.
 */
package com.fenveno.homestay.moudle.outbreak.manager.supervise;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenveno.homestay.R;
import com.fenveno.homestay.adapter.community.SuperviseManageAdapter;
import com.fenveno.homestay.bean.community.ResidentSupervise;
import com.fenveno.homestay.event.community.RefreshSuperviseEvent;
import com.fenveno.homestay.moudle.BaseFragment;
import com.fenveno.homestay.moudle.LifePresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

//疫情管理
public class SuperviseManageFragment extends BaseFragment<SuperviseManagePresenter> implements SuperviseManageView {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;

    private int mType;
    private String mCommunityId;
    /**
     * Backing list handed to the adapter when it is created. Later results refill it in place so
     * the adapter sees them.
     */
    private List<ResidentSupervise> mResidentSuperviseList = new ArrayList<>();
    private SuperviseManageAdapter mSuperviseManageAdapter;

    /**
     * Used by the system when it re-creates the fragment; onCreate takes the values from the
     * arguments.
     */
    public SuperviseManageFragment() {
    }

    /**
     * Takes arguments through the constructor and also saves them in a Bundle, so a
     * system-recreated instance gets them back.
     */
    public SuperviseManageFragment(String communityId, int type) {
        mCommunityId = communityId;
        mType = type;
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
            // A null mCommunityId marks the no-argument path. The type is read at the same time,
            // since an int field has no unset state to test.
            mCommunityId = getArguments().getString("community_id");
            mType = getArguments().getInt("type");
        }
    }


    @Override
    public int layoutId() {
        return R.layout.fragment_ob_recyclerview;
    }

    @Override
    protected LifePresenter initPresenter() {
        return new SuperviseManagePresenter(this);
    }

    @Override
    public boolean isReceiveEvent() {
        return true;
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
    public void initData() {
        mSuperviseManageAdapter = new SuperviseManageAdapter(getContext(), mType, mResidentSuperviseList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(mSuperviseManageAdapter);

        // The first load happens here. Later loads come only from refresh events.
        mPresenter.obtainResidentSupervise(mCommunityId, mType);
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void request() {

    }

    @Override
    public void obtainResidentSuperviseBack(List<ResidentSupervise> info) {
        // A null or empty result hides the list but leaves the old entries in
        // mResidentSuperviseList. The adapter's data is replaced only when at least one record
        // arrives.
        if (info != null && info.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            tvEmpty.setVisibility(View.GONE);
            mResidentSuperviseList.clear();
            mResidentSuperviseList.addAll(info);
            mSuperviseManageAdapter.notifyDataSetChanged();
        } else {
            recyclerView.setVisibility(View.GONE);
            tvEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe
    public void onEventRefresh(RefreshSuperviseEvent event) { // 收到事件刷新列表

        // Each page reloads with its own id and type whatever the event carries, even a null
        // event.
        mPresenter.obtainResidentSupervise(mCommunityId, mType);
    }
}
