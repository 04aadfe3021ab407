/*
 * Binds a hot-city item holder's current-city tip and city name views by id, and releases them on
 * unbind. Lookups are required, so a layout missing either id fails at construction, and after
 * unbind the holder's fields are null.
 */
package com.fenveno.homestay.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenveno.homestay.R;

public class HotCityAdapter$HotCityHolder_ViewBinding implements Unbinder {
  private HotCityAdapter.HotCityHolder target;

  @UiThread
  public HotCityAdapter$HotCityHolder_ViewBinding(HotCityAdapter.HotCityHolder target, View source) {
    this.target = target;

    target.tvCurrentTip = Utils.findRequiredViewAsType(source, R.id.tvCurrentTip, "field 'tvCurrentTip'", TextView.class);
    target.tvCityName = Utils.findRequiredViewAsType(source, R.id.tvCityName, "field 'tvCityName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotCityAdapter.HotCityHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target makes a repeated unbind throw above.
    this.target = null;

    target.tvCurrentTip = null;
    target.tvCityName = null;
  }
}
