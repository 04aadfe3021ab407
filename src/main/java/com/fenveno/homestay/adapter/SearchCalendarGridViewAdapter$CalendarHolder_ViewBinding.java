/*
 * Connects a SearchCalendarGridViewAdapter.CalendarHolder to the views of one day cell. The
 * constructor fills the holder's five view fields by id, and unbind sets them back to null.
 */
package com.fenveno.homestay.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenveno.homestay.R;

public class SearchCalendarGridViewAdapter$CalendarHolder_ViewBinding implements Unbinder {
  private SearchCalendarGridViewAdapter.CalendarHolder target;

  @UiThread
  public SearchCalendarGridViewAdapter$CalendarHolder_ViewBinding(
      SearchCalendarGridViewAdapter.CalendarHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the day layout or the found view is of another
    // type. A layout change that drops any of these five ids therefore fails when the holder is
    // built, not later.
    target.rlDayContent = Utils.findRequiredViewAsType(source, R.id.rlDayContent, "field 'rlDayContent'", RelativeLayout.class);
    target.llDay = Utils.findRequiredViewAsType(source, R.id.llDay, "field 'llDay'", LinearLayout.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tvDay, "field 'tvDay'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvDue = Utils.findRequiredViewAsType(source, R.id.tvDue, "field 'tvDue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchCalendarGridViewAdapter.CalendarHolder target = this.target;
    // A second unbind throws here, because the first call already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlDayContent = null;
    target.llDay = null;
    target.tvDay = null;
    target.tvPrice = null;
    target.tvDue = null;
  }
}
