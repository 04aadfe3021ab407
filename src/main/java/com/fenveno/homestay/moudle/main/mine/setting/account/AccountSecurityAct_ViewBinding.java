/*
 * Binds AccountSecurityAct's views with ButterKnife. The constructor fills the title, phone and
 * email text fields, and attaches a debouncing click listener to the close button and to the
 * phone, email and password rows; each listener forwards to onViewOnClick. The clickable views are
 * kept so unbind can remove their listeners, and unbind also nulls the activity's fields so the
 * binding no longer reaches the destroyed activity's views.
 */
package com.fenveno.homestay.moudle.main.mine.setting.account;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenveno.homestay.R;
import com.fenveno.homestay.moudle.BaseActivity_ViewBinding;

public class AccountSecurityAct_ViewBinding extends BaseActivity_ViewBinding {
  private AccountSecurityAct target;

  private View imgTitleCloseView;

  private View rlPhoneView;

  private View rlEmailView;

  private View rlPasswordView;

  @UiThread
  public AccountSecurityAct_ViewBinding(AccountSecurityAct target) {
    // The decor view of the activity's window is the search root, and it holds these views only
    // after the activity's content has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountSecurityAct_ViewBinding(final AccountSecurityAct target, View source) {
    super(target, source);

    this.target = target;

    // A findRequired lookup throws when the id is missing from the layout, and the message names
    // the field or method. A layout change that drops one of these ids therefore fails at bind
    // time rather than later.
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tvTitleCenter, "field 'tvTitleCenter'", TextView.class);
    target.tvPhoneNum = Utils.findRequiredViewAsType(source, R.id.tvPhoneNum, "field 'tvPhoneNum'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tvEmail, "field 'tvEmail'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.imgTitleClose, "method 'onViewOnClick'");
    imgTitleCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewOnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlPhone, "method 'onViewOnClick'");
    rlPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewOnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlEmail, "method 'onViewOnClick'");
    rlEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewOnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlPassword, "method 'onViewOnClick'");
    rlPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewOnClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    AccountSecurityAct target = this.target;
    // Guards against a second unbind, because the first one sets target to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.tvPhoneNum = null;
    target.tvEmail = null;

    imgTitleCloseView.setOnClickListener(null);
    imgTitleCloseView = null;
    rlPhoneView.setOnClickListener(null);
    rlPhoneView = null;
    rlEmailView.setOnClickListener(null);
    rlEmailView = null;
    rlPasswordView.setOnClickListener(null);
    rlPasswordView = null;

    super.unbind();
  }
}
