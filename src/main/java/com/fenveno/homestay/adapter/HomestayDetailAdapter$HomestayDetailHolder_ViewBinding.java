/*
 * Assigns the row's left and right text views to a HomestayDetailHolder when the holder is
 * created, and sets both fields to null on unbind.
 */
package com.fenveno.homestay.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenveno.homestay.R;

public class HomestayDetailAdapter$HomestayDetailHolder_ViewBinding implements Unbinder {
  private HomestayDetailAdapter.HomestayDetailHolder target;

  @UiThread
  public HomestayDetailAdapter$HomestayDetailHolder_ViewBinding(
      HomestayDetailAdapter.HomestayDetailHolder target, View source) {
    this.target = target;

    // Either lookup throws if its view is missing or is not a TextView, so the adapter's bind code
    // can use both fields without checks.
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tvLeft, "field 'tvLeft'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomestayDetailAdapter.HomestayDetailHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw, so the fields are released once.
    this.target = null;

    target.tvLeft = null;
    target.tvRight = null;
  }
}
