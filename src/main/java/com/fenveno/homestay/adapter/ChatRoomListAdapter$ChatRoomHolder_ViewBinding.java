/*
 * Connects a room row holder's image, title and summary views to their layout views by id, and
 * unbind() clears the holder's references again. unbind() must follow the constructor and may run
 * only once.
 */
package com.fenveno.homestay.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenveno.homestay.R;
import com.fenveno.homestay.widget.RoundImageView;

public class ChatRoomListAdapter$ChatRoomHolder_ViewBinding implements Unbinder {
    private ChatRoomListAdapter.ChatRoomHolder target;

    @UiThread
    public ChatRoomListAdapter$ChatRoomHolder_ViewBinding(ChatRoomListAdapter.ChatRoomHolder target, View source) {
        this.target = target;
        // Each required lookup fails if the id is missing from the source view or the view has
        // another type; the quoted field name labels that failure.
        target.roundImageViewRoom = Utils.findRequiredViewAsType(source, R.id.roundImageViewRoom, "field 'roundImageViewRoom'", RoundImageView.class);
        target.tvRoomTitle = Utils.findRequiredViewAsType(source, R.id.tvRoomTitle, "field 'tvRoomTitle'", TextView.class);
        target.tvRoomTip = Utils.findRequiredViewAsType(source, R.id.tvRoomTip, "field 'tvRoomTip'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChatRoomListAdapter.ChatRoomHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Dropping the target first makes a second unbind() hit the exception above.
            this.target = null;
            target.roundImageViewRoom = null;
            target.tvRoomTitle = null;
            target.tvRoomTip = null;
        }
    }
}
