/*
 * Binds six views of a ContactsUserAdapter.SystemMsgHolder from its row view when the holder is
 * created, and releases them in unbind, which succeeds only once per binding object.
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

public class ContactsUserAdapter$SystemMsgHolder_ViewBinding implements Unbinder {
  private ContactsUserAdapter.SystemMsgHolder target;

  @UiThread
  public ContactsUserAdapter$SystemMsgHolder_ViewBinding(ContactsUserAdapter.SystemMsgHolder target,
      View source) {
    this.target = target;

    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rlHead, "field 'rlHead'", RelativeLayout.class);
    target.roundImageView = Utils.findRequiredViewAsType(source, R.id.roundImageView, "field 'roundImageView'", RoundImageView.class);
    // viewRedDot is looked up as a plain View with no type check, so any view class under that id
    // works. The other five must match the class named in their call.
    target.viewRedDot = Utils.findRequiredView(source, R.id.viewRedDot, "field 'viewRedDot'");
    target.tvSystemTip = Utils.findRequiredViewAsType(source, R.id.tvSystemTip, "field 'tvSystemTip'", TextView.class);
    target.tvSystemTip2 = Utils.findRequiredViewAsType(source, R.id.tvSystemTip2, "field 'tvSystemTip2'", TextView.class);
    target.tvMsgTime = Utils.findRequiredViewAsType(source, R.id.tvMsgTime, "field 'tvMsgTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactsUserAdapter.SystemMsgHolder target = this.target;
    // A repeat unbind throws here because the first call already set target to null. The six
    // holder fields are then nulled, so the row's views are no longer held.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlHead = null;
    target.roundImageView = null;
    target.viewRedDot = null;
    target.tvSystemTip = null;
    target.tvSystemTip2 = null;
    target.tvMsgTime = null;
  }
}
