/*
 * Binds a bed row holder's name text and counter views by id from the row view, and releases them
 * on unbind. Lookups are required and typed, so a missing id or a view of the wrong class fails
 * when the binding is built.
 */
package com.fenveno.homestay.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenveno.homestay.R;
import com.fenveno.homestay.widget.NumAddView;

public class HomstayBedsAddAdapter$BedHolder_ViewBinding implements Unbinder {
  private HomstayBedsAddAdapter.BedHolder target;

  @UiThread
  public HomstayBedsAddAdapter$BedHolder_ViewBinding(HomstayBedsAddAdapter.BedHolder target,
      View source) {
    this.target = target;

    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tvLeft, "field 'tvLeft'", TextView.class);
    target.navRight = Utils.findRequiredViewAsType(source, R.id.navRight, "field 'navRight'", NumAddView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomstayBedsAddAdapter.BedHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a second unbind call throw instead of running again.
    this.target = null;

    target.tvLeft = null;
    target.navRight = null;
  }
}
