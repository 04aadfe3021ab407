/*
 * Binding generated for RoomEvaluateAllAct by ButterKnife: it finds the close and submit views,
 * attaches debounced click listeners that forward to onViewOnClick, and keeps those views so
 * unbind can detach the listeners and drop its references.
 */
package com.fenveno.homestay.moudle.detail.evaluate;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenveno.homestay.R;
import com.fenveno.homestay.moudle.BaseActivity_ViewBinding;

public class RoomEvaluateAllAct_ViewBinding extends BaseActivity_ViewBinding {
  private RoomEvaluateAllAct target;

  private View imgTitleCloseView;

  private View lbSubmitView;

  @UiThread
  public RoomEvaluateAllAct_ViewBinding(RoomEvaluateAllAct target) {
    // Uses the window's decor view as the root, so ids are looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RoomEvaluateAllAct_ViewBinding(final RoomEvaluateAllAct target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws IllegalStateException naming this method if the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.imgTitleClose, "method 'onViewOnClick'");
    imgTitleCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lbSubmit, "method 'onViewOnClick'");
    lbSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind call fails here instead of touching already nulled fields.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the listeners drops the anonymous classes that hold the activity, so views that
    // outlive it do not keep it reachable.
    imgTitleCloseView.setOnClickListener(null);
    imgTitleCloseView = null;
    lbSubmitView.setOnClickListener(null);
    lbSubmitView = null;

    super.unbind();
  }
}
