/*
 * Looks up the fragment's grid view by id inside the given root view and stores it in the
 * fragment, then clears that field again on unbind. The base binding is set up first and released
 * last.
 */
package com.fenveno.homestay.moudle.detail;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.fenveno.homestay.R;
import com.fenveno.homestay.moudle.BaseFragment_ViewBinding;
import com.fenveno.homestay.widget.CalendarGirdView;

public class CalendarFragment_ViewBinding extends BaseFragment_ViewBinding {
  private CalendarFragment target;

  @UiThread
  public CalendarFragment_ViewBinding(CalendarFragment target, View source) {
    super(target, source);

    this.target = target;

    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", CalendarGirdView.class);
  }

  @Override
  public void unbind() {
    CalendarFragment target = this.target;
    // A second unbind fails fast instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridView = null;

    super.unbind();
  }
}
