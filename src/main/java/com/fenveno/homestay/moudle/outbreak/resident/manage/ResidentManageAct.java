/*
 * Shows a resident management screen with a title bar, a list and an empty-state layout, and opens
 * an add-resident dialog from either of two buttons. initData sets the title texts and attaches a
 * vertical RecyclerView to an adapter built over mManageResidentList. The close button finishes
 * the activity. The title-right button and the in-page add button share one branch of the click
 * handler. initPresenter builds the presenter with this activity as its view.
 */
package com.fenveno.homestay.moudle.outbreak.resident.manage;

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
import com.fenveno.homestay.adapter.community.ResidentManageAdapter;
import com.fenveno.homestay.bean.community.ManageResident;
import com.fenveno.homestay.moudle.BaseActivity;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.widget.dialog.OBAddResidentDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 居民组管理页面
 */
public class ResidentManageAct extends BaseActivity<ResidentManagePresenter> implements ResidentManageView {

    @BindView(R.id.tvTitleCenter)
    TextView tvTitleCenter;
    @BindView(R.id.tvTitleRight)
    TextView tvTitleRight;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.llEmpty)
    LinearLayout llEmpty;

    /**
     * Backing list handed to the adapter in initData; it starts empty.
     */
    private List<ManageResident> mManageResidentList = new ArrayList<>();
    private ResidentManageAdapter mResidentManageAdapter;

    @Override
    protected LifePresenter initPresenter() {
        return new ResidentManagePresenter(this);
    }

    @Override
    public int layoutId() {
        return R.layout.activity_ob_resident_manage;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitleCenter.setText("人员管理");
        tvTitleRight.setText("添加人员");
        // parseColor throws IllegalArgumentException on a malformed string, so this literal must
        // keep a valid #RRGGBB form.
        tvTitleRight.setTextColor(Color.parseColor("#659FFF"));

        // The adapter is created here, after the views are bound, so initData must run after
        // binding.
        mResidentManageAdapter = new ResidentManageAdapter(this, mManageResidentList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mResidentManageAdapter);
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
    public void onViewOnClick(View view){
        switch (view.getId()){
            case R.id.imgTitleClose:
                finish();
                break;
            // Both ids fall through to one call, so the title-right button and the in-page button
            // open the same dialog.
            case R.id.tvTitleRight:
            case R.id.tvAddResident:
                showAddResidentDialog();
                break;
        }
    }

    private void showAddResidentDialog() {
        // A new dialog is created on each click; nothing here stops two from being opened in turn.
        OBAddResidentDialog dialog = new OBAddResidentDialog(this);
        dialog.show();
        dialog.setOnResidentAddListener(new OBAddResidentDialog.OnResidentAddListener() {
            @Override
            public void onAdd(String name, String phone) {
            }

        });
    }
}
