/*
 * Generated ButterKnife binding that connects LoginAct's views and clicks and releases them again.
 * The constructor looks up each required view and assigns it to the activity's field. For the four
 * clickable views it also keeps a reference and attaches a debouncing listener that forwards to
 * onViewOnClick. unbind reverses this by clearing the fields and detaching the listeners, then
 * lets the base binding clean up.
 */
package com.fenveno.homestay.moudle.launch.login;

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

public class LoginAct_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null while bound; unbind sets it to null and uses that to reject a second call.
   */
  private LoginAct target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View imgTitleCloseView;

  private View tvTitleRightView;

  private View btnObtainCodeView;

  private View tvLoginByPwView;

  @UiThread
  public LoginAct_ViewBinding(LoginAct target) {
    // Uses the window's decor view as the root, so every ID is searched in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginAct_ViewBinding(final LoginAct target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredView throws if an ID is missing from the layout, so a renamed view fails at bind
    // time rather than later.
    View view;
    view = Utils.findRequiredView(source, R.id.imgTitleClose, "field 'imgTitleClose' and method 'onViewOnClick'");
    target.imgTitleClose = Utils.castView(view, R.id.imgTitleClose, "field 'imgTitleClose'", ImageView.class);
    imgTitleCloseView = view;
    // The debouncing listener drops further clicks until the one in progress has been handled, so
    // a quick double tap triggers one action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewOnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTitleRight, "field 'tvTitleRight' and method 'onViewOnClick'");
    target.tvTitleRight = Utils.castView(view, R.id.tvTitleRight, "field 'tvTitleRight'", TextView.class);
    tvTitleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewOnClick(clicked);
      }
    });
    // These two views take no clicks, so they are only looked up and cast.
    target.tvCountryNum = Utils.findRequiredViewAsType(source, R.id.tvCountryNum, "field 'tvCountryNum'", TextView.class);
    target.edPhoneInput = Utils.findRequiredViewAsType(source, R.id.edPhoneInput, "field 'edPhoneInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnObtainCode, "field 'btnObtainCode' and method 'onViewOnClick'");
    target.btnObtainCode = Utils.castView(view, R.id.btnObtainCode, "field 'btnObtainCode'", Button.class);
    btnObtainCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewOnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLoginByPw, "field 'tvLoginByPw' and method 'onViewOnClick'");
    target.tvLoginByPw = Utils.castView(view, R.id.tvLoginByPw, "field 'tvLoginByPw'", TextView.class);
    tvLoginByPwView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewOnClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    LoginAct target = this.target;
    // A second unbind fails here instead of running into null view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgTitleClose = null;
    target.tvTitleRight = null;
    target.tvCountryNum = null;
    target.edPhoneInput = null;
    target.btnObtainCode = null;
    target.tvLoginByPw = null;

    imgTitleCloseView.setOnClickListener(null);
    imgTitleCloseView = null;
    tvTitleRightView.setOnClickListener(null);
    tvTitleRightView = null;
    btnObtainCodeView.setOnClickListener(null);
    btnObtainCodeView = null;
    tvLoginByPwView.setOnClickListener(null);
    tvLoginByPwView = null;

    super.unbind();
  }
}
