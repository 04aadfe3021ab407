/*
 * Binds ResidentInformationAct's five display views and its close button to the activity, and
 * releases them in unbind. Each lookup is required, so a layout missing any of these ids fails at
 * bind time. The close button's debouncing listener forwards taps to onViewOnClick.
 */
package com.fenveno.homestay.moudle.outbreak.resident.information;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenveno.homestay.R;
import com.fenveno.homestay.moudle.BaseActivity_ViewBinding;

public class ResidentInformationAct_ViewBinding extends BaseActivity_ViewBinding {
  private ResidentInformationAct target;

  private View imgTitleCloseView;

  @UiThread
  public ResidentInformationAct_ViewBinding(ResidentInformationAct target) {
    // Without an explicit root, the window's decor view is the hierarchy that gets searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResidentInformationAct_ViewBinding(final ResidentInformationAct target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tvTitleCenter, "field 'tvTitleCenter'", TextView.class);
    target.tvQRCodeTime = Utils.findRequiredViewAsType(source, R.id.tvQRCodeTime, "field 'tvQRCodeTime'", TextView.class);
    target.imgQRCode = Utils.findRequiredViewAsType(source, R.id.imgQRCode, "field 'imgQRCode'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    // imgTitleClose has no field in the activity; the view is held here only so unbind can clear
    // its listener.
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
    ResidentInformationAct target = this.target;
    // Calling unbind twice throws, since the target reference was already cleared by the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.tvQRCodeTime = null;
    target.imgQRCode = null;
    target.tvName = null;
    target.tvAddress = null;

    imgTitleCloseView.setOnClickListener(null);
    imgTitleCloseView = null;

    super.unbind();
  }
}
