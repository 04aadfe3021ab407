/*
 * Shows community invitations in a RecyclerView using a message-style row. Each row carries a
 * fixed title and the invitation's message text. Tapping a row hands its CommunityInvited to an
 * optional listener, which is read at click time, so it can be set before or after rows are bound.
 * The avatar, red-dot and time views are bound into the holder but left as the layout defines
 * them.
 */
package com.fenveno.homestay.adapter.community;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenveno.homestay.R;
import com.fenveno.homestay.bean.community.CommunityInvited;
import com.fenveno.homestay.widget.RoundImageView;

import java.util.List;

public class InvitedListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<CommunityInvited> mCommunityList;
    /**
     * Null until setOnClickMessageListener is called; while null, row taps are ignored.
     */
    private OnClickMessageListener mOnClickMessageListener;

    public InvitedListAdapter(Context context, List<CommunityInvited> communityList) {
        mContext = context;
        mCommunityList = communityList;
    }

    public interface OnClickMessageListener {
        void onClick(CommunityInvited communityInvited);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against parent without attaching gives the row its layout params from the
        // RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_netease_user_normal_msg, parent, false);
        return new NormalMsgHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CommunityInvited communityInvited = mCommunityList.get(position);
        NormalMsgHolder msgHolder = (NormalMsgHolder) holder;
        // Every row shows the same fixed title; only the message line varies per invitation.
        msgHolder.tvUserName.setText("邀请");
        msgHolder.tvMsgNew.setText(communityInvited.getMessage());
        // A new listener is set on each bind, so a recycled row reports the invitation now at its
        // position.
        msgHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClickMessageListener != null) {
                    mOnClickMessageListener.onClick(communityInvited);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return mCommunityList.size();
    }

    /**
     * Holds the five views of a message row. ButterKnife.bind fills them from itemView, and fails
     * if any id is absent.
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

    public void setOnClickMessageListener(OnClickMessageListener onClickMessageListener) {
        mOnClickMessageListener = onClickMessageListener;
    }
}
