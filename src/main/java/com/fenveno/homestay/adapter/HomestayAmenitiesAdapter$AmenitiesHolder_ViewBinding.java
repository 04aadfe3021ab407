/*
 * Assigns the row's tvAmenities text view to an AmenitiesHolder when the holder is created, and
 * sets that field to null again on unbind.
 */
package com.fenveno.homestay.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenveno.homestay.R;

public class HomestayAmenitiesAdapter$AmenitiesHolder_ViewBinding implements Unbinder {
  private HomestayAmenitiesAdapter.AmenitiesHolder target;

  @UiThread
  public HomestayAmenitiesAdapter$AmenitiesHolder_ViewBinding(
      HomestayAmenitiesAdapter.AmenitiesHolder target, View source) {
    this.target = target;

    // If the layout lacks tvAmenities or it is not a TextView, this call throws, so the field is
    // never left null after construction.
    target.tvAmenities = Utils.findRequiredViewAsType(source, R.id.tvAmenities, "field 'tvAmenities'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomestayAmenitiesAdapter.AmenitiesHolder target = this.target;
    // target is cleared before the field, so a repeated unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAmenities = null;
  }
}
