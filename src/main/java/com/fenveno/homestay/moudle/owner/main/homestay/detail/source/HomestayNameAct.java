/*
 * Lets the user edit the title of either a homestay (mode 1000, the default) or a building (mode
 * 1001), chosen by the "from_room_type" intent extra. initData reads the mode and the matching
 * object from the intent, and initEvent relies on that mode already being set. initEvent installs
 * a watcher on the text field and then prefills the field with the current title. Saving builds a
 * new object that carries the id and the trimmed text, and hands it to the presenter. Either
 * success callback stops the button's spinner and closes the screen.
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

/**
 * 修改房源标题
 *
 */
public class HomestayNameAct extends BaseActivity<HomestaySourcePresenter> implements HomestaySourceView {
    @BindView(R.id.imgTitleClose)
    ImageView imgTitleClose;
    @BindView(R.id.tvTitleCenter)
    TextView tvTitleCenter;
    @BindView(R.id.tvTitleRight)
    TextView tvTitleTight;
    @BindView(R.id.tvSave)
    LoadingButton tvSave;
    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.tvInputCount)
    TextView tvInputCount;

    /**
     * Filled only in mode 1000; mBuilddding is filled only in mode 1001.
     */
    private HomestayInfo mHomestayInfo;
    private Buildding mBuilddding;
    /**
     * Mode taken from the intent: 1000 edits mHomestayInfo and 1001 edits mBuilddding; any other
     * value matches neither branch in this class.
     */
    private int mFromCode;


    @Override
    public int layoutId() {
        return R.layout.activity_homestay_name;
    }

    @Override
    protected LifePresenter initPresenter() {
        return new HomestaySourcePresenter(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitleCenter.setText("房源名称");
        // A missing extra yields 1000, so a caller that passes only "homestay_info" gets homestay
        // mode.
        mFromCode = getIntent().getIntExtra("from_room_type", 1000);
        if (mFromCode == 1000) {
            mHomestayInfo = (HomestayInfo) getIntent().getSerializableExtra("homestay_info");
        } else if (mFromCode == 1001) {
            mBuilddding = (Buildding) getIntent().getSerializableExtra("buildding_info");
        }
    }

    @OnClick({R.id.imgTitleClose, R.id.tvSave})
    public void onViewOnClick(View view) {
        switch (view.getId()) {
            case R.id.imgTitleClose:
                finish();
                break;
            case R.id.tvSave:
                tvSave.showLoading();
                if (mFromCode == 1000) {
                    // The request carries only the id, building_id and label copied from the
                    // loaded object, plus the new title, rather than the whole loaded object.
                    HomestayInfo homestayInfo = new HomestayInfo();
                    homestayInfo.setId(mHomestayInfo.getId());
                    homestayInfo.setBuilding_id(mHomestayInfo.getBuilding_id());
                    homestayInfo.setLabel(mHomestayInfo.getLabel());
                    homestayInfo.setTitle(etName.getText().toString().trim());
                    Gson gson = new Gson();
                    String strJson = gson.toJson(homestayInfo);
                    // The partial object is serialized to JSON and sent with a UTF-8 JSON content
                    // type.
                    RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), strJson);
                    // The page id is passed through to the presenter and comes back as the type
                    // argument of modifyHomstaySuccess.
                    mPresenter.modifyHomestay(HomestaySourcePresenter.PAGE_SOURCE_NAME, mHomestayInfo.getId() + "", body);
                } else if (mFromCode == 1001) {
                    // Building mode sends only the id and the new title.
                    Buildding buildding = new Buildding();
                    buildding.setId(mBuilddding.getId());
                    buildding.setTitle(etName.getText().toString().trim());
                    mPresenter.createOrModifyBuildding(buildding);
                }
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
                // Counts the trimmed text, so surrounding spaces don't count: "  abcde  " shows
                // "5/50" and keeps save disabled, while "abcdef" shows "6/50" and enables it.
                int count = s.toString().trim().length();
                tvInputCount.setText(count + "/50");
                if (count >= 6) {
                    tvSave.setEnabled(true);
                } else {
                    tvSave.setEnabled(false);
                }
            }
        });
        // The watcher is added above before this prefill, so setText runs it and the counter and
        // save button reflect the loaded title from the start.
        if (mFromCode == 1000) {
            if (mHomestayInfo != null && mHomestayInfo.getTitle() != null) {
                etName.setText("" + mHomestayInfo.getTitle());
            }
        } else if (mFromCode == 1001) {
            if (mBuilddding != null && mBuilddding.getTitle() != null) {
                etName.setText("" + mBuilddding.getTitle());
            }
        }

    }

    @Override
    public void bindData() {

    }

    @Override
    public void request() {

    }

    @Override
    public void modifyHomstaySuccess(int type, HomestayInfo homestayInfo) {
        tvSave.loadingComplete();
        finish();
    }

    @Override
    public void modifyBuilddingSuccess(Buildding body) {
        tvSave.loadingComplete();
        finish();
    }

    @Override
    public void addAddressToListSuccess() {

    }

    @Override
    public void obtainHomestayAddress(List<HomestayAddress> homestayAddressList) {

    }
}
