/*
 * Connects the tvType, tvTime, tvContent and llBottom fields of a
 * CommunitySessionAdapter.SessionHolder to views found by id under its item view. unbind clears
 * those fields and the target, so a later unbind on the same binding throws IllegalStateException.
 */
package com.fenveno.homestay.adapter.community;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenveno.homestay.R;

public class CommunitySessionAdapter$SessionHolder_ViewBinding implements Unbinder {
  private CommunitySessionAdapter.SessionHolder target;

  @UiThread
  public CommunitySessionAdapter$SessionHolder_ViewBinding(CommunitySessionAdapter.SessionHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup throw, and the message names the
    // field.
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.llBottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunitySessionAdapter.SessionHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvType = null;
    target.tvTime = null;
    target.tvContent = null;
    target.llBottom = null;
  }
}
