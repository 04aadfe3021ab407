/*
 * Finds the seven views of a room row by id and stores them in a MultiHomeRoomsAdapetr.RoomHolder,
 * then nulls them again in unbind. Each lookup uses findRequiredViewAsType, which throws when the
 * layout lacks the view or the view has the wrong type. A binding can be unbound only once.
 */
package com.fenveno.homestay.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenveno.homestay.R;
import com.fenveno.homestay.widget.RoundImageView;

public class MultiHomeRoomsAdapetr$RoomHolder_ViewBinding implements Unbinder {
  /**
   * Kept until unbind. Null marks the bindings as already cleared.
   */
  private MultiHomeRoomsAdapetr.RoomHolder target;

  @UiThread
  public MultiHomeRoomsAdapetr$RoomHolder_ViewBinding(MultiHomeRoomsAdapetr.RoomHolder target, View source) {
    this.target = target;

    // The quoted field name only labels the error raised for a failed lookup.
    target.roundImageView = Utils.findRequiredViewAsType(source, R.id.roundImageView, "field 'roundImageView'", RoundImageView.class);
    target.tvRoomTip = Utils.findRequiredViewAsType(source, R.id.tvRoomTip, "field 'tvRoomTip'", TextView.class);
    target.tvRooName = Utils.findRequiredViewAsType(source, R.id.tvRooName, "field 'tvRooName'", TextView.class);
    target.tvRoomOther = Utils.findRequiredViewAsType(source, R.id.tvRoomOther, "field 'tvRoomOther'", TextView.class);
    target.tvRoomAmount = Utils.findRequiredViewAsType(source, R.id.tvRoomAmount, "field 'tvRoomAmount'", TextView.class);
    target.cbSelect = Utils.findRequiredViewAsType(source, R.id.cbSelect, "field 'cbSelect'", CheckBox.class);
    target.llRoomNot = Utils.findRequiredViewAsType(source, R.id.llRoomNot, "field 'llRoomNot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MultiHomeRoomsAdapetr.RoomHolder target = this.target;
    // A repeated unbind throws here because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.roundImageView = null;
    target.tvRoomTip = null;
    target.tvRooName = null;
    target.tvRoomOther = null;
    target.tvRoomAmount = null;
    target.cbSelect = null;
    target.llRoomNot = null;
  }
}
