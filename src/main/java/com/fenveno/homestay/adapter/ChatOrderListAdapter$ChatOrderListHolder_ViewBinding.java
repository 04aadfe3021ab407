/*
 * Connects the six views of an order row's holder to their layout views by id, and clears those
 * references again. The constructor fills the holder's fields from the inflated source view.
 * unbind() must come after the constructor and may run only once.
 */
package com.fenveno.homestay.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenveno.homestay.R;
import com.fenveno.homestay.widget.RoundImageView;

public class ChatOrderListAdapter$ChatOrderListHolder_ViewBinding implements Unbinder {
    private ChatOrderListAdapter.ChatOrderListHolder target;

    @UiThread
    public ChatOrderListAdapter$ChatOrderListHolder_ViewBinding(ChatOrderListAdapter.ChatOrderListHolder target, View source) {
        this.target = target;
        // Each required lookup fails if the id is missing from the source view or the view has
        // another type; the quoted field name labels that failure.
        target.rlTop = Utils.findRequiredViewAsType(source, R.id.rlTop, "field 'rlTop'", RelativeLayout.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
        target.roundImageViewRoom = Utils.findRequiredViewAsType(source, R.id.roundImageViewRoom, "field 'roundImageViewRoom'", RoundImageView.class);
        target.tvRoomTitle = Utils.findRequiredViewAsType(source, R.id.tvRoomTitle, "field 'tvRoomTitle'", TextView.class);
        target.tvRoomTip = Utils.findRequiredViewAsType(source, R.id.tvRoomTip, "field 'tvRoomTip'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChatOrderListAdapter.ChatOrderListHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Nulling the target before the fields makes any repeated unbind() stop at the
            // exception above instead of touching the holder.
            this.target = null;
            target.rlTop = null;
            target.tvTime = null;
            target.tvStatus = null;
            target.roundImageViewRoom = null;
            target.tvRoomTitle = null;
            target.tvRoomTip = null;
        }
    }
}
