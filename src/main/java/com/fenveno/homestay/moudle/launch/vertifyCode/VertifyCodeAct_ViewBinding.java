/*
 * Connects the verify-code screen's layout views to its fields and click handler. The constructor
 * looks up each required view in the source, casts it to the field's type, and gives the resend
 * label and close icon debounced listeners that both call onViewOnClick with the clicked view.
 * References to those two views are kept so unbind can detach their listeners. Unbind clears every
 * field and rejects a second call.
 */
package com.fenveno.homestay.moudle.launch.vertifyCode;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenveno.homestay.R;
import com.fenveno.homestay.moudle.BaseActivity_ViewBinding;
import com.fenveno.homestay.widget.FocusPhoneCodeView;

public class VertifyCodeAct_ViewBinding extends BaseActivity_ViewBinding {
  private VertifyCodeAct target;

  private View viewTvResend;

  private View viewImgTitleClose;

  @UiThread
  public VertifyCodeAct_ViewBinding(VertifyCodeAct target) {
    // Without an explicit source, the activity window's decor view is searched, so the layout must
    // already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VertifyCodeAct_ViewBinding(final VertifyCodeAct target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.focusPhoneCodeView = Utils.findRequiredViewAsType(source, R.id.focusPhoneCodeView, "field 'focusPhoneCodeView'", FocusPhoneCodeView.class);
    target.tvSendTip = Utils.findRequiredViewAsType(source, R.id.tvSendTip, "field 'tvSendTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvResend, "field 'tvResend' and method 'onViewOnClick'");
    target.tvResend = Utils.castView(view, R.id.tvResend, "field 'tvResend'", TextView.class);
    viewTvResend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewOnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgTitleClose, "field 'imgTitleClose' and method 'onViewOnClick'");
    target.imgTitleClose = Utils.castView(view, R.id.imgTitleClose, "field 'imgTitleClose'", ImageView.class);
    viewImgTitleClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewOnClick(clicked);
      }
    });
    target.tvErrorTip = Utils.findRequiredViewAsType(source, R.id.tvErrorTip, "field 'tvErrorTip'", TextView.class);
  }

  @Override
  public void unbind() {
    VertifyCodeAct target = this.target;
    // A second unbind throws instead of repeating, since target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.focusPhoneCodeView = null;
    target.tvSendTip = null;
    target.tvResend = null;
    target.imgTitleClose = null;
    target.tvErrorTip = null;

    // Listeners are removed through the saved views because the target's fields were already
    // nulled above.
    viewTvResend.setOnClickListener(null);
    viewTvResend = null;
    viewImgTitleClose.setOnClickListener(null);
    viewImgTitleClose = null;

    super.unbind();
  }
}
