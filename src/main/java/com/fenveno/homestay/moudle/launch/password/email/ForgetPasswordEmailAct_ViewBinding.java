/*
 * Connects ForgetPasswordEmailAct to its layout. Each view is looked up by id under a root view,
 * cast to its field's type and stored on the activity, and the four clickable views get listeners
 * that all forward to onViewOnClick, which tells them apart by id. The clickable views are also
 * kept here so that unbind can detach their listeners later; unbind then clears every field and
 * may run only once.
 */
package com.fenveno.homestay.moudle.launch.password.email;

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

public class ForgetPasswordEmailAct_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Becomes null in unbind; a second unbind call sees the null and throws.
   */
  private ForgetPasswordEmailAct target;

  private View imgTitleCloseView;

  private View tvTitleRightView;

  private View btnObtainCodeView;

  private View tvQuestionView;

  @UiThread
  public ForgetPasswordEmailAct_ViewBinding(ForgetPasswordEmailAct target) {
    // Searches from the activity window's decor view, so the layout must already be set on the
    // activity when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPasswordEmailAct_ViewBinding(final ForgetPasswordEmailAct target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout and castView throws if the view
    // is not of the field's type; the description string names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.imgTitleClose, "field 'imgTitleClose' and method 'onViewOnClick'");
    target.imgTitleClose = Utils.castView(view, R.id.imgTitleClose, "field 'imgTitleClose'", ImageView.class);
    imgTitleCloseView = view;
    // The debouncing listener filters out rapid repeat clicks before calling doClick, which hands
    // the clicked view on to the activity.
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
    // Views with no click handler are found and cast in one step and get no field here, since they
    // have no listener to remove later.
    target.edEmailInput = Utils.findRequiredViewAsType(source, R.id.edEmailInput, "field 'edEmailInput'", EditText.class);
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
    ForgetPasswordEmailAct target = this.target;
    // Stops a second unbind, which would otherwise run against listener views already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields drops its references to the views of the released layout.
    target.imgTitleClose = null;
    target.tvTitleRight = null;
    target.edEmailInput = null;
    target.btnObtainCode = null;
    target.tvQuestion = null;
    target.tvErrorTip = null;

    // Each listener holds the activity as its target, so removing it keeps the views from
    // referencing the activity.
    imgTitleCloseView.setOnClickListener(null);
    imgTitleCloseView = null;
    tvTitleRightView.setOnClickListener(null);
    tvTitleRightView = null;
    btnObtainCodeView.setOnClickListener(null);
    btnObtainCodeView = null;
    tvQuestionView.setOnClickListener(null);
    tvQuestionView = null;

    // Base bindings are released last, after this class's own.
    super.unbind();
  }
}
