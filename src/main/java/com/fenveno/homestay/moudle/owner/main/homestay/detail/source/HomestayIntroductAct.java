/*
 * Edits the text summary of either a homestay listing or a building and saves it through
 * HomestaySourcePresenter. The intent code "from_room_type" picks the target: 1000, the default,
 * reads a HomestayInfo under "homestay_info", and 1001 reads a Buildding under "buildding_info".
 * Saving builds a new object with the trimmed text and sends it. Either success callback ends the
 * button's loading state and closes the screen.
 */
package com.fenveno.homestay.moudle.owner.main.homestay.detail.source;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.fenveno.homestay.R;
import com.fenveno.homestay.bean.owner.Buildding;
import com.fenveno.homestay.bean.owner.HomestayAddress;
import com.fenveno.homestay.bean.requestbody.HomestayInfo;
import com.fenveno.homestay.moudle.BaseActivity;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.widget.loadingbutton.LoadingButton;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class HomestayIntroductAct extends BaseActivity<HomestaySourcePresenter> implements HomestaySourceView {
    @BindView(R.id.tvTitleRight)
    TextView tvTitleTight;
    @BindView(R.id.tvTitleCenter)
    TextView tvTitleCenter;
    @BindView(R.id.imgTitleClose)
    ImageView imgTitleClose;
    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.tvInputCount)
    TextView tvInputCount;
    @BindView(R.id.tvSave)
    LoadingButton tvSave;

    private HomestayInfo mHomestayInfo; //房源信息
    /**
     * 1000 selects a listing and 1001 a building; the same code later decides which save request
     * tvSave sends.
     */
    private int mFromCode;  //从哪里调转到Act的
    private Buildding mBuildding;   //楼层信息


    @Override
    protected LifePresenter initPresenter() {
        return new HomestaySourcePresenter(this);
    }

    @Override
    public int layoutId() {
        return R.layout.activity_homestay_introduct;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitleCenter.setText("房源介绍");
        // With no extra, the code defaults to 1000, the listing path.
        mFromCode = getIntent().getIntExtra("from_room_type", 1000);
        if (mFromCode == 1000) {
            //房源
            mHomestayInfo = (HomestayInfo) getIntent().getSerializableExtra("homestay_info");
        } else if (mFromCode == 1001) {
            //楼栋
            mBuildding = (Buildding) getIntent().getSerializableExtra("buildding_info");
        }
    }

    /**
     * The address callbacks of HomestaySourceView have no work to do on this screen.
     */
    @Override
    public void obtainHomestayAddress(List<HomestayAddress> list) {

    }

    @Override
    public void addAddressToListSuccess() {

    }

    @OnClick({R.id.imgTitleClose, R.id.tvSave})
    public void onViewOnClick(View view) {
        switch (view.getId()) {
            case R.id.imgTitleClose:
                finish();
                break;
            case R.id.tvSave:
                // Loading starts before either request is built; loadingComplete is called from
                // the two success callbacks.
                tvSave.showLoading();
                //房源保存
                if (mFromCode == 1000) {
                    // A fresh HomestayInfo is sent, so fields other than id, building id, label
                    // and summary keep their defaults.
                    HomestayInfo homestayInfo = new HomestayInfo();
                    homestayInfo.setId(mHomestayInfo.getId());
                    homestayInfo.setBuilding_id(mHomestayInfo.getBuilding_id());
                    homestayInfo.setLabel(mHomestayInfo.getLabel());
                    homestayInfo.setSummary(etName.getText().toString().trim());
                    String homestays = new Gson().toJson(homestayInfo);  //HomestayInfo转换成Json字符串
                    // The JSON is sent as a UTF-8 body; the page id is returned to
                    // modifyHomstaySuccess.
                    RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), homestays);
                    mPresenter.modifyHomestay(HomestaySourcePresenter.PAGE_SOURCE_INTRODUCT, "" + mHomestayInfo.getId(), body);
                } else if (mFromCode == 1001) {
                    //楼栋保存
                    Buildding buildding = new Buildding();
                    // Only the id and the trimmed summary are set on the building sent for
                    // modification.
                    buildding.setId(mBuildding.getId());
                    buildding.setSummary(etName.getText().toString().trim());
                    mPresenter.createOrModifyBuildding(buildding);  //修改楼栋请求
                }
                break;
        }
    }

    @Override
    public void initEvent() {
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts characters after trimming. At 19 save stays disabled and at 20 it is
                // enabled, while the counter shows the count out of 500.
                int count = s.toString().trim().length();
                tvInputCount.setText(count + "/500");
                if (count >= 20) {
                    tvSave.setEnabled(true);
                } else {
                    tvSave.setEnabled(false);
                }
            }
        });
        //对修改的处理，将原有的房源描述显示到Edittext中
        if (mHomestayInfo != null && mHomestayInfo.getSummary() != null) {
            // The watcher is registered first, so setting the text here runs it; a stored summary
            // of at least 20 trimmed characters enables save at once.
            etName.setText("" + mHomestayInfo.getSummary());
        }
    }

    @Override
    public void modifyHomstaySuccess(int requestCode, HomestayInfo homestayInfo) {
        tvSave.loadingComplete();
        finish();
    }

    @Override
    public void modifyBuilddingSuccess(Buildding buildding) {
        tvSave.loadingComplete();
        finish();
    }

    @Override
    public void request() {

    }

    @Override
    public void bindData() {

    }

}
