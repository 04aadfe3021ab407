/*
 * Edits a listing's free-text check-in note and hands it back to the caller as an activity result
 * instead of saving it. The current note comes in under KEY_NOTE and is shown in the field. The
 * close icon and the save button both return the trimmed field text under the same key with result
 * code 101, so the caller sees that code in either case.
 */
package com.fenveno.homestay.moudle.owner.main.homestay.detail.checkin;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenveno.homestay.R;
import com.fenveno.homestay.bean.requestbody.HomestayInfo;
import com.fenveno.homestay.moudle.BaseActivity;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.widget.loadingbutton.LoadingButton;

public class CheckInNoteAct extends BaseActivity<CheckInPresenter> implements CheckInView {

    @BindView(R.id.tvTitleCenter)
    TextView tvTitleCenter;
    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.tvInputCount)
    TextView tvInputCount;
    @BindView(R.id.tvSave)
    LoadingButton tvSave;

    /**
     * Extra key used both for the incoming note and for the returned one.
     */
    public final static String KEY_NOTE = "key_note";
    private String mNoteStr; // 备注信息

    @Override
    public int layoutId() {
        return R.layout.activity_check_in_note;
    }

    @Override
    protected LifePresenter initPresenter() {
        return null;
    }

    @Override
    public void initData(Bundle intent) {
        tvTitleCenter.setText("备注信息");
        // An absent or empty extra leaves the field as the layout defines it.
        mNoteStr = getIntent().getStringExtra(KEY_NOTE);
        if (!TextUtils.isEmpty(mNoteStr)){
            etName.setText(mNoteStr);
        }
    }

    @Override
    public void bindData() {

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
                // Counts characters after trimming, so text made only of whitespace counts as
                // zero. "  ab " gives 2 and shows "2/25" with save enabled, while "   " shows
                // "0/25" and disables save.
                int countInt = s.toString().trim().length();
                tvInputCount.setText(countInt + "/25");
                if (countInt > 0) {
                    tvSave.setEnabled(true);
                } else {
                    tvSave.setEnabled(false);
                }
            }
        });
    }

    @Override
    public void request() {

    }

    @OnClick({R.id.imgTitleClose, R.id.tvSave})
    public void onViewOnClick(View view) {
        switch (view.getId()) {
            case R.id.imgTitleClose:
                // Closing does not discard edits: it returns the current trimmed text, which may
                // be empty, exactly as saving does.
                mNoteStr = etName.getText().toString().trim();
                Intent intentResult = new Intent();
                intentResult.putExtra(KEY_NOTE, mNoteStr);
                setResult(101, intentResult);
                finish();
                break;
            case R.id.tvSave: // 保存
                // Trimmed so that leading and trailing spaces never reach the caller.
                mNoteStr = etName.getText().toString().trim();
                Intent saveIntentResult = new Intent();
                saveIntentResult.putExtra(KEY_NOTE, mNoteStr);
                setResult(101, saveIntentResult);
                finish();
                break;
        }
    }

    /**
     * 修改民宿信息成功回调
     *
     * @param data 返回结果
     */
    @Override
    public void modifyHomstaySuccess(HomestayInfo data) {

    }

    @Override
    public void modifyHomstayFailed() {

    }
}
