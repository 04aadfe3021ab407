/*
 * Binds the two views of a CheckinNumAdapter.CheckinHolder by looking up each id in the row view
 * and storing it on the holder, and unbind clears both holder fields again.
 */
package com.fenveno.homestay.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenveno.homestay.R;

public class CheckinNumAdapter$CheckinHolder_ViewBinding implements Unbinder {
  private CheckinNumAdapter.CheckinHolder target;

  @UiThread
  public CheckinNumAdapter$CheckinHolder_ViewBinding(CheckinNumAdapter.CheckinHolder target,
      View source) {
    this.target = target;

    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tvLeft, "field 'tvLeft'", TextView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.imgRight, "field 'imgRight'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckinNumAdapter.CheckinHolder target = this.target;
    // A second unbind call throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeft = null;
    target.imgRight = null;
  }
}
