/*
 * Binds a room card holder's image, room name and status views by id, and clears them on unbind.
 * Each lookup is required and typed, so a missing id or a view of another class fails when the
 * binding is built.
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

public class MultiGroupRoomAdapter$GroupRoomHolder_ViewBinding implements Unbinder {
  private MultiGroupRoomAdapter.GroupRoomHolder target;

  @UiThread
  public MultiGroupRoomAdapter$GroupRoomHolder_ViewBinding(MultiGroupRoomAdapter.GroupRoomHolder target,
      View source) {
    this.target = target;

    // The image view must be a RoundImageView to match the holder's field type.
    target.roundImageView = Utils.findRequiredViewAsType(source, R.id.roundImageView, "field 'roundImageView'", RoundImageView.class);
    target.tvRoomName = Utils.findRequiredViewAsType(source, R.id.tvRoomName, "field 'tvRoomName'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MultiGroupRoomAdapter.GroupRoomHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Only one unbind per binding: a second call finds the target already null and throws.
    this.target = null;

    target.roundImageView = null;
    target.tvRoomName = null;
    target.tvStatus = null;
  }
}
