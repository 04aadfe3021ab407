/*
 * Collects a visitor registration form and submits it for the current community. Picker dialogs
 * fill two fields: a type dialog writes the chosen type into the text field, and a date picker
 * stores the chosen day as epoch seconds in mTime and shows it in a display format. On submit,
 * onViewOnClick checks each field in order, builds a CheckGuestsRequest and passes it to the
 * presenter. checkVisitorBack closes the screen once the presenter reports success. mCommunityId
 * is read once in initData and used both in the request body and as the call argument.
 */
package com.fenveno.homestay.moudle.outbreak.manager.visitor;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenveno.homestay.App;
import com.fenveno.homestay.R;
import com.fenveno.homestay.bean.requestbody.CheckGuestsRequest;
import com.fenveno.homestay.moudle.BaseActivity;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.utils.Toast;
import com.fenveno.homestay.widget.dialog.ChooseVisitorTypeDialog;
import com.fenveno.homestay.widget.timepicker.TimePickerDialog;
import com.fenveno.homestay.widget.timepicker.data.Type;
import com.fenveno.homestay.widget.timepicker.listener.OnDateSetListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class VisitorCheckAct extends BaseActivity<VisitorCheckPresenter>
        implements VisitorCheckView, OnDateSetListener {

    @BindView(R.id.tvTitleCenter)
    TextView tvTitleCenter;
    @BindView(R.id.etVisitorType)
    EditText etVisitorType;
    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.etPhone)
    TextView etPhone;
    @BindView(R.id.etVisiteTime)
    EditText etVisiteTime;
    @BindView(R.id.etHouseNum)
    EditText etHouseNum;
    @BindView(R.id.etReason)
    EditText etReason;

    private TimePickerDialog timePickerDialog;
    /**
     * The yyyyMMdd pattern is used both to format the picked time and to parse it back. It uses
     * the default locale and time zone.
     */
    private SimpleDateFormat sf = new SimpleDateFormat("yyyyMMdd");
    /**
     * Display pattern for the visit date field.
     */
    private SimpleDateFormat sfBitrhday = new SimpleDateFormat("yyyy年MM月dd日");

    /**
     * mTime stays 0 until a date is picked, which is how submit detects a missing time. After that
     * it holds seconds since the epoch.
     */
    private int mCommunityId, mTime;

    @Override
    protected VisitorCheckPresenter initPresenter() {
        return new VisitorCheckPresenter(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitleCenter.setText("访客登记");
        // Read once when the screen starts; every submit sends this value.
        mCommunityId = App.instance.getCommunityId();

    }

    @OnClick({R.id.imgTitleClose, R.id.lbSubmit,
                    R.id.rlHouseNum, R.id.rlVisiteTime,
                    R.id.rlVisitorType})
    public void onViewOnClick(View v) {
        switch (v.getId()) {
            case R.id.imgTitleClose:
                finish();
                break;
            case R.id.rlVisitorType:
                showVisitorType();
                break;
            case R.id.rlVisiteTime:
                showTimeDialog();
                break;
            case R.id.lbSubmit:
                // Fields are checked in form order, and the first empty one shows its prompt and
                // stops submission. Only the type is trimmed, so other fields that hold only
                // spaces pass the check.
                String visitorType = etVisitorType.getText().toString().trim();
                if(TextUtils.isEmpty(visitorType)){
                    Toast.show("请选择访客类型");
                    return;
                }
                String name = etName.getText().toString();
                if(TextUtils.isEmpty(name)){
                    Toast.show("请输入姓名");
                    return;
                }
                String phone = etPhone.getText().toString();
                if(TextUtils.isEmpty(phone)){
                    Toast.show("请输入手机号");
                    return;
                }
                // A time counts as chosen once mTime is nonzero.
                if(mTime == 0){
                    Toast.show("请选择访问时间");
                    return;
                }
                String houseNum = etHouseNum.getText().toString();
                if(TextUtils.isEmpty(houseNum)){
                    Toast.show("请输入访问房号");
                    return;
                }
                String reason = etReason.getText().toString();
                if(TextUtils.isEmpty(reason)){
                    Toast.show("请输入访问原因");
                    return;
                }
                CheckGuestsRequest request = new CheckGuestsRequest();
                request.setRole(visitorType);
                request.setName(name);
                request.setPhone(phone);
                // The community id goes in the body and is also passed separately to the
                // presenter.
                request.setCommunity_id(mCommunityId);
                request.setHappen_at(mTime);
                request.setHouse(houseNum);
                request.setRemark(reason);
                mPresenter.checkInGuests(mCommunityId,request);
                break;

            default:

                break;
        }
    }

    private void showVisitorType(){
        // A new dialog is built on each tap. Selecting a type overwrites the field, and cancel
        // dismisses the dialog.
        ChooseVisitorTypeDialog dialog = new ChooseVisitorTypeDialog(this, new ChooseVisitorTypeDialog.ChooseTypeCallBack() {
            @Override
            public void onSelect(String type, Dialog dialog) {
                etVisitorType.setText(type);
            }

            @Override
            public void toCancel(Dialog dialog) {
                dialog.dismiss();
            }

        });
        dialog.show();
    }

    private void showTimeDialog(){
        // The picker is built once and reused on later taps, keeping the same callback.
        if (timePickerDialog == null) {
            timePickerDialog = new TimePickerDialog.Builder()
                    .setType(Type.YEAR_MONTH_DAY)
                    .setCallBack(this)
                    .build();
        }
        timePickerDialog.show(getSupportFragmentManager(), "year_month_day");
    }

    @Override
    public void onDateSet(TimePickerDialog timePickerDialog, long millseconds) {
        // The text is formatted from the full millisecond value before the conversion. For
        // example, 86,400,000 ms gives mTime 86,400, because the int cast is applied to seconds,
        // not milliseconds.
        String text = getDateToString(millseconds);
        mTime = (int) (millseconds / 1000);
        setBirthday(text);
    }

    /**
     * Parses the yyyyMMdd string again and shows it in the display pattern, so the field shows
     * only the day and never the time of day. Empty text is ignored. A parse failure is printed
     * and leaves the field unchanged.
     */
    private void setBirthday(String text){
        if(!TextUtils.isEmpty(text)){
            try {
                Date date = sf.parse(text);
                String strtime = sfBitrhday.format(date);
                etVisiteTime.setText(strtime);
            } catch (ParseException exception) {
                exception.printStackTrace();
            }
        }
    }

    public String getDateToString(long milSecond) {
        // Formats in the default time zone, so the day shown is the local day of the picked
        // instant.
        Date date = new Date(milSecond);
        return sf.format(date);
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

    @Override
    public int layoutId() {
        return R.layout.activity_ob_visitor_check;
    }

    @Override
    public void checkVisitorBack() {
        // Called when a registration succeeds. The screen just closes, with no event posted.
        finish();
    }
}
