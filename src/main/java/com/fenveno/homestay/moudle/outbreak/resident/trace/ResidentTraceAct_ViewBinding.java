/*
 * Binds ResidentTraceAct's tvTitleCenter and mapView by id and sends imgTitleClose clicks to
 * onViewOnClick. unbind() clears both fields and detaches the listener, and it may be called only
 * once.
 */
package com.fenveno.homestay.moudle.outbreak.resident.trace;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.fenveno.homestay.R;
import com.fenveno.homestay.moudle.BaseActivity_ViewBinding;

public class ResidentTraceAct_ViewBinding extends BaseActivity_ViewBinding {
  private ResidentTraceAct target;

  /**
   * Kept only so unbind() can detach its listener; the activity has no field for it.
   */
  private View imgTitleCloseView;

  @UiThread
  public ResidentTraceAct_ViewBinding(ResidentTraceAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResidentTraceAct_ViewBinding(final ResidentTraceAct target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tvTitleCenter, "field 'tvTitleCenter'", TextView.class);
    // The view is cast to MapView here, so a layout whose mapView id is another type fails at bind
    // time rather than later in the activity.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    view = Utils.findRequiredView(source, R.id.imgTitleClose, "method 'onViewOnClick'");
    imgTitleCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ResidentTraceAct target = this.target;
    // A second unbind() throws because target is nulled before anything else is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.mapView = null;

    imgTitleCloseView.setOnClickListener(null);
    imgTitleCloseView = null;

    super.unbind();
  }
}
