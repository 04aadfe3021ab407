/*
 * Connects RegisterEmailAct to its layout through ButterKnife. The constructor finds each view by
 * id, assigns the activity's fields and sends clicks from five views to onViewOnClick. unbind
 * detaches those listeners and clears every reference. The single-argument constructor binds
 * against the decor view of the activity's window. The click views are kept in private fields so
 * unbind can reach them after the activity's fields are nulled. Unbinding is allowed once.
 */
package com.fenveno.homestay.moudle.launch.register.email;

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

public class RegisterEmailAct_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set while bound and nulled by unbind, which treats a null here as an earlier unbind.
   */
  private RegisterEmailAct target;

  private View imgTitleCloseView;
  private View tvTitleRightView;
  private View btnObtainCodeView;
  private View tvRegisterProtocolView;
  private View tvPhoneRegisteView;

  @UiThread
  public RegisterEmailAct_ViewBinding(RegisterEmailAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterEmailAct_ViewBinding(final RegisterEmailAct target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // A missing id makes findRequiredView fail with this description in its error, so a layout
    // without one of these views breaks when the activity binds.
    view = Utils.findRequiredView(source, R.id.imgTitleClose, "field 'imgTitleClose' and method 'onViewOnClick'");
    target.imgTitleClose = Utils.castView(view, R.id.imgTitleClose, "field 'imgTitleClose'", ImageView.class);
    imgTitleCloseView = view;
    // The debouncing listener ignores clicks until it re-enables itself after the first, so a fast
    // double tap calls onViewOnClick once.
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
    // The email field needs no click listener, so lookup and cast happen in one call.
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
    view = Utils.findRequiredView(source, R.id.tvRegisterProtocol, "field 'tvRegisterProtocol' and method 'onViewOnClick'");
    target.tvRegisterProtocol = Utils.castView(view, R.id.tvRegisterProtocol, "field 'tvRegisterProtocol'", TextView.class);
    tvRegisterProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
    // The phone link only forwards clicks and has no activity field, so only this class keeps it,
    // for unbind.
    view = Utils.findRequiredView(source, R.id.tvPhoneRegiste, "method 'onViewOnClick'");
    tvPhoneRegisteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterEmailAct target = this.target;
    // Calling unbind a second time fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields stops the activity from holding its views after unbinding; later use
    // in the activity sees null.
    target.imgTitleClose = null;
    target.tvTitleRight = null;
    target.edEmailInput = null;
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
    tvPhoneRegisteView.setOnClickListener(null);
    tvPhoneRegisteView = null;

    // The base binding is released only after this class's own views and listeners are cleared.
    super.unbind();
  }
}
