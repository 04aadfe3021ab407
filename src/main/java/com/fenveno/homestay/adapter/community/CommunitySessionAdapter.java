/*
 * Renders community IM messages as rows with a type label, a time and a content line. The
 * attachment class picks the branch. Invitation, quarantine and closed-city attachments carry a
 * JSON msg that Gson parses into a bean, and a row tap hands that bean to the matching
 * OnOperateMessageListener method. Any other message is shown as a notice with its plain content.
 * The message list is kept by reference and the adapter has no refresh method, so whoever changes
 * that list must call the notify methods.
 */
package com.fenveno.homestay.adapter.community;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.fenveno.homestay.R;
import com.fenveno.homestay.bean.community.CommunityInvited;
import com.fenveno.homestay.bean.community.MessageClosedCity;
import com.fenveno.homestay.bean.community.MessageQuarantine;
import com.fenveno.homestay.bean.message.CommunityCloseAttachment;
import com.fenveno.homestay.bean.message.CommunityInvitedAttachment;
import com.fenveno.homestay.bean.message.CommunityQuarantineAttachment;

import java.util.List;

public class CommunitySessionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * This is the caller's own list; getItemCount and onBindViewHolder both read it directly, so
     * its size must match what the caller last notified.
     */
    private List<IMMessage> mIMMessageList;

    private OnOperateMessageListener mOnOperateMessageListener;

    public CommunitySessionAdapter(Context context, List<IMMessage> messageList) {
        this.mContext = context;
        this.mIMMessageList = messageList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_ob_community_seesion, null);
        return new SessionHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SessionHolder sessionHolder = (SessionHolder) holder;
        IMMessage imMessage = mIMMessageList.get(position);
        // The time is formatted from the message's timestamp through the UI kit's TimeUtil, for
        // every message type.
        String time = TimeUtil.getTimeShowString(imMessage.getTime(), true);
        sessionHolder.tvTime.setText(time);
        // Every branch below replaces the row listener, so a recycled holder does not keep an
        // earlier message's click target; a null attachment fails every instanceof check and falls
        // through to the notice branch.
        if (imMessage.getAttachment() instanceof CommunityInvitedAttachment) {
            sessionHolder.tvType.setText("邀请通知");
            // Only invitations hide llBottom; the other three branches show it.
            sessionHolder.llBottom.setVisibility(View.GONE);
            CommunityInvited messageInvited = new Gson().fromJson(((CommunityInvitedAttachment) (imMessage.getAttachment())).getMsg(),
                    CommunityInvited.class);
            // Gson returns null for a null or empty msg; the content is then left as it was, and a
            // tap passes null to onClickInvited.
            if (messageInvited != null) {
                sessionHolder.tvContent.setText(messageInvited.getContent());
            }
            sessionHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnOperateMessageListener != null) {
                        mOnOperateMessageListener.onClickInvited(messageInvited);
                    }
                }
            });

        } else if (imMessage.getAttachment() instanceof CommunityQuarantineAttachment) {
            sessionHolder.tvType.setText("隔离");
            sessionHolder.llBottom.setVisibility(View.VISIBLE);
            // This is the same parse as the invitation branch, using the quarantine attachment's
            // msg and bean.
            MessageQuarantine messageQuarantine = new Gson().fromJson(((CommunityQuarantineAttachment)
                    (imMessage.getAttachment())).getMsg(), MessageQuarantine.class);
            if (messageQuarantine != null) {
                sessionHolder.tvContent.setText(messageQuarantine.getContent());
            }
            sessionHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnOperateMessageListener != null) {
                        mOnOperateMessageListener.onClickQuarantine(messageQuarantine);
                    }
                }
            });
        } else if (imMessage.getAttachment() instanceof CommunityCloseAttachment) {
            sessionHolder.tvType.setText("封城");
            sessionHolder.llBottom.setVisibility(View.VISIBLE);
            // A null result leaves tvContent unchanged, and a tap passes null to
            // onClickClosedCity.
            MessageClosedCity messageClosedCity = new Gson().fromJson(((CommunityCloseAttachment)
                    (imMessage.getAttachment())).getMsg(), MessageClosedCity.class);
            if (messageClosedCity != null) {
                sessionHolder.tvContent.setText(messageClosedCity.getContent());
            }
            sessionHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnOperateMessageListener != null) {
                        mOnOperateMessageListener.onClickClosedCity(messageClosedCity);
                    }
                }
            });
        } else {
            sessionHolder.tvType.setText("公告");
            sessionHolder.llBottom.setVisibility(View.VISIBLE);
            if (imMessage == null || imMessage.getContent() == null) {
                // Clear the content text and click listener from whatever message this recycled
                // holder showed before, then return early.
                sessionHolder.tvContent.setText("");
                sessionHolder.itemView.setOnClickListener(null);
                return;
            }
            sessionHolder.tvContent.setText(imMessage.getContent());
            // onClickNotice reads the content from the message again at tap time.
            sessionHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnOperateMessageListener != null) {
                        mOnOperateMessageListener.onClickNotice(imMessage.getContent());
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mIMMessageList.size();
    }

    public void setOnOperateMessageListener(OnOperateMessageListener listener) {
        this.mOnOperateMessageListener = listener;
    }

    class SessionHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvType)
        TextView tvType;
        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.tvContent)
        TextView tvContent;
        @BindView(R.id.llBottom)
        LinearLayout llBottom;

        public SessionHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * There is one callback per branch of onBindViewHolder; the three bean callbacks can receive
     * null when the attachment's msg did not parse.
     */
    public interface OnOperateMessageListener {

        void onClickInvited(CommunityInvited communityInvited);

        void onClickQuarantine(MessageQuarantine quarantine);

        void onClickClosedCity(MessageClosedCity closedCity);

        void onClickNotice(String content);
    }
}
