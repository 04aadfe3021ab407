/*
 * Binds StoreScanResultAct to its layout. Four labels are looked up and assigned to the activity's
 * fields, and the close, enter and out views get click listeners that all call onViewOnClick,
 * which tells them apart by view id. unbind undoes each assignment and listener.
 */
package com.fenveno.homestay.moudle.outbreak.resident.storeresult;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenveno.homestay.R;
import com.fenveno.homestay.moudle.BaseActivity_ViewBinding;

public class StoreScanResultAct_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null while bound; unbind sets it to null so a second call can be detected.
   */
  private StoreScanResultAct target;

  private View imgTitleCloseView;
  private View tvEnterView;
  private View tvOutView;

  @UiThread
  public StoreScanResultAct_ViewBinding(StoreScanResultAct target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreScanResultAct_ViewBinding(final StoreScanResultAct target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup fails fast with an error naming the field if the id is missing or the view is
    // not a TextView.
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tvTitleCenter, "field 'tvTitleCenter'", TextView.class);
    target.tvQRCodeTime = Utils.findRequiredViewAsType(source, R.id.tvQRCodeTime, "field 'tvQRCodeTime'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.imgTitleClose, "method 'onViewOnClick'");
    // Views that only carry a listener are kept here so unbind can detach their listeners.
    imgTitleCloseView = view;
    // ButterKnife's debouncing listener ignores a tap that arrives before the reset from the
    // previous tap has run on the main thread, so two quick taps call onViewOnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvEnter, "method 'onViewOnClick'");
    tvEnterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvOut, "method 'onViewOnClick'");
    tvOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StoreScanResultAct target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.tvQRCodeTime = null;
    target.tvName = null;
    target.tvAddress = null;

    // Detaching the listeners drops their references to the activity.
    imgTitleCloseView.setOnClickListener(null);
    imgTitleCloseView = null;
    tvEnterView.setOnClickListener(null);
    tvEnterView = null;
    tvOutView.setOnClickListener(null);
    tvOutView = null;

    // The base class releases its own bindings after this class has cleared its fields.
    super.unbind();
  }
}
