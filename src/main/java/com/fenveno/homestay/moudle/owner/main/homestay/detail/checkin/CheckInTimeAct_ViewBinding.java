/*
 * Binds CheckInTimeAct's title, its two time labels and its save button from a root view. Clicks
 * on save, the close icon and both time rows go to onViewOnClick through debouncing listeners. The
 * one-argument constructor searches from the activity's decor view. unbind clears those fields and
 * listeners once, and calling it again throws IllegalStateException.
 */
package com.fenveno.homestay.moudle.owner.main.homestay.detail.checkin;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenveno.homestay.R;
import com.fenveno.homestay.moudle.BaseActivity_ViewBinding;
import com.fenveno.homestay.widget.loadingbutton.LoadingButton;

public class CheckInTimeAct_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Cleared in unbind; a null value marks the bindings as already released.
   */
  private CheckInTimeAct target;

  private View tvSaveView;

  private View imgTitleCloseView;

  /**
   * The time rows are only click targets and have no fields in the activity, so they are kept here
   * for unbind.
   */
  private View rlTime1View;

  private View rlTime2View;

  @UiThread
  public CheckInTimeAct_ViewBinding(CheckInTimeAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckInTimeAct_ViewBinding(final CheckInTimeAct target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // A missing or wrongly typed view throws here instead of leaving a null field.
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tvTitleCenter, "field 'tvTitleCenter'", TextView.class);
    target.tvTime1 = Utils.findRequiredViewAsType(source, R.id.tvTime1, "field 'tvTime1'", TextView.class);
    target.tvTime2 = Utils.findRequiredViewAsType(source, R.id.tvTime2, "field 'tvTime2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvSave, "field 'tvSave' and method 'onViewOnClick'");
    target.tvSave = Utils.castView(view, R.id.tvSave, "field 'tvSave'", LoadingButton.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgTitleClose, "method 'onViewOnClick'");
    imgTitleCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
    // Both time rows route to the same handler, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.rlTime1, "method 'onViewOnClick'");
    rlTime1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlTime2, "method 'onViewOnClick'");
    rlTime2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CheckInTimeAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind call fail at the check above.
    this.target = null;

    target.tvTitleCenter = null;
    target.tvTime1 = null;
    target.tvTime2 = null;
    target.tvSave = null;

    // Detaching the listeners drops the views' references to the activity.
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    imgTitleCloseView.setOnClickListener(null);
    imgTitleCloseView = null;
    rlTime1View.setOnClickListener(null);
    rlTime1View = null;
    rlTime2View.setOnClickListener(null);
    rlTime2View = null;

    super.unbind();
  }
}
