package com.fenveno.homestay.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.recent.RecentContactsCallback;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.netease.nim.uikit.impl.customization.DefaultP2PSessionCustomization;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.fenveno.homestay.R;
import com.fenveno.homestay.moudle.chat.P2PMsgActivity;
import com.fenveno.homestay.utils.Base64Util;
import com.fenveno.homestay.widget.RoundImageView;

import java.util.List;

/**
 * 私信列表
 */
public class ContactsUserAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<RecentContact> mRecentContactList;
    //监听
    private RecentContactsCallback mRecentContactsCallback;

    //未读数
    private int lastUnreadCount = 0;

    /**
     * Only VIEW_TYPE_NORMAL is ever produced by getItemViewType; VIEW_TYPE_SYSTEM has no layout or
     * holder path here.
     */
    interface ViewType {
        int VIEW_TYPE_SYSTEM = 1;
        int VIEW_TYPE_NORMAL = 2;
    }

    public ContactsUserAdapter(Context context, List<RecentContact> recentContactList, RecentContactsCallback recentContactsCallback) {
        mContext = context;
        mRecentContactList = recentContactList;
        mRecentContactsCallback = recentContactsCallback;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, final int viewType) {
        // Any view type other than NORMAL returns null, so a new type must be handled here before
        // getItemViewType returns it.
        if (viewType == ViewType.VIEW_TYPE_NORMAL) {
            View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_netease_user_normal_msg, parent, false);
            return new NormalMsgHolder(itemView);
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        return ViewType.VIEW_TYPE_NORMAL;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final RecentContact recentContact = mRecentContactList.get(position);

        if (holder.getItemViewType() == ViewType.VIEW_TYPE_NORMAL) {
            NormalMsgHolder normalHolder = (NormalMsgHolder) holder;
            // The "" + prefix turns a null content into the text "null" instead of passing null to
            // setText.
            normalHolder.tvMsgNew.setText("" + recentContact.getContent());
            // Custom messages have no plain text content, so the callback's digest replaces the
            // text set just above; without a callback the raw content stays.
            if (recentContact.getMsgType() == MsgTypeEnum.custom) {
                if (mRecentContactsCallback != null) {
                    normalHolder.tvMsgNew.setText("" + mRecentContactsCallback.getDigestOfTipMsg(recentContact));
                }
            }

            // The user info may not be loaded yet and can be null; the name and avatar are then
            // left as they were, which on a recycled row may belong to another contact.
            UserInfo userInfo = NimUIKit.getUserInfoProvider().getUserInfo(recentContact.getContactId());
            if (userInfo != null) {
                // Names are stored Base64 encoded and are decoded before display.
                normalHolder.tvUserName.setText(Base64Util.decode("" + userInfo.getName()));
            }
            // The avatar value is a path that is appended to a fixed image host, not a full URL.
            if (userInfo != null && !TextUtils.isEmpty(userInfo.getAvatar())) {
                Glide.with(mContext).
                        load("https://z1.images.example/" + userInfo.getAvatar()).
                        error(R.mipmap.ic_head_def).
                        placeholder(R.mipmap.ic_head_def).
                        diskCacheStrategy(DiskCacheStrategy.ALL).
                        into(normalHolder.roundImageView);
            } else {
                Glide.with(mContext).load(R.mipmap.ic_head_def).into(normalHolder.roundImageView);
            }

            // The red dot shows the exact unread count and is hidden when it is zero.
            if (recentContact.getUnreadCount() > 0) {
                normalHolder.tvOrderPayRedDot.setVisibility(View.VISIBLE);
                normalHolder.tvOrderPayRedDot.setText("" + recentContact.getUnreadCount());
            } else {
                normalHolder.tvOrderPayRedDot.setVisibility(View.GONE);
            }

            // The true flag is passed through to TimeUtil.getTimeShowString to choose its time
            // format.
            String time = TimeUtil.getTimeShowString(recentContact.getTime(), true);
            normalHolder.tvMsgTime.setText(time);

            normalHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //单聊
                    P2PMsgActivity.start(mContext, recentContact.getContactId(), new DefaultP2PSessionCustomization(),null);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mRecentContactList.size();
    }

    /**
     * 用户普通私信
     */
    class NormalMsgHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.roundImageView)
        RoundImageView roundImageView;
        @BindView(R.id.tvOrderPayRedDot)
        TextView tvOrderPayRedDot;
        @BindView(R.id.tvUserName)
        TextView tvUserName;
        @BindView(R.id.tvMsgNew)
        TextView tvMsgNew;
        @BindView(R.id.tvMsgTime)
        TextView tvMsgTime;

        public NormalMsgHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 系统消息
     */
    class SystemMsgHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rlHead)
        RelativeLayout rlHead;
        @BindView(R.id.roundImageView)
        RoundImageView roundImageView;
        @BindView(R.id.viewRedDot)
        View viewRedDot;
        @BindView(R.id.tvSystemTip)
        TextView tvSystemTip;
        @BindView(R.id.tvSystemTip2)
        TextView tvSystemTip2;
        @BindView(R.id.tvMsgTime)
        TextView tvMsgTime;

        public SystemMsgHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
