/*
 * Looks up the list fragment's RecyclerView by id and assigns it to the fragment's field. unbind
 * clears that field and then runs the base unbind; calling it a second time throws.
 */
package com.fenveno.homestay.moudle.chat.roomlist;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.fenveno.homestay.R;
import com.fenveno.homestay.moudle.BaseFragment_ViewBinding;

public class ChatRoomListFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ChatRoomListFragment target;

  @UiThread
  public ChatRoomListFragment_ViewBinding(ChatRoomListFragment target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the id is missing from the layout or the view is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChatRoomListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    super.unbind();
  }
}
