/*
 * A form for a resident to report an incident for a house. It collects an informee name, a date
 * from a picker, an address, a description and at most one image, and reads the house id from the
 * intent. Picking an image starts its upload at once through the presenter; the returned server
 * path is stored in mUploadUrl and attached on submit. Submit checks the date, address and
 * description in that order and blocks while a picked image has no path. It then hands the request
 * to the presenter, and residentSuperviseBack toasts and closes the screen.
 */
package com.fenveno.homestay.moudle.outbreak.resident.supervise;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.fenveno.homestay.R;
import com.fenveno.homestay.bean.UploadAvatarResult;
import com.fenveno.homestay.bean.requestbody.ResidentSuperviseRequest;
import com.fenveno.homestay.moudle.BaseActivity;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.utils.GlideImageLoader;
import com.fenveno.homestay.utils.PhotoUtils;
import com.fenveno.homestay.utils.Toast;
import com.fenveno.homestay.widget.loadingbutton.LoadingButton;
import com.fenveno.homestay.widget.timepicker.TimePickerDialog;
import com.fenveno.homestay.widget.timepicker.data.Type;
import com.fenveno.homestay.widget.timepicker.listener.OnDateSetListener;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * 居民-群众监督上报
 */
public class ResidentSuperviseAct extends BaseActivity<ResidentSupervisePresenter> implements ResidentSuperviseView, OnDateSetListener {
    /**
     * Intent extra holding the house id the report is filed under; it is read in initData and sent
     * with the submit.
     */
    public static final String KEY_HOUSE_ID = "house_id";
    @BindView(R.id.tvTitleCenter)
    TextView tvTitleCenter;
    /**
     * The informee name is optional: submit reads it but never checks it.
     */
    @BindView(R.id.etPepple)
    EditText etPepple;
    @BindView(R.id.etTime)
    EditText etTime;
    @BindView(R.id.etAddress)
    EditText etAddress;
    @BindView(R.id.etNote)
    EditText etNote;
    @BindView(R.id.imgUpload)
    ImageView imgUpload;
    @BindView(R.id.tvUploadTip)
    TextView tvUploadTip;
    @BindView(R.id.lbSubmit)
    LoadingButton lbSubmit;
    /**
     * 选择的图片
     */
    private ArrayList<ImageItem> images = null;
    /**
     * Request code matched in onActivityResult to recognise the picker's answer.
     */
    public static final int REQUEST_CODE_IMAGE_PICKER = 100;
    private ImagePicker imagePicker;
    /**
     * Intermediate format: onDateSet formats the picked millis with it, and setBirthday parses the
     * text back before reformatting it for display. Both steps use the device's default time zone.
     */
    private SimpleDateFormat sf = new SimpleDateFormat("yyyyMMdd");
    private SimpleDateFormat sfBitrhday = new SimpleDateFormat("yyyy年MM月dd日");
    /**
     * Built lazily on the first time tap and reused afterwards.
     */
    private TimePickerDialog timePickerDialog;
    //用户选中的时间
    private int mTime;
    /**
     * Empty by default; initData replaces it with the intent extra, which is null if absent.
     */
    private String mHouseId = "";
    /**
     * Server path of the uploaded image; stays null until an upload succeeds, and is cleared when
     * another image is picked.
     */
    private String mUploadUrl;
    @Override
    protected LifePresenter initPresenter() {
        return new ResidentSupervisePresenter(this);
    }

    @Override
    public int layoutId() {
        return R.layout.activity_ob_resident_supervise;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // ImagePicker.getInstance returns a shared instance, so these settings apply to the grid
        // opened later from the upload image.
        initImagePicker();
        tvTitleCenter.setText("群众监督");
        mHouseId = getIntent().getStringExtra(KEY_HOUSE_ID);
    }

    @Override
    public void bindData() {

    }

    @Override
    public void initEvent() {

    }

    @Override
    public void request() {

    }

