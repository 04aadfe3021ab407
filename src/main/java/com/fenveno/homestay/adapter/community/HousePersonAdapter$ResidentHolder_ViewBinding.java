/*
 * Binds the two text fields of HousePersonAdapter.ResidentHolder to views in a row, and clears
 * them again. The constructor finds tvName and tvPhone by id in the source view and casts them to
 * TextView. unbind nulls the held target and both fields.
 */
package com.fenveno.homestay.adapter.community;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenveno.homestay.R;

public class HousePersonAdapter$ResidentHolder_ViewBinding implements Unbinder {
  private HousePersonAdapter.ResidentHolder target;

  @UiThread
  public HousePersonAdapter$ResidentHolder_ViewBinding(HousePersonAdapter.ResidentHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the row has no view with this id, naming the quoted field
    // in the error.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HousePersonAdapter.ResidentHolder target = this.target;
    // Calling unbind twice throws here, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvPhone = null;
  }
}
