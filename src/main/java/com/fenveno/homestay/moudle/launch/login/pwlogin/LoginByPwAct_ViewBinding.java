/*
 * Connects LoginByPwAct's annotated fields to the views in its layout and routes the clicks of six
 * views to its onViewOnClick. The constructor looks up each view by id under the source view and
 * assigns it to the activity's field. It also keeps each clickable view in a field of its own so
 * that unbind can later detach the listener. unbind clears every field and listener and may run
 * only once.
 */
package com.fenveno.homestay.moudle.launch.login.pwlogin;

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

public class LoginByPwAct_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held until unbind; a null value here marks the bindings as already cleared.
   */
  private LoginByPwAct target;

  /**
   * Clickable views are kept here, apart from the activity's fields, so their listeners can be
   * removed in unbind even after those fields are nulled.
   */
  private View imgTitleCloseClickView;

  private View tvTitleRightClickView;

  private View tvLoginByCodeClickView;

  private View tvForgetPwClickView;

  private View btnLoginClickView;

  private View tvLoginByEmailClickView;

  @UiThread
  public LoginByPwAct_ViewBinding(LoginByPwAct target) {
    // With no explicit root, views are searched from the activity window's decor view, so the
    // layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginByPwAct_ViewBinding(final LoginByPwAct target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method when the id is missing from
    // the layout, so a renamed id fails when the screen starts rather than on a click.
    view = Utils.findRequiredView(source, R.id.imgTitleClose, "field 'imgTitleClose' and method 'onViewOnClick'");
    target.imgTitleClose = Utils.castView(view, R.id.imgTitleClose, "field 'imgTitleClose'", ImageView.class);
    imgTitleCloseClickView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the first one has been
    // handled, so a quick double tap on login sends a single request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTitleRight, "field 'tvTitleRight' and method 'onViewOnClick'");
    target.tvTitleRight = Utils.castView(view, R.id.tvTitleRight, "field 'tvTitleRight'", TextView.class);
    tvTitleRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewOnClick(v);
      }
    });
    // The input fields get no click handling, so each is looked up and cast in one step and is not
    // kept for unbind.
    target.etInputPhone = Utils.findRequiredViewAsType(source, R.id.etInputPhone, "field 'etInputPhone'", EditText.class);
    target.etInputPassword = Utils.findRequiredViewAsType(source, R.id.etInputPassword, "field 'etInputPassword'", EditTextView.class);
    view = Utils.findRequiredView(source, R.id.tvLoginByCode, "field 'tvLoginByCode' and method 'onViewOnClick'");
    target.tvLoginByCode = Utils.castView(view, R.id.tvLoginByCode, "field 'tvLoginByCode'", TextView.class);
    tvLoginByCodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvForgetPw, "field 'tvForgetPw' and method 'onViewOnClick'");
    target.tvForgetPw = Utils.castView(view, R.id.tvForgetPw, "field 'tvForgetPw'", TextView.class);
    tvForgetPwClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLogin, "field 'btnLogin' and method 'onViewOnClick'");
    target.btnLogin = Utils.castView(view, R.id.btnLogin, "field 'btnLogin'", Button.class);
    btnLoginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewOnClick(v);
      }
    });
    target.tvShowError = Utils.findRequiredViewAsType(source, R.id.tvShowError, "field 'tvShowError'", TextView.class);
    // tvLoginByEmail has no matching field in the activity, so only its click view is stored.
    view = Utils.findRequiredView(source, R.id.tvLoginByEmail, "method 'onViewOnClick'");
    tvLoginByEmailClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewOnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    LoginByPwAct target = this.target;
    // A second call fails here rather than touching bindings that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgTitleClose = null;
    target.tvTitleRight = null;
    target.etInputPhone = null;
    target.etInputPassword = null;
    target.tvLoginByCode = null;
    target.tvForgetPw = null;
    target.btnLogin = null;
    target.tvShowError = null;

    // Removing the listeners stops the views from holding references back to the activity through
    // them.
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
    tvLoginByEmailClickView.setOnClickListener(null);
    tvLoginByEmailClickView = null;

    // The base class clears its own bindings last.
    super.unbind();
  }
}
