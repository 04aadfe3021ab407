/*
 * Lets an owner edit a homestay's check-in rules, which are five yes/no radio groups and a
 * free-text note. initData reads the HomestayInfo passed under "homestay_info" and checks each
 * radio group from its RulesBean value. refreshData then shows any stored note. The listeners set
 * in initEvent write each new choice back into mRuleBean as 1 or 0. The note is edited in
 * CheckInNoteAct and comes back through onActivityResult. Save sends a JSON body with the id,
 * building id, label and rules through CheckInPresenter, and its CheckInView callbacks end the
 * loading state.
 */
package com.fenveno.homestay.moudle.owner.main.homestay.detail.checkin;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.fenveno.homestay.R;
import com.fenveno.homestay.bean.homestay.RulesBean;
import com.fenveno.homestay.bean.requestbody.HomestayInfo;
import com.fenveno.homestay.moudle.BaseActivity;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.widget.loadingbutton.LoadingButton;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CheckInRuleAct extends BaseActivity<CheckInPresenter> implements CheckInView {


    @BindView(R.id.tvTitleCenter)
    TextView tvTitleCenter;
    @BindView(R.id.llNote)
    LinearLayout llNote;
    @BindView(R.id.tvNote)
    TextView tvNote;
    @BindView(R.id.tvNoteAdd)
    TextView tvNoteAdd;
    @BindView(R.id.tvSave)
    LoadingButton tvSave;
    @BindView(R.id.rgChild)
    RadioGroup rgChild;
    @BindView(R.id.rgbaby)
    RadioGroup rgbaby;
    @BindView(R.id.rgPet)
    RadioGroup rgPet;
    @BindView(R.id.rgSmoking)
    RadioGroup rgSmoking;
    @BindView(R.id.rgParty)
    RadioGroup rgParty;
    /**
     * Homestay received from the caller; its id, building id and label are copied into each save
     * request.
     */
    private HomestayInfo mHomestayInfo;
    /**
     * Id as text, passed to modifyHomestay with the body; it stays null when no HomestayInfo
     * arrived.
     */
    private String mHomestayId;
    /**
     * Note text taken from the rules in refreshData; it is handed to CheckInNoteAct so the editor
     * opens with the current note.
     */
    private String mNote;
    /**
     * Rules being edited: the value of getRules when one exists, otherwise a new RulesBean
     * attached to mHomestayInfo with setRules.
     */
    private RulesBean mRuleBean;

    @Override
    public int layoutId() {
        return R.layout.activity_check_in_rule;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitleCenter.setText("入住规则");
        Intent intent = getIntent();
        mHomestayInfo = (HomestayInfo) intent.getSerializableExtra("homestay_info");
        if(mHomestayInfo!=null){
            mHomestayId = mHomestayInfo.getId() + "";
            if(mHomestayInfo.getRules()!=null){
                mRuleBean = mHomestayInfo.getRules();
                // A null field leaves its group with nothing checked. A value of 1 checks the
                // first button and any other number checks the second, so child 0 checks rbChild2.
                if(mRuleBean.getChild()!=null){
                    rgChild.check(mRuleBean.getChild() == 1?R.id.rbChild1:R.id.rbChild2);
                }
                if(mRuleBean.getbaby()!=null){
                    rgbaby.check(mRuleBean.getbaby() == 1?R.id.rbbaby1:R.id.rbbaby2);
                }
                if(mRuleBean.getPet()!=null){
                    rgPet.check(mRuleBean.getPet() == 1?R.id.rbPet1:R.id.rbPet2);
                }
                if(mRuleBean.getSmoking()!=null){
                    rgSmoking.check(mRuleBean.getSmoking() == 1?R.id.rbSmoking1:R.id.rbSmoking2);
                }
                if(mRuleBean.getParty()!=null){
                    rgParty.check(mRuleBean.getParty() == 1?R.id.rbParty1:R.id.rbParty2);
                }
            }else {
                // With no stored rules, a blank RulesBean is attached so the listeners and
                // onActivityResult have an object to write into.
                mRuleBean = new RulesBean();
                mHomestayInfo.setRules(mRuleBean);
            }
        }
        // Shows the stored note, if there is one.
        refreshData();
    }

    @Override
    public void bindData() {

    }

    @Override
    public void initEvent() {
        // Each listener maps its first button to 1 and its second to 0, the reverse of the mapping
        // in initData. Any other id, such as -1 after the group is cleared, leaves the field
        // unchanged.
        rgChild.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(checkedId == R.id.rbChild1){
                    mRuleBean.setChild(1);
                }else if(checkedId == R.id.rbChild2){
                    mRuleBean.setChild(0);
                }
            }
        });
        rgbaby.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(checkedId == R.id.rbbaby1){
                    mRuleBean.setbaby(1);
                }else if(checkedId == R.id.rbbaby2){
                    mRuleBean.setbaby(0);
                }
            }
        });
        rgPet.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(checkedId == R.id.rbPet1){
                    mRuleBean.setPet(1);
                }else if(checkedId == R.id.rbPet2){
                    mRuleBean.setPet(0);
                }
            }
        });
        rgSmoking.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(checkedId == R.id.rbSmoking1){
                    mRuleBean.setSmoking(1);
                }else if(checkedId == R.id.rbSmoking2){
                    mRuleBean.setSmoking(0);
                }
            }
        });
        rgParty.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(checkedId == R.id.rbParty1){
                    mRuleBean.setParty(1);
                }else if(checkedId == R.id.rbParty2){
                    mRuleBean.setParty(0);
                }
            }
        });
        rgChild.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(checkedId == R.id.rbChild1){
                    mRuleBean.setChild(1);
                }else if(checkedId == R.id.rbChild2){
                    mRuleBean.setChild(0);
                }
            }
        });
    }

    @Override
    public void request() {
    }

    @Override
    protected LifePresenter initPresenter() {
        return new CheckInPresenter(this);
    }

    @OnClick({R.id.imgTitleClose, R.id.tvNoteAdd, R.id.tvSave})
    public void onViewOnClick(View view) {
        switch (view.getId()) {
            case R.id.imgTitleClose:
                finish();
                break;
            // Opens the note editor with request code 100. The current note is passed only when it
            // is non-empty, so a missing note opens the editor without the extra.
            case R.id.tvNoteAdd:
                Intent intent = new Intent(this,CheckInNoteAct.class);
                if(!TextUtils.isEmpty(mNote)){
                    intent.putExtra("key_note",mNote);
                }
                startActivityForResult(intent,100);
                break;
            // Shows loading first; the state ends in one of the CheckInView callbacks below.
            case R.id.tvSave:
                tvSave.showLoading();
                // A fresh HomestayInfo is filled with only id, building id, label and the edited
                // rules; no other field of the homestay is set on it.
                HomestayInfo info = new HomestayInfo();
                info.setId(mHomestayInfo.getId());
                info.setBuilding_id(mHomestayInfo.getBuilding_id());
                info.setLabel(mHomestayInfo.getLabel());
                info.setRules(mRuleBean);
                String Json = new Gson().toJson(info);
                // RequestBody.create with this media type encodes the Gson output as UTF-8 JSON.
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), Json);
                // The loading state shown above ends in modifyHomstaySuccess, which also closes
                // the screen, or in modifyHomstayFailed.
                mPresenter.modifyHomestay(mHomestayId,requestBody);
                break;
        }
    }

    /**
     * Copies the note from the homestay's rules into mNote. When the note is non-empty, it shows
     * the note row with that text and changes the add button's label. An empty note leaves the
     * row's visibility and the button text as they were.
     */
    private void refreshData(){
        if(mHomestayInfo!=null && mHomestayInfo.getRules()!=null){
            mNote = mHomestayInfo.getRules().getOthercheckinrules();
            if (!TextUtils.isEmpty(mNote)) {
                llNote.setVisibility(View.VISIBLE);
                tvNote.setText(mNote);
                tvNoteAdd.setText("修改备注信息");
            }
        }else {
            mHomestayInfo.setRules(new RulesBean());
        }
    }

    /**
     * Closes the screen after a successful save; the returned info is not read.
     */
    @Override
    public void modifyHomstaySuccess(HomestayInfo info) {
        tvSave.loadingComplete();
        finish();
    }

    /**
     * The edits stay in mRuleBean, so pressing save again resends them.
     */
    @Override
    public void modifyHomstayFailed() {
        tvSave.loadingComplete();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 101 for request 100 is applied. Any other result, for example leaving
        // the editor without saving, keeps the old note.
        if(requestCode == 100 && resultCode == 101){
            if(data!=null){
                String note = data.getStringExtra("key_note");
                // The note is written both to mRuleBean, which save sends, and to the homestay's
                // rules, which refreshData reads, so the display and the request agree.
                mRuleBean.setOthercheckinrules(note);
                mHomestayInfo.getRules().setOthercheckinrules(note);
                refreshData();
            }
        }
    }
}
