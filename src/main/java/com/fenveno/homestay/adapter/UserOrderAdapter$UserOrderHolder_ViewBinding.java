/*
 * Connects a UserOrderHolder's view fields to the views inside one order row and later disconnects
 * them. The constructor looks up each id under the given source view and stores the typed view on
 * the holder. unbind then drops the holder and all of its view references, and it works only once.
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

public class UserOrderAdapter$UserOrderHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It is set to null in unbind, so a non-null value means the bindings
   * are still live.
   */
  private UserOrderAdapter.UserOrderHolder target;

  @UiThread
  public UserOrderAdapter$UserOrderHolder_ViewBinding(UserOrderAdapter.UserOrderHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is missing or the view is not of the requested
    // class. The quoted field name is used in that error text.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.roundImageViewRoom = Utils.findRequiredViewAsType(source, R.id.roundImageViewRoom, "field 'roundImageViewRoom'", RoundImageView.class);
    target.tvRoomTitle = Utils.findRequiredViewAsType(source, R.id.tvRoomTitle, "field 'tvRoomTitle'", TextView.class);
    target.roundImageViewOwner = Utils.findRequiredViewAsType(source, R.id.roundImageViewOwner, "field 'roundImageViewOwner'", RoundImageView.class);
    target.tvOwnerName = Utils.findRequiredViewAsType(source, R.id.tvOwnerName, "field 'tvOwnerName'", TextView.class);
    target.tvChat = Utils.findRequiredViewAsType(source, R.id.tvChat, "field 'tvChat'", TextView.class);
    target.tvCall = Utils.findRequiredViewAsType(source, R.id.tvCall, "field 'tvCall'", TextView.class);
    target.tvEvaluate = Utils.findRequiredViewAsType(source, R.id.tvEvaluate, "field 'tvEvaluate'", TextView.class);
    target.tvRoomType = Utils.findRequiredViewAsType(source, R.id.tvRoomType, "field 'tvRoomType'", TextView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rlTop, "field 'rlTop'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserOrderAdapter.UserOrderHolder target = this.target;
    // A second call hits this check, so a binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field lets the holder stop referencing views from the layout it was bound to.
    target.tvTime = null;
    target.tvStatus = null;
    target.roundImageViewRoom = null;
    target.tvRoomTitle = null;
    target.roundImageViewOwner = null;
    target.tvOwnerName = null;
    target.tvChat = null;
    target.tvCall = null;
    target.tvEvaluate = null;
    target.tvRoomType = null;
    target.rlTop = null;
  }
}
