/*
 * Looks up the activity's views by id, fails if a required view is missing or has the wrong type,
 * and stores each one in its field. Clicks on the resend link and the close icon both go to
 * onViewOnClick through debouncing listeners. The single-argument constructor uses the window's
 * decor view as the root. unbind clears the fields and listeners, and it may run only once.
 */
package com.fenveno.homestay.moudle.launch.vertifyCode.email;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenveno.homestay.R;
import com.fenveno.homestay.moudle.BaseActivity_ViewBinding;
import com.fenveno.homestay.widget.FocusPhoneCodeView;

public class VertifyCodeEmailAct_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Holds the bound activity until unbind. A null value marks the bindings as already cleared.
   */
  private VertifyCodeEmailAct target;

  /**
   * Kept so unbind can remove the click listener from this exact view.
   */
  private View tvResendView;

  private View imgTitleCloseView;

  @UiThread
  public VertifyCodeEmailAct_ViewBinding(VertifyCodeEmailAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VertifyCodeEmailAct_ViewBinding(final VertifyCodeEmailAct target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The description string appears in the exception that is thrown when the view is absent or
    // has the wrong type.
    target.focusEmailCodeView = Utils.findRequiredViewAsType(source, R.id.focusEmailCodeView, "field 'focusEmailCodeView'", FocusPhoneCodeView.class);
    target.tvSendTip = Utils.findRequiredViewAsType(source, R.id.tvSendTip, "field 'tvSendTip'", TextView.class);
    // The view is found once and then used both as the typed field and as the click source.
    view = Utils.findRequiredView(source, R.id.tvResend, "field 'tvResend' and method 'onViewOnClick'");
    target.tvResend = Utils.castView(view, R.id.tvResend, "field 'tvResend'", TextView.class);
    tvResendView = view;
    // The debouncing listener drops repeated clicks in quick succession, so a double tap does not
    // send two resend requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgTitleClose, "field 'imgTitleClose' and method 'onViewOnClick'");
    target.imgTitleClose = Utils.castView(view, R.id.imgTitleClose, "field 'imgTitleClose'", ImageView.class);
    imgTitleCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewOnClick(v);
      }
    });
    target.tvErrorTip = Utils.findRequiredViewAsType(source, R.id.tvErrorTip, "field 'tvErrorTip'", TextView.class);
  }

  @Override
  public void unbind() {
    VertifyCodeEmailAct target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.focusEmailCodeView = null;
    target.tvSendTip = null;
    target.tvResend = null;
    target.imgTitleClose = null;
    target.tvErrorTip = null;

    tvResendView.setOnClickListener(null);
    tvResendView = null;
    imgTitleCloseView.setOnClickListener(null);
    imgTitleCloseView = null;

    // The base class releases its own bindings only after this class has cleared its fields.
    super.unbind();
  }
}
