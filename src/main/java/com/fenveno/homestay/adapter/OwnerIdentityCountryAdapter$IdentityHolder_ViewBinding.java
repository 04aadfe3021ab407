/*
 * Fills and clears the two view fields of an OwnerIdentityCountryAdapter.IdentityHolder as a
 * ButterKnife Unbinder. The constructor finds the name text and the check box in the row by id,
 * and unbind nulls both and drops its holder reference.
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

public class OwnerIdentityCountryAdapter$IdentityHolder_ViewBinding implements Unbinder {
  private OwnerIdentityCountryAdapter.IdentityHolder target;

  @UiThread
  public OwnerIdentityCountryAdapter$IdentityHolder_ViewBinding(
      OwnerIdentityCountryAdapter.IdentityHolder target, View source) {
    this.target = target;

    // Both lookups throw if the id is missing or the view has another type, naming the field in
    // the message.
    target.tvCountryName = Utils.findRequiredViewAsType(source, R.id.tvCountryName, "field 'tvCountryName'", TextView.class);
    target.cbRight = Utils.findRequiredViewAsType(source, R.id.cbRight, "field 'cbRight'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OwnerIdentityCountryAdapter.IdentityHolder target = this.target;
    // A second call fails here, since the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCountryName = null;
    target.cbRight = null;
  }
}
