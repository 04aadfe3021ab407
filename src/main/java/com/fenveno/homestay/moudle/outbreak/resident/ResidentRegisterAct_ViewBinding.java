/*
 * Finds the registration screen's close icon, routes its taps to the activity's click handler and
 * detaches that listener on unbind, on top of the base activity bindings.
 */
package com.fenveno.homestay.moudle.outbreak.resident;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenveno.homestay.R;
import com.fenveno.homestay.moudle.BaseActivity_ViewBinding;

public class ResidentRegisterAct_ViewBinding extends BaseActivity_ViewBinding {
  private ResidentRegisterAct target;

  private View imgTitleCloseView;

  @UiThread
  public ResidentRegisterAct_ViewBinding(ResidentRegisterAct target) {
    // The window's decor view is the search root, so the layout must already be inflated or the
    // required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResidentRegisterAct_ViewBinding(final ResidentRegisterAct target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.imgTitleClose, "method 'onViewOnClick'");
    imgTitleCloseView = view;
    // The debouncing listener drops a repeat tap that arrives too soon, so a quick double tap
    // calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewOnClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    imgTitleCloseView.setOnClickListener(null);
    imgTitleCloseView = null;

    // The base bindings are released last, after this class has cleared its own references.
    super.unbind();
  }
}
