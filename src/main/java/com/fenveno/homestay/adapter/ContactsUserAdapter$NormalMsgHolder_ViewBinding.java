/*
 * Binds five views of a ContactsUserAdapter.NormalMsgHolder, one RoundImageView and four
 * TextViews, by looking up each id in the row view. unbind sets all five holder fields back to
 * null.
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

public class ContactsUserAdapter$NormalMsgHolder_ViewBinding implements Unbinder {
  private ContactsUserAdapter.NormalMsgHolder target;

  @UiThread
  public ContactsUserAdapter$NormalMsgHolder_ViewBinding(ContactsUserAdapter.NormalMsgHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another class. A layout
    // change that drops or retypes one of these views therefore fails when the holder is created.
    target.roundImageView = Utils.findRequiredViewAsType(source, R.id.roundImageView, "field 'roundImageView'", RoundImageView.class);
    target.tvOrderPayRedDot = Utils.findRequiredViewAsType(source, R.id.tvOrderPayRedDot, "field 'tvOrderPayRedDot'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.tvMsgNew = Utils.findRequiredViewAsType(source, R.id.tvMsgNew, "field 'tvMsgNew'", TextView.class);
    target.tvMsgTime = Utils.findRequiredViewAsType(source, R.id.tvMsgTime, "field 'tvMsgTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactsUserAdapter.NormalMsgHolder target = this.target;
    // Guards against a second unbind. target is cleared before the fields, so afterward this
    // binding holds no reference to the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.roundImageView = null;
    target.tvOrderPayRedDot = null;
    target.tvUserName = null;
    target.tvMsgNew = null;
    target.tvMsgTime = null;
  }
}
