/*
 * Binds the check-in overview screen's three labels into its activity. Clicks on the close icon,
 * the rule row and the time row all go to the single onViewOnClick handler, which tells them apart
 * by view id. Each clickable view is kept in its own field because the activity holds no reference
 * to them, and unbind needs them to remove the listeners.
 */
package com.fenveno.homestay.moudle.owner.main.homestay.detail.checkin;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenveno.homestay.R;
import com.fenveno.homestay.moudle.BaseActivity_ViewBinding;

public class CheckInAct_ViewBinding extends BaseActivity_ViewBinding {
  private CheckInAct target;

  private View imgTitleCloseView;

  private View rlRuleView;

  private View rlTimeView;

  @UiThread
  public CheckInAct_ViewBinding(CheckInAct target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckInAct_ViewBinding(final CheckInAct target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvRightRule = Utils.findRequiredViewAsType(source, R.id.tvRightRule, "field 'tvRightRule'", TextView.class);
    target.tvRightTime = Utils.findRequiredViewAsType(source, R.id.tvRightTime, "field 'tvRightTime'", TextView.class);
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tvTitleCenter, "field 'tvTitleCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgTitleClose, "method 'onViewOnClick'");
    imgTitleCloseView = view;
    // ButterKnife's debouncing listener drops clicks that arrive before the previous one has been
    // handled, so a fast double tap does not start two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlRule, "method 'onViewOnClick'");
    rlRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlTime, "method 'onViewOnClick'");
    rlTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CheckInAct target = this.target;
    // A repeated unbind fails fast here, because every step below assumes the views are still
    // held.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRightRule = null;
    target.tvRightTime = null;
    target.tvTitleCenter = null;

    imgTitleCloseView.setOnClickListener(null);
    imgTitleCloseView = null;
    rlRuleView.setOnClickListener(null);
    rlRuleView = null;
    rlTimeView.setOnClickListener(null);
    rlTimeView = null;

    super.unbind();
  }
}
