/*
 * Assigns the row's tvTip text view to a SearchHolder when the holder is created, and sets that
 * field back to null on unbind so the holder stops referencing the view.
 */
package com.fenveno.homestay.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenveno.homestay.R;

public class HomestayAddressSearchAdapter$SearchHolder_ViewBinding implements Unbinder {
  private HomestayAddressSearchAdapter.SearchHolder target;

  @UiThread
  public HomestayAddressSearchAdapter$SearchHolder_ViewBinding(HomestayAddressSearchAdapter.SearchHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception if the row layout has no tvTip view or it is
    // not a TextView, so a bound holder never starts with this field null.
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tvTip, "field 'tvTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomestayAddressSearchAdapter.SearchHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTip = null;
  }
}
