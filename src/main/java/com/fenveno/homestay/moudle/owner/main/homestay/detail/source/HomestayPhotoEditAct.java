/*
 * Shows one listing photo and lets the owner make it the cover or delete it. The photo and its
 * list position arrive in the intent under HomestayPhotoAct's keys. Neither action is applied
 * here: each posts a PhotoModifyEvent carrying that position and then closes the screen, so the
 * receiver of the event makes the change.
 */
package com.fenveno.homestay.moudle.owner.main.homestay.detail.source;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.fenveno.homestay.R;
import com.fenveno.homestay.bean.owner.HomestayPhoto;
import com.fenveno.homestay.event.PhotoModifyEvent;
import com.fenveno.homestay.moudle.BaseActivity;
import com.fenveno.homestay.moudle.LifePresenter;

import org.greenrobot.eventbus.EventBus;

/**
 * 编辑房源照片：查看一张照片，设为封面或删除；结果以 PhotoModifyEvent 交给 HomestayPhotoAct。
 */
public class HomestayPhotoEditAct extends BaseActivity {

    @BindView(R.id.tvTitleCenter)
    TextView tvTitleCenter;
    @BindView(R.id.imgPhoto)
    ImageView imgPhoto;
    @BindView(R.id.tvCover)
    TextView tvCover;

    /**
     * Index of the photo in the caller's list, echoed back in every event so the receiver knows
     * which photo to change.
     */
    private int mPosition;

    @Override
    public int layoutId() {
        return R.layout.activity_homestay_photo_edit;
    }

    @Override
    protected LifePresenter initPresenter() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitleCenter.setText("编辑照片");
        HomestayPhoto homestayPhoto = (HomestayPhoto) getIntent().getSerializableExtra(HomestayPhotoAct.KEY_PHOTO_EDIT);
        // A missing position reads as 0, which also hides the cover option.
        mPosition = getIntent().getIntExtra(HomestayPhotoAct.KEY_PHOTO_POSITION, 0);
        if (homestayPhoto != null) {
            // The default banner image shows while loading and when the load fails; a null photo
            // leaves imgPhoto as laid out.
            Glide.with(this)
                    .load(homestayPhoto.getImgStr())
                    .error(R.mipmap.ic_homestay_photo_banner_default)
                    .placeholder(R.mipmap.ic_homestay_photo_banner_default)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imgPhoto);
        }
        // The first photo is the cover already.
        tvCover.setVisibility(mPosition == 0 ? View.GONE : View.VISIBLE);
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

    @OnClick({R.id.imgTitleClose, R.id.tvCover, R.id.tvDelete})
    public void onViewOnClick(View view) {
        switch (view.getId()) {
            case R.id.imgTitleClose:
                finish();
                break;
            case R.id.tvCover:
                // Each action posts first and then finishes, so the event is out before the screen
                // closes; imgTitleClose closes without posting anything.
                EventBus.getDefault().post(new PhotoModifyEvent(mPosition, PhotoModifyEvent.CODE_COVER));
                finish();
                break;
            case R.id.tvDelete:
                EventBus.getDefault().post(new PhotoModifyEvent(mPosition, PhotoModifyEvent.CODE_DELETE));
                finish();
                break;
        }
    }
}
