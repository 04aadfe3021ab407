/*
 * Assigns the row's tvBuilddingType text view to a BuilddingTypeHolder when the holder is created,
 * and releases it again on unbind.
 */
package com.fenveno.homestay.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenveno.homestay.R;

public class HomestayBuilddingTypeAdapter$BuilddingTypeHolder_ViewBinding implements Unbinder {
  private HomestayBuilddingTypeAdapter.BuilddingTypeHolder target;

  @UiThread
  public HomestayBuilddingTypeAdapter$BuilddingTypeHolder_ViewBinding(
      HomestayBuilddingTypeAdapter.BuilddingTypeHolder target, View source) {
    this.target = target;

    // This throws when the layout lacks tvBuilddingType or it is not a TextView, so the click and
    // selected-state code in the adapter can rely on the field.
    target.tvBuilddingType = Utils.findRequiredViewAsType(source, R.id.tvBuilddingType, "field 'tvBuilddingType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomestayBuilddingTypeAdapter.BuilddingTypeHolder target = this.target;
    // A second unbind finds target null and throws, so the field is cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBuilddingType = null;
  }
}
