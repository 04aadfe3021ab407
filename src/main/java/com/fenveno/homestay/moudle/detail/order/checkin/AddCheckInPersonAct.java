/*
 * Form for adding one check-in guest with either an ID card or a passport. The chosen type decides
 * which field group requestLayout shows, which fields checkInput requires before enabling save,
 * and which values addCheckInPerson puts in the request to the presenter. Text watchers and the
 * date picker rerun checkInput after each change. On success the activity returns
 * CheckInPersonAct.CODE_RESULT_ADD and closes. Once READ_CONTACTS is granted, a contact picked
 * from the phone fills the phone field.
 */
package com.fenveno.homestay.moudle.detail.order.checkin;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenveno.homestay.R;
import com.fenveno.homestay.bean.requestbody.CheckInPersonAddBean;
import com.fenveno.homestay.bean.user.CheckInPerson;
import com.fenveno.homestay.moudle.BaseActivity;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.utils.PermissionManager;
import com.fenveno.homestay.widget.ChooseCheckInDialog;
import com.fenveno.homestay.widget.loadingbutton.LoadingButton;
import com.fenveno.homestay.widget.timepicker.TimePickerDialog;
import com.fenveno.homestay.widget.timepicker.data.Type;
import com.fenveno.homestay.widget.timepicker.listener.OnDateSetListener;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class AddCheckInPersonAct extends BaseActivity<CheckInPersonPresenter> implements CheckInPersonView,
        OnDateSetListener {
    @BindView(R.id.imgTitleClose)
    ImageView imgTitleClose;
    @BindView(R.id.tvTitleCenter)
    TextView tvTitleCenter;
    @BindView(R.id.tvCertificateType)
    TextView tvCertificateType;
    @BindView(R.id.tvIndate)
    TextView tvIndate;
    @BindView(R.id.etIDCrardNum)
    EditText etIDCrardNum;
    @BindView(R.id.llIDCard)
    LinearLayout llIDCard;
    @BindView(R.id.etLastName)
    EditText etLastName;
    @BindView(R.id.etFirstName)
    EditText etFirstName;
    @BindView(R.id.etPassportNum)
    EditText etPassportNum;
    @BindView(R.id.llPassport)
    LinearLayout llPassport;
    @BindView(R.id.tvSave)
    LoadingButton tvSave;
    @BindView(R.id.rlChangeContent)
    RelativeLayout rlChangeContent;
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.etPersonName)
    EditText etPersonName;

    /**
     * Either "idcard" or "passport", the two strings every branch compares against. It starts as
     * idcard, so the form opens on the ID card fields. Any other value would leave checkInput,
     * addCheckInPerson and requestLayout doing nothing.
     */
    private String mCheckInType = "idcard";
    private TimePickerDialog mTimePickerDialog;
    /**
     * sf gives the day/month/year text shown in tvIndate. sfDate gives the eight-digit
     * year-month-day form sent as the passport expiration.
     */
    SimpleDateFormat sf = new SimpleDateFormat("dd/MM/yyyy");
    SimpleDateFormat sfDate = new SimpleDateFormat("yyyyMMdd");
    @Override
    public void request() {
        
    }

    private String mPersonNameStr;
    private String mIDCrardNumStr;
    private String mLastName;
    private String mFirstName;
    private String mPassportNumStr;
    private String mPhoneStr;
    /**
     * Passport expiration in sfDate form. Only onDateSet writes it, and it stays null until a date
     * is picked.
     */
    private String mInDate;

    @Override
    protected LifePresenter initPresenter() {
        return new CheckInPersonPresenter(this);
    }

    @Override
    public void bindData() {

    }

    @Override
    public int layoutId() {
        return R.layout.activity_check_in_person_add;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitleCenter.setText("添加入住人信息");
        // Shows the field group for the starting type before any input.
        requestLayout();
    }

    @Override
    public void initEvent() {
        // Each watcher trims the new text into its field and reruns checkInput, so the save button
        // follows every edit. This includes phone edits, though neither type requires a phone.
        etIDCrardNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mIDCrardNumStr = s.toString().trim();
                checkInput();
            }
        });
        etPersonName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mPersonNameStr = s.toString().trim();
                checkInput();
            }
        });
        etPassportNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mPassportNumStr = s.toString().trim();
                checkInput();
            }
        });

        etLastName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mLastName = s.toString().trim();
                checkInput();
            }
        });
        etFirstName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mFirstName = s.toString().trim();
                checkInput();
            }
        });

        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mPhoneStr = s.toString().trim();
                checkInput();
            }
        });
    }

    /**
     * Enables save only when the active type's required fields are filled, reading the views
     * directly rather than the stored strings. An ID card needs a name and a number of exactly 18
     * characters after trimming, so 17 or 19 keeps save disabled. A passport needs a last name, a
     * first name, a passport number and a shown expiration date. The phone is never checked.
     */
    private void checkInput() {
        if (mCheckInType.equals("idcard")) {
            String personName = etPersonName.getText().toString().trim();
            String idNumber = etIDCrardNum.getText().toString().trim();
            if (TextUtils.isEmpty(personName) || TextUtils.isEmpty(idNumber) || idNumber.length() != 18) {
                tvSave.setEnabled(false);
            } else {
                tvSave.setEnabled(true);
            }
        } else if (mCheckInType.equals("passport")) {
            String lastname = etLastName.getText().toString().trim();
            String firstName = etFirstName.getText().toString().trim();
            String textInDate = tvIndate.getText().toString().trim();
            String passportNum = etPassportNum.getText().toString().trim();
            if (TextUtils.isEmpty(lastname) || TextUtils.isEmpty(firstName) || TextUtils.isEmpty(textInDate)
                    || TextUtils.isEmpty(passportNum)) {
                tvSave.setEnabled(false);
            } else {
                tvSave.setEnabled(true);
            }
        }
    }

    private void showTimeDialog() {
        // A new year-month-day picker is built on each tap with this activity as the callback, so
        // the chosen date arrives in onDateSet.
        mTimePickerDialog = new TimePickerDialog.Builder()
                .setType(Type.YEAR_MONTH_DAY)
                .setCallBack(this)
                .build();
        mTimePickerDialog.show(getSupportFragmentManager(), "year_month_day");
    }

    @OnClick({R.id.imgTitleClose, R.id.imgPhone, R.id.rlCertificateType, R.id.rlIndate, R.id.tvSave})
    public void onViewOnClick(View view) {
        switch (view.getId()) {
            case R.id.imgTitleClose:
                finish();
                break;
            case R.id.imgPhone:
                // Opens the contact picker only after READ_CONTACTS is granted; the picked contact
                // is read back in onActivityResult.
                checkContactsPermission();

                break;
            case R.id.rlIndate:
                showTimeDialog();
                break;
            case R.id.tvSave:
                addCheckInPerson();
                break;
            case R.id.rlCertificateType:
                // The dialog receives the current type, and the new choice comes back through
                // chooseType.
                showSelectDialog(mCheckInType);
                break;
            default:
                break;
        }
    }

    private void checkContactsPermission() {
        PermissionManager.request(this, new PermissionManager.CallBack() {
            @Override
            public void granted() {
                Intent contactIntent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                startActivityForResult(contactIntent, 0);
            }

            @Override
            public void deny() {
                // A refusal only shows a toast; the never-ask-again case shows nothing.
                toast("拒绝");
            }

            @Override
            public void neverAskAgain() {

            }
        }, Manifest.permission.READ_CONTACTS);
    }

    /**
     * Reads the views again at save time rather than using the strings the watchers stored.
     */
    private void addCheckInPerson() {
        // The loading state ends on success, or on failure through addCheckInPersonFailed.
        tvSave.showLoading();
        // Both types send nationality CN and the trimmed phone, which may be empty. An ID card
        // sends the number and the full name. A passport sends the passport number, the split
        // names and mInDate as the expiration.
        if (mCheckInType.equals("idcard")) {
            String personName = etPersonName.getText().toString().trim();
            String phone = etPhone.getText().toString().trim();
            String idNumber = etIDCrardNum.getText().toString().trim();
            CheckInPersonAddBean bean = new CheckInPersonAddBean();
            bean.setNationality("CN");
            bean.setType(mCheckInType);
            bean.setNumber(idNumber);
            bean.setName(personName);
            bean.setPhone(phone);
            mPresenter.addCheckInPerson(bean);
        } else if (mCheckInType.equals("passport")) {
            String lastname = etLastName.getText().toString().trim();
            String firstName = etFirstName.getText().toString().trim();
            String phone = etPhone.getText().toString().trim();
            String passportNum = etPassportNum.getText().toString().trim();
            CheckInPersonAddBean bean = new CheckInPersonAddBean();
            bean.setNationality("CN");
            bean.setType(mCheckInType);
            bean.setNumber(passportNum);
            bean.setLastName(lastname);
            bean.setFirstName(firstName);
            bean.setExpiration(mInDate);
            bean.setPhone(phone);
            mPresenter.addCheckInPerson(bean);
        }
    }

    /**
     * Shows the type picker; the chosen type is applied to the form in chooseType.
     */
    private void showSelectDialog(String s) {
        ChooseCheckInDialog chooseCheckInDialog = new ChooseCheckInDialog(this,
                s, new ChooseCheckInDialog.ChooseCheckInCallBack() {
            @Override
            public void chooseType(String type) {
                mCheckInType = type;
                // Switching type changes which fields are visible and reruns checkInput, so the
                // button state follows the newly chosen type.
                requestLayout();
                checkInput();
            }
        });
        chooseCheckInDialog.show();
    }

    /**
     * Shows exactly one of the two field groups and labels the chosen type. Fields in the hidden
     * group are not cleared, so their text stays if the user switches back.
     */
    private void requestLayout() {
        if (mCheckInType.equals("idcard")) {
            tvCertificateType.setText("身份证");
            llIDCard.setVisibility(View.VISIBLE);
            llPassport.setVisibility(View.GONE);
        } else if (mCheckInType.equals("passport")) {
            tvCertificateType.setText("护照");
            llIDCard.setVisibility(View.GONE);
            llPassport.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void addCheckInPersonSuccess() {
        tvSave.loadingComplete();
        // The result code tells CheckInPersonAct that a guest was added; no intent data goes with
        // it.
        setResult(CheckInPersonAct.CODE_RESULT_ADD);
        finish();
    }

    @Override
    public void addCheckInPersonFailed() {
        // Only ends the loading state, so the form stays filled for another try.
        tvSave.loadingComplete();
    }


    @Override
    public void obtianCheckInPersonSuccess(List<CheckInPerson> data) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the phone field unchanged.
        if (resultCode == RESULT_OK) {
            ContentResolver resolver = getContentResolver();
            // The picked contact's URI. Its first row gives the display name and the _ID used to
            // find phone numbers, and the request code is not checked.
            Uri contactData = data.getData();
            @SuppressWarnings("deprecation")
            Cursor cursor = managedQuery(contactData, null, null, null, null);
            cursor.moveToFirst();
            String username = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
            String contactId = cursor.getString(cursor
                    .getColumnIndex(ContactsContract.Contacts._ID));

            //得到联系人号码
            Cursor phone = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{contactId}, null);
            // Each phone row overwrites the field, so a contact with two numbers ends with the
            // second one shown. A contact without numbers leaves the field as it was.
            while (phone.moveToNext()) {
                String usernumber = phone.getString(phone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                etPhone.setText(usernumber);
            }
        }
    }

    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
        // The picked moment is formatted twice: once for display and once into mInDate for the
        // request. checkInput then runs, since a passport needs a shown date.
        Date date = new Date(millseconds);
        mInDate = sfDate.format(date);
        String dateString = sf.format(date);
        tvIndate.setText(dateString);
        checkInput();
    }
}
