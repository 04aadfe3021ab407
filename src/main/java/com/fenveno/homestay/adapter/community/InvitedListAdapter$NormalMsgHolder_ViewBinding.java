/*
 * Binds the five views of InvitedListAdapter.NormalMsgHolder to a message row. The constructor
 * finds the avatar as a RoundImageView and four TextViews by id in the source view. unbind clears
 * the held target and sets all five fields to null.
 */
package com.fenveno.homestay.adapter.community;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenveno.homestay.R;
import com.fenveno.homestay.widget.RoundImageView;

public class InvitedListAdapter$NormalMsgHolder_ViewBinding implements Unbinder {
  private InvitedListAdapter.NormalMsgHolder target;

  @UiThread
  public InvitedListAdapter$NormalMsgHolder_ViewBinding(InvitedListAdapter.NormalMsgHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the row, naming the quoted field. So the row
    // layout must contain all five ids, even those the adapter never writes to.
    target.roundImageView = Utils.findRequiredViewAsType(source, R.id.roundImageView, "field 'roundImageView'", RoundImageView.class);
    target.tvOrderPayRedDot = Utils.findRequiredViewAsType(source, R.id.tvOrderPayRedDot, "field 'tvOrderPayRedDot'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.tvMsgNew = Utils.findRequiredViewAsType(source, R.id.tvMsgNew, "field 'tvMsgNew'", TextView.class);
    target.tvMsgTime = Utils.findRequiredViewAsType(source, R.id.tvMsgTime, "field 'tvMsgTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvitedListAdapter.NormalMsgHolder target = this.target;
    // A repeated unbind throws here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.roundImageView = null;
    target.tvOrderPayRedDot = null;
    target.tvUserName = null;
    target.tvMsgNew = null;
    target.tvMsgTime = null;
  }
}