    @OnClick({R.id.imgTitleClose, R.id.rlSelectTime, R.id.imgUpload, R.id.lbSubmit})
    public void onViewOnClick(View view) {
        switch (view.getId()) {
            case R.id.imgTitleClose:
                finish();
                break;
            case R.id.rlSelectTime:
                showTimeDialog();
                break;
            case R.id.imgUpload:
                // The picked items come back in onActivityResult under REQUEST_CODE_IMAGE_PICKER.
                Intent intent1 = new Intent(this, ImageGridActivity.class);
                startActivityForResult(intent1, REQUEST_CODE_IMAGE_PICKER);
                break;
            case R.id.lbSubmit:
                String name = etPepple.getText().toString().trim();
                //时间不能为空
                if (mTime==0){
                    Toast.show("请选择时间");
                    return;
                }
                String address = etAddress.getText().toString().trim();
                //地址不能为空
                if (TextUtils.isEmpty(address)){
                    Toast.show("请输入事件发生地点");
                    return;
                }
                String note = etNote.getText().toString().trim();
                //描述问题不能为空
                if (TextUtils.isEmpty(note)){
                    Toast.show("请详细描述问题");
                    return;
                }
                //图片未上传成功时不能提交
                if (images != null && images.size() > 0 && TextUtils.isEmpty(mUploadUrl)){
                    Toast.show("图片尚未上传成功");
                    return;
                }

                ResidentSuperviseRequest residentSuperviseRequest = new ResidentSuperviseRequest();
                // name comes from trim, so it is never null here, and an empty name is sent as an
                // empty string.
                residentSuperviseRequest.setInformee(""+name);
                residentSuperviseRequest.setHappen_at(mTime);
                residentSuperviseRequest.setAddress(address);
                residentSuperviseRequest.setDescription(note);

                // The path is set once the picked image's upload finished; with no image picked none
                // is sent.
                if (!TextUtils.isEmpty(mUploadUrl))
                    residentSuperviseRequest.setMedia(mUploadUrl);

                mPresenter.residentSupervise(mHouseId,residentSuperviseRequest);
                break;

        }
    }

    private void initImagePicker() {
        imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        // Multi mode with a limit of one keeps the grid's selection UI but allows a single image,
        // which is why only images.get(0) is used.
        imagePicker.setMultiMode(true);   //多选
        imagePicker.setShowCamera(true);  //显示拍照按钮
        imagePicker.setSaveRectangle(true); //是否按矩形区域保存
        imagePicker.setSelectLimit(1);    //选中数量限制
        // 280 dp is converted to pixels using the screen density, e.g. 280 dp at density 3.0 gives
        // 840 px. The int cast drops any fraction.
        int cardWight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 280, getResources().getDisplayMetrics());
        int cardHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 280, getResources().getDisplayMetrics());
        imagePicker.setFocusWidth(cardWight);   //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(cardHeight);  //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(800);//保存文件的宽度。单位像素
        imagePicker.setOutPutY(800);//保存文件的高度。单位像素
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the picker's result code and this screen's request code must match; any other
        // result leaves the previous image and path in place.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE_IMAGE_PICKER) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null && images.size() > 0) {
                    //调接口,uri2File，上传图片
                    File file = PhotoUtils.uri2File(this,Uri.parse(images.get(0).path));
                    // Clearing the old path first makes submit wait for this upload rather than
                    // send the previous image's path.
                    mUploadUrl = null;
                    mPresenter.uploadCommunityIdentity(file);
                    Uri uri = Uri.fromFile(new File(images.get(0).path));
                    // The upload icon serves as the placeholder while the preview loads and as the
                    // fallback if the file cannot be shown.
                    Glide.with(this)
                            .load(uri)
                            .error(R.mipmap.ob_manage_upload)
                            .placeholder(R.mipmap.ob_manage_upload)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(imgUpload);
                    tvUploadTip.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * 选择时间
     */
    private void showTimeDialog() {
        // The dialog is built on the first call and reused, keeping this screen as its date
        // callback.
        if (timePickerDialog == null)
            timePickerDialog = new TimePickerDialog.Builder()
                    .setType(Type.YEAR_MONTH_DAY)
                    .setCallBack(this)
                    .build();
        timePickerDialog.show(getSupportFragmentManager(), "year_month_day");
    }

    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
        String text = getDateToString(millseconds);
        // Millis are cut to whole seconds for the request, e.g. 86400999 ms becomes 86400.
        mTime=(int) (millseconds/1000);
        // The yyyyMMdd text is passed on to be shown in etTime in the display format.
        setBirthday(text);
    }
    /**
     * Empty text is ignored, and text that fails to parse is only logged, leaving etTime
     * unchanged.
     */
    private void setBirthday(String data) {
        if (!TextUtils.isEmpty(data)) {

            try {
                Date d = sf.parse(data);
                String dateText = sfBitrhday.format(d);
                etTime.setText(dateText);
            } catch (ParseException e) {
                e.printStackTrace();
            }

        }
    }
    /**
     * Formats in the device's default time zone.
     */
    public String getDateToString(long time) {
        Date d = new Date(time);
        return sf.format(d);
    }

    /**
     * 上传成功返回信息
     */
    @Override
    public void residentSuperviseBack() {
        // Reached only after the presenter reports a successful post; the screen closes right
        // after the toast.
        Toast.show("信息提交成功");
        finish();
    }

    /**
     * 上传图片后返回路径
     * @param uploadAvatarResult
     */
    @Override
    public void uploadIdentitySuccess(UploadAvatarResult uploadAvatarResult) {
        // A null result leaves mUploadUrl null, so with an image picked, submit stays blocked.
        if (uploadAvatarResult!=null){
            mUploadUrl = uploadAvatarResult.getImage();
        }
    }
}
