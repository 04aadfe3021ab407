/*
 * Shows the user's saved check-in persons and lets the user toggle which ones are chosen, delete
 * one after confirming, and open the add screen; it then returns the chosen ones to the caller.
 * initData reads the caller's previously chosen list and passes it to the presenter. The presenter
 * fetches the full list, marks matching entries as chosen and calls back
 * obtianCheckInPersonSuccess. From the first callback on, mCheckInfoList is the one list the
 * adapter displays, and reloads refill it in place instead of replacing it. Selection changes and
 * deletions act on that list by adapter position.
 */
package com.fenveno.homestay.moudle.detail.order.checkin;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenveno.homestay.R;
import com.fenveno.homestay.adapter.CheckInPersonAdapter;
import com.fenveno.homestay.bean.user.CheckInPerson;
import com.fenveno.homestay.moudle.BaseActivity;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.widget.IosStyleDialog;
import com.fenveno.homestay.widget.SlideRecyclerView;
import com.fenveno.homestay.widget.loadingbutton.LoadingButton;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CheckInPersonAct extends BaseActivity<CheckInPersonPresenter> implements CheckInPersonView {

    /**
     * The same key carries the caller's chosen list in and the chosen list back out.
     */
    public static final String KEY_CHECKIN_PERSON = "key_checkin_person";
    public static final int CODE_REQUEST_ADD = 100;
    /**
     * Returned both by the add screen to request a reload and by this screen when saving.
     */
    public static final int CODE_RESULT_ADD = 101;
    @BindView(R.id.imgTitleClose)
    ImageView imgTitleClose;
    @BindView(R.id.tvTitleCenter)
    TextView tvTitleCenter;
    @BindView(R.id.recyclerView)
    SlideRecyclerView recyclerView;
    @BindView(R.id.tvSave)
    LoadingButton tvSave;
    private CheckInPersonAdapter mCheckInPersonAdapter;
    /**
     * Holds the caller's list until the first load, then the list shared with the adapter.
     */
    private List<CheckInPerson> mCheckInfoList;

    @OnClick({R.id.imgTitleClose, R.id.tvAdd, R.id.tvSave})
    public void onViewOnClick(View view) {
        switch (view.getId()) {
            case R.id.imgTitleClose:
                CheckInPersonAct.this.finish();
                break;
            case R.id.tvAdd:
                startActivityForResult(new Intent(CheckInPersonAct.this,AddCheckInPersonAct.class), CODE_REQUEST_ADD);
                break;
            case R.id.tvSave:
                List<CheckInPerson> mList = new ArrayList<>();
                // Before the first load completes, mCheckInfoList is still the incoming extra,
                // which may be null; the empty list then makes the result empty.
                for (CheckInPerson person : mCheckInfoList == null ? new ArrayList<CheckInPerson>() : mCheckInfoList) {
                    if (person.getChoose()) {
                        mList.add(person);
                    }
                }
                Intent intent = new Intent();
                // mList is an ArrayList, which is serializable, so the cast holds.
                intent.putExtra(CheckInPersonAct.KEY_CHECKIN_PERSON, (Serializable) mList);
                CheckInPersonAct.this.setResult(CODE_RESULT_ADD, intent);
                CheckInPersonAct.this.finish();
                break;
        }
    }

    @Override
    public void obtianCheckInPersonSuccess(List<CheckInPerson> list) {
        // Only the first load builds the adapter and takes ownership of the list; later loads take
        // the else branch.
        if (mCheckInPersonAdapter == null) {
            mCheckInfoList = list;
            mCheckInPersonAdapter = new CheckInPersonAdapter(this, mCheckInfoList);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(mCheckInPersonAdapter);
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // 2 px above and below each row gives 4 px between neighbouring rows.
                    outRect.top = 2;
                    outRect.bottom = 2;
                }
            });

            mCheckInPersonAdapter.setOnCheckInPersonListener(new CheckInPersonAdapter.OnCheckInPersonListener() {
                @Override
                public void onSelectChange(int position) {
                    // Skips a position past the end, for example one from a row removed before
                    // this callback ran.
                    if (position < mCheckInfoList.size()) {
                        mCheckInfoList.get(position).setChoose(!mCheckInfoList.get(position).getChoose());
                        mCheckInPersonAdapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onDelete(int position) {
                    showSureDialog(position);
                }
            });
        } else {
            // Clears and refills the same list object the adapter holds, so notifyDataSetChanged
            // shows the new rows; the presenter has already read the old chosen flags from this
            // list before this point.
            mCheckInfoList.clear();
            mCheckInfoList.addAll(list);
            mCheckInPersonAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void addCheckInPersonSuccess() {

    }

    @Override
    public void addCheckInPersonFailed() {

    }

    private void showSureDialog(final int position) {
        final IosStyleDialog iosStyleDialog = new IosStyleDialog(this);
        iosStyleDialog.builder().setMsg("确认删除？")
                .setCancelable(false)
                .setPositiveButton("确认", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position was captured when the dialog opened; the check skips
                        // removal if the list has since shrunk below it.
                        if (position < mCheckInfoList.size()) {

                            CheckInPerson mPerson = mCheckInfoList.get(position);
                            // The row is removed locally at once; the presenter's delete callbacks
                            // are empty, so the list neither waits for nor reflects the server's
                            // answer.
                            mPresenter.deleteCheckInPerson("" + mPerson.getId());
                            mCheckInfoList.remove(position);
                            mCheckInPersonAdapter.notifyDataSetChanged();
                        }
                    }
                }).setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iosStyleDialog.dismiss();
            }
        }).show();
    }

    @Override
    public int layoutId() {
        return R.layout.activity_check_in_person;
    }

    @Override
    public void bindData() {

    }

    @Override
    public void initData(Bundle bundle) {
        tvTitleCenter.setText("订单填写");
        imgTitleClose.setImageResource(R.mipmap.ic_close_x);

        // Unchecked cast; the extra may be absent, giving null, which the presenter treats as
        // nothing chosen.
        mCheckInfoList = (List<CheckInPerson>) getIntent().getSerializableExtra(KEY_CHECKIN_PERSON);
        mPresenter.obtainCheckInPerson(mCheckInfoList);
    }

    @Override
    protected LifePresenter initPresenter() {
        return new CheckInPersonPresenter(this);
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void request() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passing the current list keeps the user's present selections across the reload, since
        // the presenter copies chosen flags by id.
        if (requestCode == CODE_REQUEST_ADD && resultCode == CODE_RESULT_ADD) {
            mPresenter.obtainCheckInPerson(mCheckInfoList);
        }
    }
}
