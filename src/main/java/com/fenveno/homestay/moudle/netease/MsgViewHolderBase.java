/*
 * Renders one chat message row. The adapter calls convert on every bind; on the first use of an
 * item view, convert looks up the frame views and attaches the subclass's content layout. refresh
 * then sets the time line, the avatar side, the bubble background and the tap handler, and finally
 * hands over to bindContentView. Subclasses supply the layout id, find their own views once in
 * inflateContentView, and fill them from the shared message field on each bind. They may change
 * the bubble backgrounds, avatar visibility and click behaviour through the protected hooks.
 */
package com.fenveno.homestay.moudle.netease;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nim.uikit.common.ui.recyclerview.holder.RecyclerViewHolder;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.fenveno.homestay.R;

/**
 * Frame of one chat message (R.layout.nim_message_item): the time line, the sender's avatar on the left
 * for received and on the right for sent messages, and the bubble (contentContainer) that holds the
 * subclass's content layout. A tap on the bubble calls onItemClick.
 */
public abstract class MsgViewHolderBase extends RecyclerViewHolder<BaseMultiItemFetchLoadAdapter, BaseViewHolder, IMMessage> {

    /**
     * context and view are set on the first convert of an item view and reused after that; message
     * is replaced on every convert and is what subclasses read in bindContentView.
     */
    protected Context context;
    protected View view;
    protected IMMessage message;
    protected FrameLayout contentContainer;

    private TextView tvTime;
    private LinearLayout llBody;
    private ImageView imgHeadLeft;
    private ImageView imgHeadRight;

    public MsgViewHolderBase(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    public abstract int getContentResId();

    public abstract void inflateContentView();

    public abstract void bindContentView();

    protected boolean isShowHeadImage() {
        return true;
    }

    public void onItemClick() {

    }

    protected int leftBackground() {
        return R.drawable.nim_message_left_bg;
    }

    protected int rightBackground() {
        return R.drawable.nim_message_right_bg;
    }

    /**
     * Searches the whole item view, so it finds both the frame ids and ids inside the content
     * layout, but only after convert has set view.
     */
    protected <T extends View> T findViewById(int id) {
        return view.findViewById(id);
    }

    @Override
    public void convert(BaseViewHolder holder, IMMessage data, int position, boolean isScrolling) {
        message = data;
        // The frame and the content layout are inflated once per item view, then only rebound.
        if (view == null) {
            view = holder.itemView;
            context = view.getContext();
            inflate();
        }
        refresh();
    }

    private void inflate() {
        tvTime = findViewById(R.id.message_item_time);
        llBody = findViewById(R.id.message_item_body);
        imgHeadLeft = findViewById(R.id.message_item_portrait_left);
        imgHeadRight = findViewById(R.id.message_item_portrait_right);
        contentContainer = findViewById(R.id.message_item_content);
        // The content layout is attached to contentContainer before inflateContentView runs, so
        // the subclass's lookups find its views.
        View.inflate(context, getContentResId(), contentContainer);
        inflateContentView();
    }

    private void refresh() {
        boolean received = message.getDirect() == MsgDirectionEnum.In;
        // Which messages show their time is worked out by ChatMsgAdapter.updateShowTimeItem.
        if (((ChatMsgAdapter) getAdapter()).needShowTime(message)) {
            tvTime.setVisibility(View.VISIBLE);
            tvTime.setText(TimeUtil.getTimeShowString(message.getTime(), false));
        } else {
            tvTime.setVisibility(View.GONE);
        }
        // Received messages line up at the start with the left avatar, and sent ones at the end
        // with the right avatar. The unused avatar is always hidden, and the chosen one is shown
        // only when isShowHeadImage allows it.
        llBody.setGravity(received ? Gravity.START : Gravity.END);
        ImageView imgHead = received ? imgHeadLeft : imgHeadRight;
        (received ? imgHeadRight : imgHeadLeft).setVisibility(View.GONE);
        imgHead.setVisibility(isShowHeadImage() ? View.VISIBLE : View.GONE);
        if (isShowHeadImage()) {
            loadHead(imgHead);
        }
        // A background of 0 clears the bubble.
        contentContainer.setBackgroundResource(received ? leftBackground() : rightBackground());
        // Set before bindContentView, so a subclass may put its own listener on the bubble.
        contentContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick();
            }
        });
        bindContentView();
    }

    /**
     * Same avatar rule as the contact list: the avatar is a path on the image host.
     */
    private void loadHead(ImageView imgHead) {
        // A missing user or an empty avatar path falls back to the default head. Otherwise Glide
        // loads the path from the image host, shows the default while loading or on error, and
        // caches both the source and the result on disk.
        UserInfo userInfo = NimUIKit.getUserInfoProvider().getUserInfo(message.getFromAccount());
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getAvatar())) {
            Glide.with(context)
                    .load("https://z1.images.example/" + userInfo.getAvatar())
                    .error(R.mipmap.ic_head_def)
                    .placeholder(R.mipmap.ic_head_def)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imgHead);
        } else {
            imgHead.setImageResource(R.mipmap.ic_head_def);
        }
    }
}
