/*
 * Wires LoginByEmailAct to its layout and undoes that wiring on request. The constructor looks up
 * each id in the source view, casts it to the field's declared type, and stores it in the
 * activity. It routes clicks from six views into onViewOnClick. The clickable views are also kept
 * in fields here, so unbind can detach their listeners after it clears the activity's fields. The
 * base binding is set up first and torn down last, and unbind works only once.
 */
package com.fenveno.homestay.moudle.launch.login.email;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenveno.homestay.R;
import com.fenveno.homestay.moudle.BaseActivity_ViewBinding;
import com.fenveno.homestay.widget.EditTextView;

public class LoginByEmailAct_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * The activity being bound. It is set to null on unbind to mark the bindings as cleared.
   */
  private LoginByEmailAct target;

  /**
   * Held only so unbind can remove the click listener from these views.
   */
  private View imgTitleCloseClickView;

  private View tvTitleRightClickView;

  private View tvLoginByCodeClickView;

  private View tvForgetPwClickView;

  private View btnLoginClickView;

  private View tvLoginByPhoneClickView;

  @UiThread
  public LoginByEmailAct_ViewBinding(LoginByEmailAct target) {
    // Searching from the window's decor view covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginByEmailAct_ViewBinding(LoginByEmailAct target, View source) {
    // Base-class bindings are made before this class's own lookups.
    super(target, source);

    this.target = target;

    View view;
    // The lookup fails if the id is absent from the layout, and its error message uses this
    // description naming the field and the method.
    view = Utils.findRequiredView(source, R.id.imgTitleClose, "field 'imgTitleClose' and method 'onViewOnClick'");
    target.imgTitleClose = Utils.castView(view, R.id.imgTitleClose, "field 'imgTitleClose'", ImageView.class);
    imgTitleCloseClickView = view;
    // Butter Knife's debouncing listener drops a click that arrives too soon after the previous
    // one, then forwards the view to onViewOnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTitleRight, "field 'tvTitleRight' and method 'onViewOnClick'");
    target.tvTitleRight = Utils.castView(view, R.id.tvTitleRight, "field 'tvTitleRight'", TextView.class);
    tvTitleRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
    // The two inputs and the error label are bound as fields only. They have no click handler.
    target.etInputEmail = Utils.findRequiredViewAsType(source, R.id.etInputEmail, "field 'etInputEmail'", EditText.class);
    target.etInputPassword = Utils.findRequiredViewAsType(source, R.id.etInputPassword, "field 'etInputPassword'", EditTextView.class);
    view = Utils.findRequiredView(source, R.id.tvLoginByCode, "field 'tvLoginByCode' and method 'onViewOnClick'");
    target.tvLoginByCode = Utils.castView(view, R.id.tvLoginByCode, "field 'tvLoginByCode'", TextView.class);
    tvLoginByCodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvForgetPw, "field 'tvForgetPw' and method 'onViewOnClick'");
    target.tvForgetPw = Utils.castView(view, R.id.tvForgetPw, "field 'tvForgetPw'", TextView.class);
    tvForgetPwClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLogin, "field 'btnLogin' and method 'onViewOnClick'");
    target.btnLogin = Utils.castView(view, R.id.btnLogin, "field 'btnLogin'", Button.class);
    btnLoginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
    target.tvShowError = Utils.findRequiredViewAsType(source, R.id.tvShowError, "field 'tvShowError'", TextView.class);
    // The activity has no field for this view, only the click handler, so it is neither cast nor
    // assigned to the target.
    view = Utils.findRequiredView(source, R.id.tvLoginByPhone, "method 'onViewOnClick'");
    tvLoginByPhoneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginByEmailAct target = this.target;
    // A second unbind fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgTitleClose = null;
    target.tvTitleRight = null;
    target.etInputEmail = null;
    target.etInputPassword = null;
    target.tvLoginByCode = null;
    target.tvForgetPw = null;
    target.btnLogin = null;
    target.tvShowError = null;

    // Removing the listeners drops their references to the activity, so the views can no longer
    // call back into it.
    imgTitleCloseClickView.setOnClickListener(null);
    imgTitleCloseClickView = null;
    tvTitleRightClickView.setOnClickListener(null);
    tvTitleRightClickView = null;
    tvLoginByCodeClickView.setOnClickListener(null);
    tvLoginByCodeClickView = null;
    tvForgetPwClickView.setOnClickListener(null);
    tvForgetPwClickView = null;
    btnLoginClickView.setOnClickListener(null);
    btnLoginClickView = null;
    tvLoginByPhoneClickView.setOnClickListener(null);
    tvLoginByPhoneClickView = null;

    // The base bindings are released after this class's own bindings.
    super.unbind();
  }
}
