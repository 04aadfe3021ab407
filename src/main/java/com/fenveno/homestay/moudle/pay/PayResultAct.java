/*
 * Shows the screen after a payment, with the room's photo and three ways to leave: close, go home,
 * or open the journey tab. initData reads the photo URL from the launching intent and loads it
 * into imgRoom. All three clicks go through onViewOnClick. The bindData, request and initEvent
 * hooks do nothing, and initPresenter returns null.
 */
package com.fenveno.homestay.moudle.pay;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.fenveno.homestay.R;
import com.fenveno.homestay.event.JourneyRefreshEvent;
import com.fenveno.homestay.moudle.BaseActivity;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.moudle.main.MainActivity;

import org.greenrobot.eventbus.EventBus;

public class PayResultAct extends BaseActivity {
    @BindView(R.id.imgTitleClose)
    ImageView imgTitleClose;
    @BindView(R.id.imgRoom)
    ImageView imgRoom;
    @BindView(R.id.tvPayTip1)
    TextView tvPayTip1;
    @BindView(R.id.tvPayTip2)
    TextView tvPayTip2;
    @BindView(R.id.tvPayTip3)
    TextView tvPayTip3;
    @BindView(R.id.tvBackHome)
    TextView tvBackHome;
    @BindView(R.id.tvLookJourney)
    TextView tvLookJourney;

    private String mRoomPhotoUrl;

    @Override
    public int layoutId() {
        return R.layout.activity_pay_result;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Replaces the image the layout gives the title close icon with this screen's own
        // resource.
        imgTitleClose.setImageResource(R.mipmap.ic_pay_result_back);

        // The room_photo extra may be absent or empty; in either case nothing is loaded and
        // imgRoom keeps what the layout sets.
        mRoomPhotoUrl = getIntent().getStringExtra("room_photo");
        if (!TextUtils.isEmpty(mRoomPhotoUrl)) {
            // The default banner shows while loading and on failure, and DiskCacheStrategy.ALL
            // keeps both the original and the resized image on disk.
            Glide.with(this)
                    .load(mRoomPhotoUrl)
                    .error(R.mipmap.ic_homestay_photo_banner_default)
                    .placeholder(R.mipmap.ic_homestay_photo_banner_default)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imgRoom);
        }
    }

    @Override
    public void bindData() {

    }

    @Override
    public void request() {

    }

    @Override
    protected LifePresenter initPresenter() {
        return null;
    }

    @Override
    public void initEvent() {
    }

    @OnClick({R.id.imgTitleClose, R.id.tvBackHome, R.id.tvLookJourney})
    public void onViewOnClick(View v) {
        switch (v.getId()) {
            case R.id.imgTitleClose:
                finish();
                break;
            case R.id.tvBackHome:
                // Starts MainActivity without finishing this screen.
                startActivity(new Intent(this, MainActivity.class));
                break;
            case R.id.tvLookJourney:
                // The refresh event is posted before MainActivity starts, then tab position 1 is
                // passed in the main_tab_position extra.
                EventBus.getDefault().post(new JourneyRefreshEvent());
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("main_tab_position", 1);
                startActivity(intent);
                break;
            default:
                break;
        }
    }
}
