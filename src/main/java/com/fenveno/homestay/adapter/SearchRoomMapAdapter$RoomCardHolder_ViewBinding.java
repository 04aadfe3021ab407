/*
 * Finds the photo, title and price views of one map card by id, assigns them to the
 * RoomCardHolder, and nulls them on unbind.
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

/**
 * Binds the photo, title and price of the map card item_search_room_map.
 */
public class SearchRoomMapAdapter$RoomCardHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; the check in unbind relies on that.
   */
  private SearchRoomMapAdapter.RoomCardHolder target;

  @UiThread
  public SearchRoomMapAdapter$RoomCardHolder_ViewBinding(SearchRoomMapAdapter.RoomCardHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view of another type, makes this throw with the quoted field named in the
    // message.
    target.roundImageView = Utils.findRequiredViewAsType(source, R.id.roundImageView, "field 'roundImageView'", RoundImageView.class);
    target.tvRoomName = Utils.findRequiredViewAsType(source, R.id.tvRoomName, "field 'tvRoomName'", TextView.class);
    target.tvRoomAmount = Utils.findRequiredViewAsType(source, R.id.tvRoomAmount, "field 'tvRoomAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchRoomMapAdapter.RoomCardHolder target = this.target;
    // A second unbind throws because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.roundImageView = null;
    target.tvRoomName = null;
    target.tvRoomAmount = null;
  }
}
