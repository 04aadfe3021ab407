/*
 * Connects a SearchCalendarAdapter.MonthSearchHolder to the views of its month row. The
 * constructor looks up the month title, week header and day grid by id and stores them in the
 * holder's fields. unbind later clears those fields, so the holder stops pointing at the views.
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

public class SearchCalendarAdapter$MonthSearchHolder_ViewBinding implements Unbinder {
  private SearchCalendarAdapter.MonthSearchHolder target;

  @UiThread
  public SearchCalendarAdapter$MonthSearchHolder_ViewBinding(
      SearchCalendarAdapter.MonthSearchHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the inflated row or the view has a different
    // type, so the layout and the field types must stay in step.
    target.tvMonthStr = Utils.findRequiredViewAsType(source, R.id.tvMonthStr, "field 'tvMonthStr'", TextView.class);
    target.weekView = Utils.findRequiredViewAsType(source, R.id.weekView, "field 'weekView'", WeekView.class);
    target.calendarGirdView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'calendarGirdView'", CalendarGirdView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchCalendarAdapter.MonthSearchHolder target = this.target;
    // Only one unbind is allowed: the target is nulled first, so a second call hits this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMonthStr = null;
    target.weekView = null;
    target.calendarGirdView = null;
  }
}
