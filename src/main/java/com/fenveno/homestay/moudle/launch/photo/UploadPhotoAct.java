/*
 * Screen where the user picks an avatar and enters a nickname before reaching MainActivity.
 * Tapping the round image opens the image picker. onActivityResult takes the first picked image,
 * starts its upload through the presenter, and shows a local preview with Glide.
 * uploadAvatarSuccess stores the server result, and its filename is later sent with the nickname
 * through modifyUserinfo when the finish button is tapped. A successful modify opens MainActivity
 * and closes this screen.
 */
package com.fenveno.homestay.moudle.launch.photo;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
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
import com.fenveno.homestay.moudle.BaseActivity;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.moudle.main.MainActivity;
import com.fenveno.homestay.utils.GlideImageLoader;
import com.fenveno.homestay.utils.PhotoUtils;
import com.fenveno.homestay.utils.Toast;
import com.fenveno.homestay.widget.ChoosePhotoDialog;
import com.fenveno.homestay.widget.RoundImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class UploadPhotoAct extends BaseActivity<UploadPhotoPresenter> implements UploadPhotoView {

    @BindView(R.id.imgTitleClose)
    ImageView imgTitleClose;
    @BindView(R.id.tvTitleRight)
    TextView tvTitleRight;
    @BindView(R.id.edNicknameInput)
    EditText edNicknameInput;
    @BindView(R.id.roundImageView)
    RoundImageView roundImageView;
    @BindView(R.id.btnFinishRegist)
    Button btnFinishRegist;
    @BindView(R.id.tvLogin)
    TextView tvLogin;

    public static final int REQUEST_CODE_FOR_CAMERA = 11000;
    public static final int REQUEST_CODE_FOR_ALBUM = 11001;

    private String mPath = "";
    private String mNickName;
    private Boolean isUploadPhot = false;
    private ChoosePhotoDialog mChoosePhotoDialog;
    private List<String> mPathList = new ArrayList<>();
    /**
     * Request code for the picker launched from the round image; onActivityResult checks for the
     * same value, 100.
     */
    public static final int REQUEST_CODE_IMAGE_PICKER = 100;
    private ArrayList<ImageItem> images = null;
    private ImagePicker imagePicker;
    private Uri mCamUri;

    /**
     * Set only by uploadAvatarSuccess, so it stays null until an avatar upload has finished.
     */
    private UploadAvatarResult mUploadAvatarResult;
    /**
     * Filename taken from the upload result; it stays null when no upload has finished and is then
     * passed as null to modifyUserinfo.
     */
    private String mAvatarStr;




    @Override
    protected LifePresenter initPresenter() {
        return new UploadPhotoPresenter(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initImagePicker();
    }

    @OnClick({R.id.imgTitleClose, R.id.tvLogin, R.id.btnFinishRegist,R.id.roundImageView})
    public void onViewOnClick(View view) {
        switch (view.getId()) {

            case R.id.btnFinishRegist:
                // The trimmed nickname must have at least three characters. For example, "ab" is
                // rejected with a toast and nothing is sent, while "abc" passes.
                if (TextUtils.isEmpty(mNickName) || mNickName.length() < 3){
                    Toast.show("昵称不少于3个字符");
                    return;
                }
                // If the upload has not answered yet, mAvatarStr keeps its earlier value, which is
                // null on the first try.
                if (mUploadAvatarResult != null){
                    mAvatarStr  = mUploadAvatarResult.getFilename();
                }

                mPresenter.modifyUserinfo(mAvatarStr,mNickName);

                break;
            case R.id.imgTitleClose:
                finish();
                break;
            case R.id.roundImageView:
                // The picker's result comes back in onActivityResult under
                // REQUEST_CODE_IMAGE_PICKER.
                Intent intent = new Intent(this, ImageGridActivity.class);
                startActivityForResult(intent, REQUEST_CODE_IMAGE_PICKER);
                break;
            case R.id.tvLogin:
                break;
            default:
        }
    }


    @Override
    public void request() {

    }

    @Override
    public void bindData() {

    }

    @Override
    public void initEvent() {

        edNicknameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any non-empty trimmed text enables the button; the three-character rule is
                // checked only when the button is tapped.
                if (s.toString().trim().length() > 0 || isUploadPhot) {
                    mNickName = s.toString().trim();
                    btnFinishRegist.setEnabled(true);
                } else {
                    btnFinishRegist.setEnabled(false);
                }
            }
        });

    }

    @Override
    public int layoutId() {
        return R.layout.activity_upload_photo;
    }


    /**
     * Configures the shared ImagePicker instance to pick a single image, show a camera entry, and
     * use a square 280 dp crop frame whose output is saved at 800 by 800 pixels.
     */
    private void initImagePicker() {
        imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setMultiMode(true);
        imagePicker.setShowCamera(true);                      //显示拍照按钮
        imagePicker.setSaveRectangle(true);
        imagePicker.setSelectLimit(1);
        // The dp size is converted to pixels for the current screen; at density 2.0, 280 dp
        // becomes 560 px.
        int mFocusWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 280, getResources().getDisplayMetrics());
        int mFocusHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 280, getResources().getDisplayMetrics());
        imagePicker.setFocusWidth(mFocusWidth);   //裁剪框的宽度(单位一般为px需要换算)
        imagePicker.setFocusHeight(mFocusHeight);  //裁剪框的高度(单位一般为px需要换算)
        imagePicker.setOutPutX(800); //保存的图片宽度
        imagePicker.setOutPutY(800); //保存的图片高度
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's RESULT_CODE_ITEMS result is handled, so any other result code leaves
        // the screen unchanged.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == 100) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
            } else {
                return;
            }

            // Only the first picked item is used, which matches the select limit of 1.
            if (images != null && images.size() > 0) {
                // The same path feeds both the multipart upload and the preview in roundImageView,
                // so the preview appears without waiting for the upload.
                Uri origUri = Uri.parse(images.get(0).path);
                File imgFile = PhotoUtils.uri2File(this, origUri);
                mPresenter.uploadAvatar(imgFile);

                Uri selectedImage = Uri.fromFile(new File(images.get(0).path));
                // The upload placeholder image shows while the file loads and stays if the load
                // fails.
                Glide.with(this).load(selectedImage).error(R.mipmap.ob_manage_upload)
                        .placeholder(R.mipmap.ob_manage_upload)
                        .diskCacheStrategy(DiskCacheStrategy.ALL).into(roundImageView);


            }

        }
    }


    @Override
    public void modifySuccess() {
        startActivity(new Intent(UploadPhotoAct.this,MainActivity.class));
        finish();
    }

    @Override
    public void uploadAvatarSuccess(UploadAvatarResult uploadAvatarResult) {
        // A finished upload enables the finish button even when the nickname is still empty; the
        // length check on tap still applies.
        btnFinishRegist.setEnabled(true);
        mUploadAvatarResult = uploadAvatarResult;
    }




}
