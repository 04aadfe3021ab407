/*
 * Lets the owner choose which amenities a listing has and save the choice. The listing passed in
 * with the intent is handed to the presenter, which loads the amenity catalogue and returns flat
 * rows with the current amenities preselected through obtainInstallationSuccess. Row taps either
 * toggle a row's selection locally or ask the presenter to rebuild the rows expanded or collapsed.
 * Save sends the tags of the selected rows, plus the listing's id, building and label, as JSON,
 * and the screen closes once the server accepts it.
 */
package com.fenveno.homestay.moudle.owner.main.homestay.detail.installation;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.fenveno.homestay.R;
import com.fenveno.homestay.adapter.HomestayInstallationAdapter;
import com.fenveno.homestay.bean.convert.InstallationConvert;
import com.fenveno.homestay.bean.requestbody.HomestayInfo;
import com.fenveno.homestay.moudle.BaseActivity;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.widget.loadingbutton.LoadingButton;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class HomestayInstallationAct extends BaseActivity<HomestayInstallationPresenter> implements HomestayInstallationView {
    @BindView(R.id.imgTitleClose)
    ImageView imgTitleClose;
    @BindView(R.id.tvTitleCenter)
    TextView tvTitleCenter;
    @BindView(R.id.tvTitleRight)
    TextView tvTitleTight;
    @BindView(R.id.tvSave)
    LoadingButton tvSave;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Reassigned on every obtainInstallationSuccess call, so the positions that clickItemSelect
     * receives index into the newest list the presenter delivered, not the empty one the adapter
     * was built with.
     */
    private List<InstallationConvert> installationConvertList = new ArrayList<>();
    private HomestayInstallationAdapter homestayInstallationAdapter;
    private String mHomestayId;
    private HomestayInfo mHomestayInfo;

    @Override
    protected LifePresenter initPresenter() {
        return new HomestayInstallationPresenter(this);
    }

    @Override
    public int layoutId() {
        return R.layout.activity_homestay_installation;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitleCenter.setText("房源设施");
        // The "homestay_info" extra is required: if it is missing this yields null and the next
        // line throws.
        mHomestayInfo = (HomestayInfo) getIntent().getSerializableExtra("homestay_info");
        mHomestayId = mHomestayInfo.getId() + "";
        // The adapter is built here from the still-empty list. initEvent and bindData both
        // dereference it, so initData must run before either of them.
        homestayInstallationAdapter = new HomestayInstallationAdapter(this, installationConvertList);
        mPresenter.obtainHomestayInstallation(mHomestayInfo);
    }


    @OnClick({R.id.imgTitleClose,R.id.tvSave})
    public void onViewOnClick(View view) {
        switch (view.getId()) {
            case R.id.imgTitleClose:
                finish();
                break;
            case R.id.tvSave:
                tvSave.showLoading();
                // Builds a fresh object instead of reusing mHomestayInfo, so only id, building,
                // label and amenities are set. Every other field keeps its default, and Gson's
                // default configuration leaves null fields out of the JSON.
                HomestayInfo homestayInfo = new HomestayInfo();
                homestayInfo.setId(mHomestayInfo.getId());
                homestayInfo.setBuilding_id(mHomestayInfo.getBuilding_id());
                homestayInfo.setLabel(mHomestayInfo.getLabel());
                List<String> installationSelectList = new ArrayList<>();
                // Only selected rows add their tag to the amenity list. For example, with selected
                // rows tagged A and C out of A, B and C, the request carries amenities [A, C].
                for (InstallationConvert data : installationConvertList) {
                    if (data.getSelect()) {
                        installationSelectList.add(data.getTag());
                    }
                }
                homestayInfo.setAmenities(installationSelectList);
                String homestayInfoJson = new Gson().toJson(homestayInfo);
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), homestayInfoJson);
                mPresenter.modifyHomestay(mHomestayId, body);
                break;
        }
    }


    @Override
    public void initEvent() {
        homestayInstallationAdapter.setOnShowMoreListener(new HomestayInstallationAdapter.OnShowMoreListener() {
            @Override
            public void clickShowMore(int position, int type) {
                // The presenter uses type to decide between expanding and collapsing, and copies
                // each row's selection from the current list so that toggles survive the rebuild.
                mPresenter.convertInstallation(position, type, installationConvertList);
            }

            @Override
            public void clickItemSelect(int position) {
                // Flips the flag on the row object in place. The whole list is then redrawn, and
                // save is enabled after any toggle, even one that undoes an earlier toggle.
                installationConvertList.get(position).setSelect(!installationConvertList.get(position).getSelect());
                homestayInstallationAdapter.notifyDataSetChanged();
                tvSave.setEnabled(true);
            }
        });
    }

    @Override
    public void request() {

    }

    @Override
    public void bindData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(homestayInstallationAdapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void obtainInstallationSuccess(List<InstallationConvert> data) {
        // The presenter delivers a new list each time, so the field is swapped as well as the
        // adapter data, keeping later toggles and saves pointed at the rows on screen.
        installationConvertList = data;
        homestayInstallationAdapter.setData(data);

    }

    @Override
    public void modifyHomstaySuccess(HomestayInfo homestayInfo) {
        tvSave.loadingComplete();
        // On failure the screen stays open and only the loading state ends; the presenter reports
        // the error separately.
        mHomestayInfo = homestayInfo;
        finish();
    }

    @Override
    public void modifyHomstayFailed() {
        tvSave.loadingComplete();
    }
}
