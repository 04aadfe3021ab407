/*
 * Ties the three view fields of a room row's holder to the views in the inflated row, then clears
 * them again. The constructor runs when the holder calls ButterKnife.bind, and unbind drops the
 * references.
 */
package com.fenveno.homestay.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenveno.homestay.R;
import com.fenveno.homestay.widget.RoundImageView;

/**
 * Binds the room photo, its status label and the selection box of item_building_group_room.
 */
public class BuildingGroupRoomsAdapter$GroupRoomHolder_ViewBinding implements Unbinder {
  private BuildingGroupRoomsAdapter.GroupRoomHolder target;

  @UiThread
  public BuildingGroupRoomsAdapter$GroupRoomHolder_ViewBinding(BuildingGroupRoomsAdapter.GroupRoomHolder target,
      View source) {
    this.target = target;

    // Each lookup needs the id to exist in the row and the view to be of the given class.
    // Otherwise findRequiredViewAsType throws with the field name in its message.
    target.roundImageView = Utils.findRequiredViewAsType(source, R.id.roundImageView, "field 'roundImageView'", RoundImageView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.cbSelect = Utils.findRequiredViewAsType(source, R.id.cbSelect, "field 'cbSelect'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuildingGroupRoomsAdapter.GroupRoomHolder target = this.target;
    // Clearing target first makes a second unbind throw instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.roundImageView = null;
    target.tvStatus = null;
    target.cbSelect = null;
  }
}
