/*
 * Connects RegisterAct to its layout through ButterKnife. The constructor looks up each view by
 * id, stores it in the activity's fields and routes clicks from five views to onViewOnClick;
 * unbind undoes all of this. The one-argument constructor binds against the decor view of the
 * activity's window. Each clickable view is also kept in a private field here, so unbind can
 * detach its listener after clearing the activity's fields. Binding must happen before the
 * activity uses those fields, and unbind may run only once.
 */
package com.fenveno.homestay.moudle.launch.register;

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

public class RegisterAct_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null while bound. unbind sets it to null and uses that null to detect a second call.
   */
  private RegisterAct target;

  private View imgTitleCloseView;
  private View tvTitleRightView;
  private View btnObtainCodeView;
  private View tvRegisterProtocolView;
  private View tvEmailRegisteView;

  @UiThread
  public RegisterAct_ViewBinding(RegisterAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterAct_ViewBinding(final RegisterAct target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails with an error that includes this description if the layout lacks the
    // id. A layout change that drops one of these views therefore breaks at bind time.
    view = Utils.findRequiredView(source, R.id.imgTitleClose, "field 'imgTitleClose' and method 'onViewOnClick'");
    target.imgTitleClose = Utils.castView(view, R.id.imgTitleClose, "field 'imgTitleClose'", ImageView.class);
    imgTitleCloseView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself after the first
    // one, so a quick double tap reaches onViewOnClick once.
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
    // These two views have no click binding, so findRequiredViewAsType looks them up and casts
    // them in one step.
    target.tvCountryNum = Utils.findRequiredViewAsType(source, R.id.tvCountryNum, "field 'tvCountryNum'", TextView.class);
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
    view = Utils.findRequiredView(source, R.id.tvRegisterProtocol, "field 'tvRegisterProtocol' and method 'onViewOnClick'");
    target.tvRegisterProtocol = Utils.castView(view, R.id.tvRegisterProtocol, "field 'tvRegisterProtocol'", TextView.class);
    tvRegisterProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
    // This view only forwards clicks and has no field in the activity, so this class is the only
    // place that keeps it, for unbind.
    view = Utils.findRequiredView(source, R.id.tvEmailRegiste, "method 'onViewOnClick'");
    tvEmailRegisteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterAct target = this.target;
    // A second call to unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views. Any later use of them in
    // the activity sees null.
    target.imgTitleClose = null;
    target.tvTitleRight = null;
    target.tvCountryNum = null;
    target.edPhoneInput = null;
    target.btnObtainCode = null;
    target.tvRegisterProtocol = null;

    imgTitleCloseView.setOnClickListener(null);
    imgTitleCloseView = null;
    tvTitleRightView.setOnClickListener(null);
    tvTitleRightView = null;
    btnObtainCodeView.setOnClickListener(null);
    btnObtainCodeView = null;
    tvRegisterProtocolView.setOnClickListener(null);
    tvRegisterProtocolView = null;
    tvEmailRegisteView.setOnClickListener(null);
    tvEmailRegisteView = null;

    // The base binding is released last, after this class has cleared its own views and listeners.
    super.unbind();
  }
}
