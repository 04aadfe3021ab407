/*
 * Connects the scan result activity's six text views to its fields and sends clicks on the close
 * button to its click handler. unbind clears the fields and the listener again, and may run only
 * once.
 */
package com.fenveno.homestay.moudle.outbreak.manager.scan;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenveno.homestay.R;
import com.fenveno.homestay.moudle.BaseActivity_ViewBinding;

public class ManageScanResultAct_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null in unbind, which uses that to refuse a second call.
   */
  private ManageScanResultAct target;

  /**
   * Held only so unbind can detach the click listener.
   */
  private View imgTitleCloseView;

  @UiThread
  public ManageScanResultAct_ViewBinding(ManageScanResultAct target) {
    // Searches from the window's decor view, so the activity's layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManageScanResultAct_ViewBinding(final ManageScanResultAct target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws if a view is missing or of another type; the quoted text names the field in the error
    // message.
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tvTitleCenter, "field 'tvTitleCenter'", TextView.class);
    target.tvQRCodeTime = Utils.findRequiredViewAsType(source, R.id.tvQRCodeTime, "field 'tvQRCodeTime'", TextView.class);
    target.tvCommunityName = Utils.findRequiredViewAsType(source, R.id.tvCommunityName, "field 'tvCommunityName'", TextView.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tvResult, "field 'tvResult'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgTitleClose, "method 'onViewOnClick'");
    imgTitleCloseView = view;
    // Debounced, so rapid repeated taps reach onViewOnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ManageScanResultAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.tvQRCodeTime = null;
    target.tvCommunityName = null;
    target.tvResult = null;
    target.tvName = null;
    target.tvAddress = null;

    // Detaching the listener stops the close button from calling into the finished activity.
    imgTitleCloseView.setOnClickListener(null);
    imgTitleCloseView = null;

    super.unbind();
  }
}
