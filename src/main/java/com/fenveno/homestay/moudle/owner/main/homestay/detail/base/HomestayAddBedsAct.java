/*
 * Edits bed counts for a homestay and returns the edited list to the caller. initData takes the
 * list passed under "homestay_bed" and gives that same list to the adapter. initEvent listens for
 * count changes from the adapter, writes each change into the list and enables save. Save puts the
 * list back under the same key with result code 101 and finishes; close finishes without setting a
 * result. A HomestayBasePresenter is created, but every HomestayBaseView callback here is empty.
 */
package com.fenveno.homestay.moudle.owner.main.homestay.detail.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenveno.homestay.R;
import com.fenveno.homestay.adapter.HomstayBedsAddAdapter;
import com.fenveno.homestay.bean.owner.Buildding;
import com.fenveno.homestay.bean.owner.HomestayBeds;
import com.fenveno.homestay.bean.owner.RoomAllProperty;
import com.fenveno.homestay.bean.requestbody.HomestayInfo;
import com.fenveno.homestay.moudle.BaseActivity;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.utils.Log;
import com.fenveno.homestay.widget.loadingbutton.LoadingButton;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HomestayAddBedsAct extends BaseActivity<HomestayBasePresenter> implements HomestayBaseView{

    @BindView(R.id.imgTitleClose)
    ImageView imgTitleClose;
    @BindView(R.id.tvTitleCenter)
    TextView tvTitleCenter;
    @BindView(R.id.tvTitleRight)
    TextView tvTitleTight;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tvSave)
    LoadingButton tvSave;

    /**
     * The empty starting list is replaced in initData by the intent's list, so the adapter and the
     * listener both work on that incoming list.
     */
    private List<HomestayBeds> mHomestayTypeList = new ArrayList<>();
    private HomstayBedsAddAdapter homstayBedsAddAdapter;

    @Override
    public void initData(Bundle savedInstanceState) {
        // Unchecked cast; the extra has to hold HomestayBeds items, or reading an item later
        // throws.
        mHomestayTypeList = (List<HomestayBeds>) getIntent().getSerializableExtra("homestay_bed");
        homstayBedsAddAdapter = new HomstayBedsAddAdapter(this, mHomestayTypeList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(homstayBedsAddAdapter);
    }

    @OnClick({R.id.imgTitleClose, R.id.tvSave})
    public void onViewOnClick(View view) {
        switch (view.getId()) {
            case R.id.imgTitleClose:
                finish();
                break;
            case R.id.tvSave:
                Intent intent = new Intent();
                // The cast is needed because putExtra takes a Serializable; the list object is the
                // one received and edited in place.
                intent.putExtra("homestay_bed", (Serializable) mHomestayTypeList);
                // The caller has to check for 101; closing without setResult leaves the caller
                // with the default cancelled result.
                setResult(101, intent);
                finish();
                break;
        }
    }

    @Override
    protected LifePresenter initPresenter() {
        return new HomestayBasePresenter(this);
    }

    @Override
    public void bindData() {

    }

    @Override
    public void request() {

    }

    @Override
    public void initEvent() {
        // Needs the adapter that initData creates, so initData has to have run first.
        homstayBedsAddAdapter.setOnBedsChangeListener(new HomstayBedsAddAdapter.OnBedsChangeListener() {
            @Override
            public void numChange(int position, int num) {
                Log.e("position=" + position + " num=" + num);
                // Changes reported past the end are ignored; for example, with 3 entries a report
                // for position 3 changes nothing but still enables save.
                if (position < mHomestayTypeList.size()) {
                    mHomestayTypeList.get(position).setBenCount(num);
                }
                // Any reported change enables save, even one that sets a count back to its old
                // value.
                tvSave.setEnabled(true);
            }
        });
    }

    @Override
    public int layoutId() {
        return R.layout.activity_homestay_add_beds;
    }

    @Override
    public void modifyHomstaySuccess(int houseType, HomestayInfo homestayInfo) {

    }

    @Override
    public void obtianHomestayPropertiesBack(RoomAllProperty roomAllProperty) {

    }

    @Override
    public void modifyBuilddingSuccess(Buildding buildding) {

    }

    @Override
    public void modifyFailed() {

    }
}
