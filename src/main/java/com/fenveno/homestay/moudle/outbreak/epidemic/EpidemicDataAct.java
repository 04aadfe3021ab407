/*
 * Shows nationwide province and city epidemic figures as an expandable list. initData asks the
 * presenter for data, then builds the adapter over mAreaTree, a list the activity owns. When the
 * presenter calls obtainEpidemicBack, that same list is refilled in place and the adapter is
 * notified, so the activity and the adapter share one list instance. Only one group can be open at
 * a time, and the close icon finishes the activity.
 */
package com.fenveno.homestay.moudle.outbreak.epidemic;

import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenveno.homestay.R;
import com.fenveno.homestay.adapter.community.EpidemicDataAdapter;
import com.fenveno.homestay.bean.community.Epidemic;
import com.fenveno.homestay.moudle.BaseActivity;
import com.fenveno.homestay.moudle.LifePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 疫情数据
 */
public class EpidemicDataAct extends BaseActivity<EpidemicPresenter> implements EpidemicView {

    @BindView(R.id.tvTitleCenter)
    TextView tvTitleCenter;

    @BindView(R.id.expandableListView)
    ExpandableListView expandableListView;

    private List<Epidemic.AreaTreeBean> mAreaTree = new ArrayList<>();
    private EpidemicDataAdapter mEpidemicDataAdapter;

    @Override
    protected LifePresenter initPresenter() {
        return new EpidemicPresenter(this);
    }

    @Override
    public void request() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitleCenter.setText("全国省市疫情数据");

        // 首先, 获取到数据, 并在回调中处理适配器逻辑
        mPresenter.obtainEpidemicData();

        mEpidemicDataAdapter = new EpidemicDataAdapter(this, mAreaTree);
        expandableListView.setAdapter(mEpidemicDataAdapter);

        expandableListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                // Keeps one group open: expanding group 2 of 5 collapses groups 0, 1, 3 and 4.
                int groupCount = mEpidemicDataAdapter.getGroupCount();
                for (int i = 0; i < groupCount; i++) {
                    if (i != groupPosition) {
                        expandableListView.collapseGroup(i);
                    }
                }
            }
        });
    }

    @OnClick({ R.id.imgTitleClose })
    public void onViewOnClick(View view) {
        if (view.getId() == R.id.imgTitleClose) {
            finish();
        }
    }

    @Override
    public void bindData() {

    }

    @Override
    public void initEvent() {

    }

    @Override
    public int layoutId() {
        return R.layout.activity_ob_epidemic_data;
    }

    @Override
    public void obtainEpidemicBack(Epidemic epidemic) {
        // A null response or a null tree leaves the list as it was, while an empty tree clears it.
        if (epidemic != null && epidemic.getAreaTree() != null) {
            mAreaTree.clear();
            mAreaTree.addAll(epidemic.getAreaTree());
            mEpidemicDataAdapter.notifyDataSetChanged();
        }

    }
}
