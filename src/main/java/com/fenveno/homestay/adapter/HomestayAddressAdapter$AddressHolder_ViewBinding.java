/*
 * Binds an address row's text and check box from the item view to a
 * HomestayAddressAdapter.AddressHolder, and unbind clears both.
 */
package com.fenveno.homestay.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenveno.homestay.R;

public class HomestayAddressAdapter$AddressHolder_ViewBinding implements Unbinder {
  private HomestayAddressAdapter.AddressHolder target;

  @UiThread
  public HomestayAddressAdapter$AddressHolder_ViewBinding(HomestayAddressAdapter.AddressHolder target,
      View source) {
    this.target = target;

    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tvLeft, "field 'tvLeft'", TextView.class);
    // The check box only mirrors the default flag, which HomestayAddressAdapter sets on each bind.
    target.cbRight = Utils.findRequiredViewAsType(source, R.id.cbRight, "field 'cbRight'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomestayAddressAdapter.AddressHolder target = this.target;
    // Clearing twice throws, so each binding is released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeft = null;
    target.cbRight = null;
  }
}
