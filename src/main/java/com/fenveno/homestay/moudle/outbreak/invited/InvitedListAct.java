/*
 * Shows the list of invitations (system messages) fetched through InvitedPresenter. Tapping an
 * item opens a dialog, and accepting there sends the item's id with status 1. mCommunityInvited is
 * shared with the adapter. Each refresh empties and refills that same list, then notifies the
 * adapter.
 */
package com.fenveno.homestay.moudle.outbreak.invited;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenveno.homestay.R;
import com.fenveno.homestay.adapter.community.InvitedListAdapter;
import com.fenveno.homestay.bean.community.AcceptInvited;
import com.fenveno.homestay.bean.community.CommunityInvited;
import com.fenveno.homestay.moudle.BaseActivity;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.widget.dialog.OBInvitedDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class InvitedListAct extends BaseActivity<InvitedPresenter> implements InvitedView{

    @BindView(R.id.tvTitleCenter)
    TextView tvTitleCenter;

    @BindView(R.id.tvTitleRight)
    TextView tvTitleRight;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * The adapter gets this very instance. Change it only in place and never reassign it, or the
     * adapter would keep showing the old list.
     */
    private List<CommunityInvited>mCommunityInvited = new ArrayList<>();

    private InvitedListAdapter mInvitedListAdapter;

    @Override
    public int layoutId() {
        return R.layout.activity_ob_invited_list;
    }

    @Override
    protected LifePresenter initPresenter() {
        return new InvitedPresenter(this);
    }

    @Override
    public void initData(Bundle bundle) {
        tvTitleCenter.setText("系统消息");
        mPresenter.obtainInvitedList(null,null);
        // The adapter holds a reference to mCommunityInvited, so later updates need only
        // notifyDataSetChanged.
        mInvitedListAdapter = new InvitedListAdapter(this,mCommunityInvited);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mInvitedListAdapter);
    }

    @Override
    public void bindData() {

    }

    @OnClick({R.id.imgTitleClose})
    public void onViewOnClick(View view){
        switch (view.getId()){
            case R.id.imgTitleClose:
                finish();
                break;
        }
    }

    @Override
    public void request() {

    }

    @Override
    public void initEvent() {

        // Uses the adapter created in initData, so initData must already have run when this is
        // called.
        mInvitedListAdapter.setOnClickMessageListener(new InvitedListAdapter.OnClickMessageListener() {
            @Override
            public void onClick(CommunityInvited info) {
                showInvitedDialog(info);
            }
        });
    }

    @Override
    public void obtainInvitedListBack(List<CommunityInvited> credits) {
        if (null != credits){
            // Reverses the received list in place. For example, A, B, C from the presenter is
            // shown as C, B, A.
            Collections.reverse(credits);
        }
        // Clearing first makes each callback replace the shown items rather than append to them. A
        // null result leaves the list empty.
        mCommunityInvited.clear();
        if (null != credits){
            mCommunityInvited.addAll(credits);
        }
        mInvitedListAdapter.notifyDataSetChanged();
    }

    private void showInvitedDialog(final CommunityInvited info){

        // A new dialog is built for every tap.
        final OBInvitedDialog invitedDialog = new OBInvitedDialog(this);
        invitedDialog.showOBInvitedDialog(info);
        invitedDialog.setOnInvitedListener(new OBInvitedDialog.OnInvitedListener() {
            @Override
            public void onAcceptInvited(CommunityInvited invited) {
                // Takes the id from the tapped item captured here, not from the listener's
                // argument, and sends status 1.
                mPresenter.acceptInvited(info.getId(),1);
            }
        });
    }

    @Override
    public void acceptInvitedSuccess(AcceptInvited bean) {

    }
}
