/*
 * Binds the two text fields of ResidentManageAdapter.ResidentHolder to a row. The constructor
 * finds tvName and tvPhone by id in the source view as TextViews. unbind clears the held target
 * and both fields.
 */
package com.fenveno.homestay.adapter.community;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenveno.homestay.R;

public class ResidentManageAdapter$ResidentHolder_ViewBinding implements Unbinder {
  private ResidentManageAdapter.ResidentHolder target;

  @UiThread
  public ResidentManageAdapter$ResidentHolder_ViewBinding(ResidentManageAdapter.ResidentHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row has no view with the id, and the quoted field name appears in
    // the error.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResidentManageAdapter.ResidentHolder target = this.target;
    // Calling unbind a second time throws here, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvPhone = null;
  }
}
