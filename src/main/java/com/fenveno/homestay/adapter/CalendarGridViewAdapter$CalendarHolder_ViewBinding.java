/*
 * Binds and unbinds the two views of a calendar day cell holder: the constructor finds the day
 * label and the content layout in the given cell view and stores them on the holder, and unbind
 * clears both fields again.
 */
package com.fenveno.homestay.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenveno.homestay.R;

public class CalendarGridViewAdapter$CalendarHolder_ViewBinding implements Unbinder {
  private CalendarGridViewAdapter.CalendarHolder target;

  @UiThread
  public CalendarGridViewAdapter$CalendarHolder_ViewBinding(
      CalendarGridViewAdapter.CalendarHolder target, View source) {
    this.target = target;

    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tvDay, "field 'tvDay'", TextView.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rlContent, "field 'rlContent'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CalendarGridViewAdapter.CalendarHolder target = this.target;
    // The holder reference is nulled on the first call, so a second unbind throws instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDay = null;
    target.rlContent = null;
  }
}
