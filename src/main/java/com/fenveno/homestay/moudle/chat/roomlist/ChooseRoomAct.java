/*
 * Room-picking screen shown from a chat: a header with the other user's avatar and name sits above
 * a two-page pager, with the room list first and the room calendar second. The personal id, avatar
 * path and name come from the intent extras named by the KEY_ constants. A ChatSelectRoomEvent
 * moves the pager to the calendar and shows the back button. The back button returns to the list
 * and hides itself, and tapping the background view closes the screen.
 */
package com.fenveno.homestay.moudle.chat.roomlist;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.fenveno.homestay.R;
import com.fenveno.homestay.adapter.BasePagerAdapter;
import com.fenveno.homestay.event.ChatSelectRoomEvent;
import com.fenveno.homestay.moudle.BaseActivity;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.widget.CustomViewPager;
import com.fenveno.homestay.widget.RoundImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class ChooseRoomAct extends BaseActivity {
    /**
     * Intent extra keys; callers must use the same names when starting this activity.
     */
    public static final String KEY_PERSONAL_ID = "personal_id";
    public static final String KEY_AVATAR_URL = "avatar_url";
    public static final String KEY_USER_NAME = "user_name";
    @BindView(R.id.imgBack)
    ImageView imgBack;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.customViewPager)
    CustomViewPager customViewPager;
    @BindView(R.id.roundImageViewHead)
    RoundImageView roundImageViewHead;
    private List<Fragment> mDialogFragments;
    private String mPersonalId;
    private String mAvatarUrl;
    private String mUserName;

    private BasePagerAdapter mBasePagerAdapter;
    private ChatRoomListFragment mChatRoomListFragment;
    private ChatRoomCalendarFragment mChatRoomCalendarFragment;

    @Override
    protected LifePresenter initPresenter() {
        return null;
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mPersonalId = getIntent().getStringExtra(KEY_PERSONAL_ID);
        mAvatarUrl = getIntent().getStringExtra(KEY_AVATAR_URL);
        mUserName = getIntent().getStringExtra(KEY_USER_NAME);
        customViewPager.setScanScroll(false);
        // The pages are built only once per activity instance, even if initData runs again.
        if (mDialogFragments == null) {
            mDialogFragments = new ArrayList<>();
            // The list fragment gets the personal id so it can request that user's rooms.
            mChatRoomListFragment = new ChatRoomListFragment(this, mPersonalId);
            mChatRoomCalendarFragment = new ChatRoomCalendarFragment(null);
            mDialogFragments.add(mChatRoomListFragment);
            mDialogFragments.add(mChatRoomCalendarFragment);
            mBasePagerAdapter = new BasePagerAdapter(getSupportFragmentManager(), mDialogFragments);
            customViewPager.setAdapter(mBasePagerAdapter);
        }
    }

    @Override
    public void request() {

    }

    @OnClick({R.id.imgBack, R.id.viewBg})
    public void onViewOnClick(View view) {
        switch (view.getId()) {
            case R.id.imgBack://返回上一步
                // Going back shows page 0 and hides the button again, restoring the state before a
                // room was chosen.
                customViewPager.setCurrentItem(0);
                imgBack.setVisibility(View.GONE);
                break;
            case R.id.viewBg://关闭界面
                finish();
                break;
        }
    }

    @Override
    public void bindData() {
        // Without an avatar path, the view keeps the image set in its layout.
        if (!TextUtils.isEmpty(mAvatarUrl)) {
            // The stored path is appended to a fixed image base. The default head image shows
            // while loading and if loading fails, and ALL caches both the source and the resized
            // image.
            Glide.with(this)
                    .load("https://images.example/" + mAvatarUrl)
                    .error(R.mipmap.ic_head_def)
                    .placeholder(R.mipmap.ic_head_def)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(roundImageViewHead);
        }
        // A missing name extra leaves the text empty, since TextView shows null as "".
        tvName.setText(mUserName);
    }

    @Override
    public boolean isReceiveEvent() {
        return true;
    }

    @Subscribe
    public void onEventSelectRoom(ChatSelectRoomEvent chatSelectRoomEvent) {
        // The event's contents are not read; any ChatSelectRoomEvent switches to the calendar
        // page.
        customViewPager.setCurrentItem(1);
        imgBack.setVisibility(View.VISIBLE);
    }

    @Override
    public int layoutId() {
        return R.layout.activity_chat_homestay_list;
    }
}
