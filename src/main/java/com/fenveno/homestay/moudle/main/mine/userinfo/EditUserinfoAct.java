/*
 * Shows the signed-in user's profile for editing and gathers only the changed fields into one
 * ModifyUserinfo request. Nickname and introduction come from text watchers, sex and birthday from
 * dialogs, and the avatar from a permission check, a camera or album pick, a crop step and an
 * upload through EditUserinfoPresenter. Each edit writes into mModifyUserinfo and calls
 * changeSaveStatus. Save sends the request, and modifySuccess closes the screen. The mSexStr,
 * mBirthdayStr and mIntroductionStr fields feed refreshData, which redraws the labels after
 * loading and after each dialog choice.
 */
package com.fenveno.homestay.moudle.main.mine.userinfo;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.fenveno.homestay.App;
import com.fenveno.homestay.R;
import com.fenveno.homestay.bean.UploadAvatarResult;
import com.fenveno.homestay.bean.UserInfo;
import com.fenveno.homestay.bean.requestbody.ModifyUserinfo;
import com.fenveno.homestay.moudle.BaseActivity;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.utils.PermissionManager;
import com.fenveno.homestay.utils.PhotoUtils;
import com.fenveno.homestay.utils.ResourceUtil;
import com.fenveno.homestay.utils.UserManager;
import com.fenveno.homestay.widget.ChoosePhotoDialog;
import com.fenveno.homestay.widget.ChooseSexDialog;
import com.fenveno.homestay.widget.RoundImageView;
import com.fenveno.homestay.widget.timepicker.TimePickerDialog;
import com.fenveno.homestay.widget.timepicker.data.Type;
import com.fenveno.homestay.widget.timepicker.listener.OnDateSetListener;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 编辑个人信息界面
 */
public class EditUserinfoAct extends BaseActivity<EditUserinfoPresenter> implements EditUSerinfoView, OnDateSetListener {
    /**
     * Request code for the camera capture; onActivityResult matches it to crop the photo written
     * to mCamUri.
     */
    public static final int REQUEST_CODE_FOR_CAMERA = 11000;
    /**
     * Request code for the album pick; onActivityResult matches it to crop the URI returned in the
     * result data.
     */
    public static final int REQUEST_CODE_FOR_ALBUM = 11001;

    @BindView(R.id.tvTitleCenter)
    TextView tvTitleCenter;
    @BindView(R.id.tvTitleRight)
    TextView tvTitleRight;

    @BindView(R.id.tvNickName)
    TextView tvNickName;
    @BindView(R.id.roundImageView)
    RoundImageView roundImageView;
    @BindView(R.id.llEditNickname)
    LinearLayout llEditNickname;
    @BindView(R.id.etNichName)
    EditText etNichName;
    @BindView(R.id.imgDelete)
    ImageView imgDelete;
    @BindView(R.id.llIdentityReal)
    LinearLayout llIdentityReal;
    @BindView(R.id.tvIdentityTip)
    TextView tvIdentityTip;
    @BindView(R.id.tvRightSex)
    TextView tvRightSex;
    @BindView(R.id.tvRightBirthday)
    TextView tvRightBirthday;
    @BindView(R.id.tvRightCity)
    TextView tvRightCity;
    @BindView(R.id.etIntroduction)
    EditText etIntroduction;
    @BindView(R.id.tvInputCount)
    TextView tvInputCount;
    /**
     * Values that refreshData draws. They are loaded from App.userInfo and overwritten by the sex
     * and date dialogs; the birthday is kept in the compact yyyyMMdd form.
     */
    private String mIntroductionStr;
    private String mSexStr;
    private String mBirthdayStr;
    /**
     * Set in forwardToCamera before the camera starts, and read when the capture result returns.
     */
    private Uri mCamUri;

    private TimePickerDialog timePickerDialog;
    private ChoosePhotoDialog mChoosePhotoDialog;
    private ChooseSexDialog mChooseSexDialog;
    private Boolean isUploadPhot = false;
    private List<String> mPathList = new ArrayList<>();
    private String mPath = "";
    /**
     * Holds only the fields edited in this session. Save sends it as JSON, and Gson leaves out its
     * null fields.
     */
    private ModifyUserinfo mModifyUserinfo = new ModifyUserinfo();
    /**
     * Stored birthday format; sfBitrhday is the display form. For example, 19900115 is shown as
     * 1990年01月15日.
     */
    private SimpleDateFormat sf = new SimpleDateFormat("yyyyMMdd");
    private SimpleDateFormat sfBitrhday = new SimpleDateFormat("yyyy年MM月dd日");

