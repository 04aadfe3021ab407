/*
 * Binds the five view fields of a HomestayListAdapter.PublishedHolder to views in the published
 * row layout, and nulls them again in unbind. Unlike the offline row, there is no tvDelete or
 * tvUp; tvOff is bound instead.
 */
package com.fenveno.homestay.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenveno.homestay.R;
import com.fenveno.homestay.widget.RoundImageView;

public class HomestayListAdapter$PublishedHolder_ViewBinding implements Unbinder {
  private HomestayListAdapter.PublishedHolder target;

  @UiThread
  public HomestayListAdapter$PublishedHolder_ViewBinding(HomestayListAdapter.PublishedHolder target,
      View source) {
    this.target = target;

    target.roundImageView = Utils.findRequiredViewAsType(source, R.id.roundImageView, "field 'roundImageView'", RoundImageView.class);
    target.tvHomestayName = Utils.findRequiredViewAsType(source, R.id.tvHomestayName, "field 'tvHomestayName'", TextView.class);
    target.tvModifyCalendar = Utils.findRequiredViewAsType(source, R.id.tvModifyCalendar, "field 'tvModifyCalendar'", TextView.class);
    // tvOff must exist in the inflated layout, or this lookup throws when the holder is built.
    target.tvOff = Utils.findRequiredViewAsType(source, R.id.tvOff, "field 'tvOff'", TextView.class);
    target.tvModify = Utils.findRequiredViewAsType(source, R.id.tvModify, "field 'tvModify'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomestayListAdapter.PublishedHolder target = this.target;
    // Guards against unbinding twice. this.target is cleared first, so any later call reaches this
    // throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.roundImageView = null;
    target.tvHomestayName = null;
    target.tvModifyCalendar = null;
    target.tvOff = null;
    target.tvModify = null;
  }
}
