/*
 * Lets the user change their avatar and nickname, and sign out. initData copies App.userInfo into
 * the fields and sets up the image picker for a single image. Picking a photo previews it at once
 * and uploads it, and only the upload reply replaces mAvatar. A save sends mAvatar with the
 * trimmed nickname; when it succeeds, the screen sets the result code and closes. Signing out asks
 * for confirmation first, then runs UserManager.logout, opens the password login screen and
 * closes.
 */
package com.fenveno.homestay.moudle.outbreak.personal;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.fenveno.homestay.App;
import com.fenveno.homestay.R;
import com.fenveno.homestay.bean.UploadAvatarResult;
import com.fenveno.homestay.bean.UserInfo;
import com.fenveno.homestay.moudle.BaseActivity;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.moudle.launch.login.pwlogin.LoginByPwAct;
import com.fenveno.homestay.utils.GlideImageLoader;
import com.fenveno.homestay.utils.Toast;
import com.fenveno.homestay.utils.UserManager;
import com.fenveno.homestay.widget.IosStyleDialog;
import com.fenveno.homestay.widget.RoundImageView;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import java.io.File;
import java.util.ArrayList;

/**
 * 社区-个人信息：修改头像和昵称，退出登录。保存成功后以结果码 1010 返回，社区首页据此刷新。
 */
public class CommunityPersonalAct extends BaseActivity<CommunityPersonalPresenter> implements CommunityPersonalView {

    /**
     * Handed to the caller through setResult, and only after a successful save.
     */
    public static final int RESULT_CODE_MODIFY = 1010;
    /**
     * Matched in onActivityResult to recognise the picker's reply.
     */
    private static final int REQUEST_CODE_IMAGE_PICKER = 100;

    @BindView(R.id.tvTitleCenter)
    TextView tvTitleCenter;
    @BindView(R.id.tvTitleRight)
    TextView tvTitleRight;
    @BindView(R.id.roundImageView)
    RoundImageView roundImageView;
    @BindView(R.id.etNickName)
    EditText etNickName;
    @BindView(R.id.tvPhone)
    TextView tvPhone;

    /**
     * The avatar sent on save: the current one, or the uploaded image once a new one is picked.
     */
    private String mAvatar;

    @Override
    protected LifePresenter initPresenter() {
        return new CommunityPersonalPresenter(this);
    }

    @Override
    public int layoutId() {
        return R.layout.activity_ob_community_personal;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitleCenter.setText("个人信息");
        tvTitleRight.setText("保存");
        UserInfo userInfo = App.userInfo;
        // Without a stored user the fields stay blank and mAvatar stays null, and a save still
        // sends that null.
        if (userInfo != null) {
            mAvatar = userInfo.getAvatar();
            etNickName.setText(userInfo.getName());
            tvPhone.setText(userInfo.getPhone());
            // DiskCacheStrategy.ALL keeps the remote avatar on disk for later visits; the default
            // image shows while loading and when the load fails.
            Glide.with(this)
                    .load("" + mAvatar)
                    .error(R.mipmap.me_per_avatar_default)
                    .placeholder(R.mipmap.me_per_avatar_default)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(roundImageView);
        }
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());
        // Multi mode with a limit of 1 still allows only one selection, and onActivityResult reads
        // only the first item.
        imagePicker.setMultiMode(true);
        imagePicker.setShowCamera(true);
        imagePicker.setSelectLimit(1);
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

    @OnClick({R.id.imgTitleClose, R.id.tvTitleRight, R.id.roundImageView, R.id.tvLoginOut})
    public void onViewOnClick(View view) {
        switch (view.getId()) {
            case R.id.imgTitleClose:
                finish();
                break;
            case R.id.tvTitleRight:
                // The nickname is trimmed first, so whitespace alone counts as empty and blocks
                // the save.
                String name = etNickName.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    Toast.show("请输入昵称");
                    return;
                }
                // The presenter's first argument is the avatar and the second the name.
                mPresenter.modifyUserinfo(mAvatar, name);
                break;
            case R.id.roundImageView:
                // The picker's result comes back through onActivityResult under request code 100.
                startActivityForResult(new Intent(this, ImageGridActivity.class), REQUEST_CODE_IMAGE_PICKER);
                break;
            case R.id.tvLoginOut:
                showLoginOutDialog();
                break;
        }
    }

    private void showLoginOutDialog() {
        new IosStyleDialog(this).builder()
                .setTitle("确定退出登录吗？")
                .setPositiveButton("退出", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Logout goes through the presenter; the local clean-up waits for
                        // loginOutSuccess.
                        mPresenter.loginOut();
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three checks must hold: the picker's own result code, a non-null intent, and this
        // screen's request code.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS && data != null && requestCode == REQUEST_CODE_IMAGE_PICKER) {
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
            if (images != null && images.size() > 0) {
                // Only the first picked image is used.
                File file = new File(images.get(0).path);
                Glide.with(this)
                        .load(file)
                        .error(R.mipmap.me_per_avatar_default)
                        .placeholder(R.mipmap.me_per_avatar_default)
                        .into(roundImageView);
                // The preview comes from the local file. mAvatar keeps its old value until the
                // upload answers, so a save before then sends the previous avatar.
                mPresenter.uploadAvatar(file);
            }
        }
    }

    @Override
    public void uploadAvatarSuccess(UploadAvatarResult uploadAvatarResult) {
        // Stores the uploaded image value for the next save; nothing reaches the profile until
        // save is tapped.
        mAvatar = uploadAvatarResult.getImage();
    }

    @Override
    public void modifySuccess() {
        // The caller receives 1010 only on this path; closing with the title button or back sets
        // no result code here.
        setResult(RESULT_CODE_MODIFY);
        finish();
    }

    @Override
    public void loginOutSuccess() {
        // UserManager.logout runs before the login screen opens, and this screen then finishes so
        // back does not return to it.
        UserManager.logout();
        startActivity(new Intent(this, LoginByPwAct.class));
        finish();
    }
}
