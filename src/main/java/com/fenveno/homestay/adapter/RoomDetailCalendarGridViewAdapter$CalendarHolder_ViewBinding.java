/*
 * Looks up the five views of a calendar day cell by id and type into a CalendarHolder, and sets
 * them back to null on unbind. It throws if the layout lacks any id, or if unbind runs twice.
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

public class RoomDetailCalendarGridViewAdapter$CalendarHolder_ViewBinding implements Unbinder {
  /**
   * This becomes null after unbind, and that null is what the guard in unbind checks.
   */
  private RoomDetailCalendarGridViewAdapter.CalendarHolder target;

  @UiThread
  public RoomDetailCalendarGridViewAdapter$CalendarHolder_ViewBinding(
      RoomDetailCalendarGridViewAdapter.CalendarHolder target, View source) {
    this.target = target;

    // The day cell layout must hold views with these ids and these types.
    target.rlDayContent = Utils.findRequiredViewAsType(source, R.id.rlDayContent, "field 'rlDayContent'", RelativeLayout.class);
    target.llDay = Utils.findRequiredViewAsType(source, R.id.llDay, "field 'llDay'", LinearLayout.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tvDay, "field 'tvDay'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvDue = Utils.findRequiredViewAsType(source, R.id.tvDue, "field 'tvDue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomDetailCalendarGridViewAdapter.CalendarHolder target = this.target;
    // Clearing a binding twice is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlDayContent = null;
    target.llDay = null;
    target.tvDay = null;
    target.tvPrice = null;
    target.tvDue = null;
  }
}
