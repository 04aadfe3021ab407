/*
 * Finds the four views of a cart row by id and stores them in a
 * MultiRommCartListAdapter.CartListHolder. unbind nulls those fields again and may be called only
 * once. Each lookup throws if the view is missing or of the wrong type.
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

public class MultiRommCartListAdapter$CartListHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private MultiRommCartListAdapter.CartListHolder target;

  @UiThread
  public MultiRommCartListAdapter$CartListHolder_ViewBinding(MultiRommCartListAdapter.CartListHolder target, View source) {
    this.target = target;

    target.roundImageView = Utils.findRequiredViewAsType(source, R.id.roundImageView, "field 'roundImageView'", RoundImageView.class);
    target.tvRoomName = Utils.findRequiredViewAsType(source, R.id.tvRoomName, "field 'tvRoomName'", TextView.class);
    target.tvRoomTip = Utils.findRequiredViewAsType(source, R.id.tvRoomTip, "field 'tvRoomTip'", TextView.class);
    target.tvRoomPrice = Utils.findRequiredViewAsType(source, R.id.tvRoomPrice, "field 'tvRoomPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MultiRommCartListAdapter.CartListHolder target = this.target;
    // A second call to unbind throws here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.roundImageView = null;
    target.tvRoomName = null;
    target.tvRoomTip = null;
    target.tvRoomPrice = null;
  }
}
