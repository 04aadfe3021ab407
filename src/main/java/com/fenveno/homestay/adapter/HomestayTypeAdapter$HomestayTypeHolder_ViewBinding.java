/*
 * Connects the type row's name label and check box to its holder, and disconnects them. Both are
 * required lookups typed as TextView and CheckBox, so a missing id fails when the holder is built.
 * Unbind clears the stored target before the fields, which makes a second call throw.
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

public class HomestayTypeAdapter$HomestayTypeHolder_ViewBinding implements Unbinder {
  private HomestayTypeAdapter.HomestayTypeHolder target;

  @UiThread
  public HomestayTypeAdapter$HomestayTypeHolder_ViewBinding(
      HomestayTypeAdapter.HomestayTypeHolder target, View source) {
    this.target = target;

    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tvLeft, "field 'tvLeft'", TextView.class);
    target.cbRight = Utils.findRequiredViewAsType(source, R.id.cbRight, "field 'cbRight'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomestayTypeAdapter.HomestayTypeHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeft = null;
    target.cbRight = null;
  }
}