    @Override
    protected LifePresenter initPresenter() {
        // The presenter keeps this activity as its view, so its success callbacks land in
        // modifySuccess and uploadAvatarSuccess.
        return new EditUserinfoPresenter(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitleCenter.setVisibility(View.VISIBLE);
        tvTitleCenter.setText(R.string.edit_userinfo);
        tvTitleRight.setText(R.string.save);
        // Save starts disabled and is enabled only by an edit: opening the nickname editor,
        // choosing a sex or a birthday, an introduction of 6 or more characters, or a finished
        // avatar upload.
        changeSaveStatus(false);
        // Without a login and a cached App.userInfo, the three value fields stay null, and
        // refreshData then shows only the empty sex prompt.
        if (UserManager.isLogin() && App.userInfo != null) {
            UserInfo userInfo = App.userInfo;
            tvNickName.setText(userInfo.getName());
            // The label and the hidden edit box both get the current name; the box is shown only
            // after the label is tapped.
            etNichName.setText(userInfo.getName());
            mSexStr = userInfo.getSex();
            mBirthdayStr = userInfo.getBirth();
            mIntroductionStr = userInfo.getIntroduction();
            //加载显示头像
            Glide.with(this).load(userInfo.getAvatar())
                    .error(R.mipmap.me_per_avatar_default)
                    .placeholder(R.mipmap.me_per_avatar_default)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(roundImageView);
        }
        // Runs even with no user, so the sex row always gets either a prompt or a value.
        refreshData();
    }

    /**
     * Redraws the sex, birthday and introduction rows from the m*Str fields and does not touch the
     * request.
     */
    private void refreshData() {
        // Empty sex shows a grey prompt. Only the exact values Male and Female get a label, so any
        // other value leaves the text as it was.
        if (TextUtils.isEmpty(mSexStr)) {
            tvRightSex.setText(ResourceUtil.getResourceString(R.string.please_select_birthday));
            tvRightSex.setTextColor(ResourceUtil.getResourceColor(R.color.text_d6));
        } else if ("Male".equals(mSexStr)) {
            tvRightSex.setText(ResourceUtil.getResourceString(R.string.male));
            tvRightSex.setTextColor(ResourceUtil.getResourceColor(R.color.text_28));
        } else if ("Female".equals(mSexStr)) {
            tvRightSex.setText(ResourceUtil.getResourceString(R.string.female));
            tvRightSex.setTextColor(ResourceUtil.getResourceColor(R.color.text_28));
        }
        // Converts yyyyMMdd into the long display form. A value that fails to parse is only
        // logged, and the label keeps its previous text.
        if (!TextUtils.isEmpty(mBirthdayStr)) {
            try {
                Date dateTime = sf.parse(mBirthdayStr);
                String s = sfBitrhday.format(dateTime);
                tvRightBirthday.setText(s);
                tvRightBirthday.setTextColor(ResourceUtil.getResourceColor(R.color.text_28));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // An empty introduction leaves the edit box as it is.
        if (!TextUtils.isEmpty(mIntroductionStr)) {
            etIntroduction.setText(mIntroductionStr);
        }
    }

    @Override
    public void bindData() {

    }

    @Override
    public void initEvent() {
        //用户名修改
        etNichName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String nickNameStr = s.toString().trim();
                if (nickNameStr.length() > 0) {
                    mModifyUserinfo.setName(s.toString().trim());
                } else {
                    mModifyUserinfo.setName(null);
                }
            }
        });
        //个人介绍修改
        etIntroduction.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int length = s.toString().trim().length();
                tvInputCount.setText(length + "/" + 50);
                // Six or more trimmed characters store the text and enable Save. Fewer characters
                // disable Save but leave any introduction stored earlier in the request.
                if (length >= 6) {
                    mModifyUserinfo.setIntroduction(s.toString().trim());
                    changeSaveStatus(true);
                } else {
                    changeSaveStatus(false);
                }
            }
        });
    }

    @OnClick({R.id.imgTitleClose, R.id.tvTitleRight, R.id.tvNickName, R.id.imgDelete, R.id.llIdentityReal
            , R.id.rlSex, R.id.rlBirthday, R.id.rlCity, R.id.roundImageView})
    public void onViewOnClick(View view) {
        switch (view.getId()) {
            case R.id.imgTitleClose://关闭
                finish();
                break;
            case R.id.tvTitleRight://保存
                // Sends whatever mModifyUserinfo holds at this moment. Save can only be clicked
                // while changeSaveStatus has it enabled.
                mPresenter.modifyUserinfo(mModifyUserinfo);
                break;
            case R.id.tvNickName:
                // Swaps the name label for the edit box and enables Save at once, before any text
                // changes.
                tvNickName.setVisibility(View.GONE);
                llEditNickname.setVisibility(View.VISIBLE);
                changeSaveStatus(true);
                break;
            case R.id.imgDelete:
                // Clearing the box makes the nickname watcher set the request's name to null.
                etNichName.setText("");
                break;
            case R.id.rlSex:
                showChangeSexDialog();
                break;
            case R.id.rlBirthday:
                showTimeDialog();
                break;
            case R.id.roundImageView:
                //修改头像
                checkPermission();
                break;
        }
    }

    private void showTimeDialog() {
        // Built once with this activity as the callback, so every pick lands in onDateSet; later
        // taps reuse the same dialog.
        if (timePickerDialog == null) {
            timePickerDialog = new TimePickerDialog.Builder()
                    .setType(Type.YEAR_MONTH_DAY)
                    .setCallBack(this)
                    .build();
        }
        timePickerDialog.show(getSupportFragmentManager(), "year_month_day");
    }

    /**
     * 弹出更改性别的dialog
     */
    private void showChangeSexDialog() {
        // Created on first use and reused. A choice updates the shown value and the request
        // together, enables Save, then redraws. Cancel does nothing.
        if (mChooseSexDialog == null) {
            mChooseSexDialog = new ChooseSexDialog(this, new ChooseSexDialog.ChooseSexCallBack() {
                @Override
                public void onSelect(String sex, Dialog dialog) {
                    dialog.dismiss();
                    mSexStr = sex;
                    mModifyUserinfo.setSex(sex);
                    changeSaveStatus(true);
                    refreshData();
                }

                @Override
                public void toCancel(Dialog dialog) {

                }
            });
        }
        mChooseSexDialog.show();
    }


    /**
     * 检测权限
     */
    private void checkPermission() {
        // The source dialog opens from the granted callback. A denial shows a toast, and
        // never-ask-again does nothing.
        PermissionManager.request(this, new PermissionManager.CallBack() {
            @Override
            public void granted() {
                showChangePhotoDialog();
            }

            @Override
            public void deny() {
                toast("拒绝");
            }

            @Override
            public void neverAskAgain() {

            }
        }, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);

    }

    /**
     * 弹出选择头像来源的dialog
     */
    private void showChangePhotoDialog() {
        // Created on first use and reused. Camera and album each dismiss the dialog and start an
        // activity for a result.
        if (mChoosePhotoDialog == null) {
            mChoosePhotoDialog = new ChoosePhotoDialog(this, new ChoosePhotoDialog.ChoosePhotoCallBack() {
                @Override
                public void toCamera(Dialog dialog) {
                    dialog.dismiss();
                    forwardToCamera();
                    dialog.dismiss();
                }

                @Override
                public void toAlbum(Dialog dialog) {
                    dialog.dismiss();
                    forwardToAlbum();
                    dialog.dismiss();
                }

                @Override
                public void toCancel(Dialog dialog) {
                    dialog.dismiss();

                }
            });
        }
        mChoosePhotoDialog.show();
    }

    /**
     * 相机
     */
    private void forwardToCamera() {
        // Each capture gets a new file, named by the current time in milliseconds, under the app's
        // external Pictures folder.
        File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES).getPath(), System.currentTimeMillis() + ".jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            //如果在Android7.0以上,使用FileProvider获取Uri
            intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            mCamUri = FileProvider.getUriForFile(this, "com.fenveno.homestay.fileProvider", file);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, mCamUri);
        } else {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
            mCamUri = Uri.fromFile(file);
        }
        startActivityForResult(intent, REQUEST_CODE_FOR_CAMERA);
    }

    /**
     * 相册
     */
    private void forwardToAlbum() {
        Intent intent;
        // Below API 19 this uses GET_CONTENT filtered to images; from 19 on it picks directly from
        // the media store's external images.
        if (Build.VERSION.SDK_INT < 19) {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
        } else {
            intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        }
        startActivityForResult(intent, REQUEST_CODE_FOR_ALBUM);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mPathList.clear();
        mPathList.add(mPath);
        // The camera result is cropped with 500, 500 as the last two arguments and the album
        // result with 400, 400. Code 100 finishes the avatar flow.
        switch (requestCode) {
            case REQUEST_CODE_FOR_CAMERA:
                // mCamUri is set before the camera starts, so a successful result still crops the
                // planned file even if the camera returned no data.
                if (resultCode == RESULT_OK && mCamUri != null) {
                    PhotoUtils.zoomPhoto(EditUserinfoAct.this, mCamUri, 4, 4, 500, 500);
                }
                break;
            case REQUEST_CODE_FOR_ALBUM:
                // Null result data skips cropping.
                if (data != null) {//相册选择的
                    Uri uri = data.getData();
                    PhotoUtils.zoomPhoto(EditUserinfoAct.this, uri, 4, 4, 400, 400);
                }
                break;
            // Reads the image from PhotoUtils.file, shows it in the avatar view, writes it to a
            // new file with saveBitmapFile and uploads that file. The request's avatar is set only
            // when uploadAvatarSuccess runs.
            case 100:
                mChoosePhotoDialog.dismiss();
                // A cancelled or failed result leaves the avatar and the request unchanged.
                if (resultCode != RESULT_OK) {
                    break;
                }
                Uri fileUri;
                // Uses the same Android 7.0 split as the camera step, but builds the authority
                // from the package name.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                    //如果在Android7.0以上,使用FileProvider获取Uri
                    fileUri = FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".fileProvider", PhotoUtils.file);
                } else {
                    //否则使用Uri.fromFile(file)方法获取Uri
                    fileUri = Uri.fromFile(PhotoUtils.file);
                }
                Bitmap bitmap = PhotoUtils.getBitmapFromUri(fileUri, getApplicationContext());
                File file = PhotoUtils.saveBitmapFile(bitmap);
                //显示头像
                roundImageView.setImageBitmap(bitmap);
                //上传网络
                mPresenter.uploadAvatar(file);
        }
    }

    /**
     * 用户修改成功
     */
    @Override
    public void modifySuccess() {
        // The presenter calls this before it saves the returned user and posts RefreshUserinfo, so
        // the screen is already finishing when other screens refresh.
        finish();
    }

    /**
     * Enabled Save gets the dark text colour and disabled Save the grey one. A disabled view does
     * not deliver clicks, so onViewOnClick never sees a disabled Save.
     */
    private void changeSaveStatus(Boolean enabled) {
        if (enabled) {
            tvTitleRight.setEnabled(true);
            tvTitleRight.setTextColor(ResourceUtil.getResourceColor(R.color.text_28));
        } else {
            tvTitleRight.setEnabled(false);
            tvTitleRight.setTextColor(ResourceUtil.getResourceColor(R.color.color_b9));
        }
    }

    @Override
    public void uploadAvatarSuccess(UploadAvatarResult result) {
        // Stores the server's image for the avatar field. The profile changes only once Save sends
        // the request.
        mModifyUserinfo.setAvatar(result.getImage());
        changeSaveStatus(true);
    }

    @Override
    public int layoutId() {
        return R.layout.activity_edit_userinfo;
    }

    @Override
    public void request() {

    }

    /**
     * 设置生日
     */
    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
        // Formats the picked instant as yyyyMMdd in the default time zone, stores it for display
        // and for the request, enables Save and redraws.
        mBirthdayStr = getDateToString(millseconds);
        mModifyUserinfo.setBirth(mBirthdayStr);
        changeSaveStatus(true);
        refreshData();
    }

    /**
     * Uses the same sf pattern that refreshData parses, so a stored value always reads back.
     */
    public String getDateToString(long time) {
        Date d = new Date(time);
        return sf.format(d);
    }
}
