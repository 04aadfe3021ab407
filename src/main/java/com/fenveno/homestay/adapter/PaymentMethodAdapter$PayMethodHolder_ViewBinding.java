/*
 * Wires a payment row's name text and check box to the holder when it binds, and clears them on
 * unbind so the holder no longer points at the row's views.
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

/**
 * Binds the payment name and its check box from item_payment_method.
 */
public class PaymentMethodAdapter$PayMethodHolder_ViewBinding implements Unbinder {
  private PaymentMethodAdapter.PayMethodHolder target;

  @UiThread
  public PaymentMethodAdapter$PayMethodHolder_ViewBinding(PaymentMethodAdapter.PayMethodHolder target,
      View source) {
    this.target = target;

    target.tvPayMethod = Utils.findRequiredViewAsType(source, R.id.tvPayMethod, "field 'tvPayMethod'", TextView.class);
    // Both ids must be present in the layout with these types, or the lookup throws.
    target.cbRight = Utils.findRequiredViewAsType(source, R.id.cbRight, "field 'cbRight'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentMethodAdapter.PayMethodHolder target = this.target;
    // Clearing target first makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPayMethod = null;
    target.cbRight = null;
  }
}
