/*
 * Binds the month title, the week header and the day grid of a month row holder from its item
 * view, and unbind clears all three fields again.
 */
package com.fenveno.homestay.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenveno.homestay.R;
import com.fenveno.homestay.widget.CalendarGirdView;
import com.fenveno.homestay.widget.WeekView;

public class CalendarRecycleviewAdapter$MonthHolder_ViewBinding implements Unbinder {
  private CalendarRecycleviewAdapter.MonthHolder target;

  @UiThread
  public CalendarRecycleviewAdapter$MonthHolder_ViewBinding(
      CalendarRecycleviewAdapter.MonthHolder target, View source) {
    this.target = target;

    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tvMonth, "field 'tvMonth'", TextView.class);
    target.weekView = Utils.findRequiredViewAsType(source, R.id.weekView, "field 'weekView'", WeekView.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", CalendarGirdView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CalendarRecycleviewAdapter.MonthHolder target = this.target;
    // The target is nulled before its fields are cleared, so a second unbind throws instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMonth = null;
    target.weekView = null;
    target.gridView = null;
  }
}
