/*
 * Wires the calendar-rule screen's title bar views into its activity's fields after the base
 * binding runs. Clicks on the close icon go to the activity's click handler, and unbind undoes all
 * of it. The one-argument constructor searches the whole window's decor view, so it can only be
 * used once the content view is set.
 */
package com.fenveno.homestay.moudle.owner.main.homestay.detail.calendar;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenveno.homestay.R;
import com.fenveno.homestay.moudle.BaseActivity_ViewBinding;

public class HomestayCalendarRuleAct_ViewBinding extends BaseActivity_ViewBinding {
  private HomestayCalendarRuleAct target;

  /**
   * Kept apart from the target's field so that unbind can still detach the click listener after
   * the target reference is dropped.
   */
  private View imgTitleCloseView;

  @UiThread
  public HomestayCalendarRuleAct_ViewBinding(HomestayCalendarRuleAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomestayCalendarRuleAct_ViewBinding(final HomestayCalendarRuleAct target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws if the layout has no view with this id; the message names both the field and the
    // handler that need it.
    view = Utils.findRequiredView(source, R.id.imgTitleClose, "field 'imgTitleClose' and method 'onViewOnClick'");
    target.imgTitleClose = Utils.castView(view, R.id.imgTitleClose, "field 'imgTitleClose'", ImageView.class);
    imgTitleCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tvTitleCenter, "field 'tvTitleCenter'", TextView.class);
    target.tvTitleTight = Utils.findRequiredViewAsType(source, R.id.tvTitleRight, "field 'tvTitleTight'", TextView.class);
  }

  @Override
  public void unbind() {
    HomestayCalendarRuleAct target = this.target;
    // A second unbind call fails here instead of touching view fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgTitleClose = null;
    target.tvTitleCenter = null;
    target.tvTitleTight = null;

    imgTitleCloseView.setOnClickListener(null);
    imgTitleCloseView = null;

    super.unbind();
  }
}
