/*
 * Connects ForgetPasswordAct to its layout by finding each view by id under a root view, casting
 * it to the field's type and storing it on the activity. The four clickable views get listeners
 * that forward to onViewOnClick and are kept here for unbind. unbind clears the activity's fields,
 * detaches those listeners and then releases the base bindings, and it throws if called twice.
 */
package com.fenveno.homestay.moudle.launch.password.forget;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenveno.homestay.R;
import com.fenveno.homestay.moudle.BaseActivity_ViewBinding;
import com.fenveno.homestay.widget.loadingbutton.LoadingButton;

public class ForgetPasswordAct_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private ForgetPasswordAct target;

  private View imgTitleCloseView;

  private View tvTitleRightView;

  private View btnObtainCodeView;

  private View tvQuestionView;

  @UiThread
  public ForgetPasswordAct_ViewBinding(ForgetPasswordAct target) {
    // Uses the window's decor view as the search root, so the content layout must already be in
    // place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPasswordAct_ViewBinding(final ForgetPasswordAct target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws here, and the message string names the field
    // and the method bound to it.
    view = Utils.findRequiredView(source, R.id.imgTitleClose, "field 'imgTitleClose' and method 'onViewOnClick'");
    target.imgTitleClose = Utils.castView(view, R.id.imgTitleClose, "field 'imgTitleClose'", ImageView.class);
    imgTitleCloseView = view;
    // Repeat clicks in quick succession are filtered out before doClick passes the view on to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTitleRight, "field 'tvTitleRight' and method 'onViewOnClick'");
    target.tvTitleRight = Utils.castView(view, R.id.tvTitleRight, "field 'tvTitleRight'", TextView.class);
    tvTitleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
    // The input and the error tip have no click handler, so they are looked up and cast in one
    // call and not kept in this class.
    target.edPhoneInput = Utils.findRequiredViewAsType(source, R.id.edPhoneInput, "field 'edPhoneInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnObtainCode, "field 'btnObtainCode' and method 'onViewOnClick'");
    target.btnObtainCode = Utils.castView(view, R.id.btnObtainCode, "field 'btnObtainCode'", LoadingButton.class);
    btnObtainCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvQuestion, "field 'tvQuestion' and method 'onViewOnClick'");
    target.tvQuestion = Utils.castView(view, R.id.tvQuestion, "field 'tvQuestion'", TextView.class);
    tvQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
    target.tvErrorTip = Utils.findRequiredViewAsType(source, R.id.tvErrorTip, "field 'tvErrorTip'", TextView.class);
  }

  @Override
  public void unbind() {
    ForgetPasswordAct target = this.target;
    // A second call would find the listener views already null, so it fails here instead.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the released views be collected even while the activity is alive.
    target.imgTitleClose = null;
    target.tvTitleRight = null;
    target.edPhoneInput = null;
    target.btnObtainCode = null;
    target.tvQuestion = null;
    target.tvErrorTip = null;

    // Detaching each listener removes the view's reference back to the activity.
    imgTitleCloseView.setOnClickListener(null);
    imgTitleCloseView = null;
    tvTitleRightView.setOnClickListener(null);
    tvTitleRightView = null;
    btnObtainCodeView.setOnClickListener(null);
    btnObtainCodeView = null;
    tvQuestionView.setOnClickListener(null);
    tvQuestionView = null;

    // The base class releases its own bindings only after this class has cleared its own.
    super.unbind();
  }
}
