/*
 * Binds the two text fields of HealthManageAdapter.HealthHolder to views in a row, and clears them
 * again. The constructor finds tvName and tvPhone by id inside the source view and casts each to
 * TextView. unbind drops the held target and nulls both fields.
 */
package com.fenveno.homestay.adapter.community;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenveno.homestay.R;

public class HealthManageAdapter$HealthHolder_ViewBinding implements Unbinder {
  private HealthManageAdapter.HealthHolder target;

  @UiThread
  public HealthManageAdapter$HealthHolder_ViewBinding(HealthManageAdapter.HealthHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when source has no view with this id. The quoted field name
    // appears in that error message.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthManageAdapter.HealthHolder target = this.target;
    // A second unbind on the same binding fails here, because the first call already set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvPhone = null;
  }
}
