/*
 * Fills and clears the thirteen view fields of an OwnerOrderAdapter.UserOrderHolder as a
 * ButterKnife Unbinder. The constructor finds each child of the row view by id and stores it on
 * the holder. unbind sets every one of those fields back to null and drops its own reference to
 * the holder, so the views are no longer reachable through it.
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

public class OwnerOrderAdapter$UserOrderHolder_ViewBinding implements Unbinder {
  private OwnerOrderAdapter.UserOrderHolder target;

  @UiThread
  public OwnerOrderAdapter$UserOrderHolder_ViewBinding(OwnerOrderAdapter.UserOrderHolder target,
      View source) {
    this.target = target;

    // Every lookup throws when its id is missing from the row or the view has another type, so the
    // row layout must hold all thirteen ids with matching view classes; the quoted field name
    // appears in that error.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.roundImageViewRoom = Utils.findRequiredViewAsType(source, R.id.roundImageViewRoom, "field 'roundImageViewRoom'", RoundImageView.class);
    target.tvRoomTitle = Utils.findRequiredViewAsType(source, R.id.tvRoomTitle, "field 'tvRoomTitle'", TextView.class);
    target.roundImageViewOwner = Utils.findRequiredViewAsType(source, R.id.roundImageViewOwner, "field 'roundImageViewOwner'", RoundImageView.class);
    target.tvOwnerName = Utils.findRequiredViewAsType(source, R.id.tvOwnerName, "field 'tvOwnerName'", TextView.class);
    target.tvChat = Utils.findRequiredViewAsType(source, R.id.tvChat, "field 'tvChat'", TextView.class);
    target.tvCall = Utils.findRequiredViewAsType(source, R.id.tvCall, "field 'tvCall'", TextView.class);
    target.tvEvaluate = Utils.findRequiredViewAsType(source, R.id.tvEvaluate, "field 'tvEvaluate'", TextView.class);
    target.tvOrderAmount = Utils.findRequiredViewAsType(source, R.id.tvOrderAmount, "field 'tvOrderAmount'", TextView.class);
    target.tvCheckinTip = Utils.findRequiredViewAsType(source, R.id.tvCheckinTip, "field 'tvCheckinTip'", TextView.class);
    target.tvCheckStatus = Utils.findRequiredViewAsType(source, R.id.tvCheckStatus, "field 'tvCheckStatus'", TextView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rlTop, "field 'rlTop'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OwnerOrderAdapter.UserOrderHolder target = this.target;
    // Clearing target first makes any later unbind fail at the check above instead of nulling the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the row's views be released even while the holder object itself is
    // still referenced.
    target.tvTime = null;
    target.tvStatus = null;
    target.roundImageViewRoom = null;
    target.tvRoomTitle = null;
    target.roundImageViewOwner = null;
    target.tvOwnerName = null;
    target.tvChat = null;
    target.tvCall = null;
    target.tvEvaluate = null;
    target.tvOrderAmount = null;
    target.tvCheckinTip = null;
    target.tvCheckStatus = null;
    target.rlTop = null;
  }
}
