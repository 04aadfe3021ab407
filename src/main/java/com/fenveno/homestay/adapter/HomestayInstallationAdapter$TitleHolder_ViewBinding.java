/*
 * Binds the title row's single text view into a TitleHolder and clears it again; as with the
 * content binding, unbind works once and throws on a repeat because it drops its target reference
 * before nulling the field.
 */
package com.fenveno.homestay.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenveno.homestay.R;

public class HomestayInstallationAdapter$TitleHolder_ViewBinding implements Unbinder {
  private HomestayInstallationAdapter.TitleHolder target;

  @UiThread
  public HomestayInstallationAdapter$TitleHolder_ViewBinding(
      HomestayInstallationAdapter.TitleHolder target, View source) {
    this.target = target;

    // Fails if the header layout has no TextView with this id.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomestayInstallationAdapter.TitleHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
