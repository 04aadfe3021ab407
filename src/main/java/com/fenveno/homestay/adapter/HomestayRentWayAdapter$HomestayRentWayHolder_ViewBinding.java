/*
 * Binds a rent-way row's views onto its holder: the name label, the check box, the tip label and
 * the divider, and unbinds them later. Each is a required lookup, so a layout missing any of these
 * ids fails when the holder is constructed. The divider is taken as a plain View, so no cast is
 * made. Unbind clears the target reference first, so a second call throws.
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

public class HomestayRentWayAdapter$HomestayRentWayHolder_ViewBinding implements Unbinder {
  private HomestayRentWayAdapter.HomestayRentWayHolder target;

  @UiThread
  public HomestayRentWayAdapter$HomestayRentWayHolder_ViewBinding(
      HomestayRentWayAdapter.HomestayRentWayHolder target, View source) {
    this.target = target;

    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tvLeft, "field 'tvLeft'", TextView.class);
    target.cbRight = Utils.findRequiredViewAsType(source, R.id.cbRight, "field 'cbRight'", CheckBox.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tvTip, "field 'tvTip'", TextView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.viewLine, "field 'viewLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HomestayRentWayAdapter.HomestayRentWayHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeft = null;
    target.cbRight = null;
    target.tvTip = null;
    target.viewLine = null;
  }
}
