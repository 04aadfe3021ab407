/*
 * Connects the fragment's layout to the fragment. It looks up the four summary TextViews into the
 * fragment's fields and puts a debounced click listener on each of the four rows. Every listener
 * forwards to onViewOnClick, which switches on the view id. The row references are kept so that
 * unbind can detach the listeners and drop every reference.
 */
package com.fenveno.homestay.moudle.owner.main.homestay.detail.modify;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenveno.homestay.R;
import com.fenveno.homestay.moudle.BaseFragment_ViewBinding;

public class HomestaySettingModifyFragment_ViewBinding extends BaseFragment_ViewBinding {
  private HomestaySettingModifyFragment target;

  private View rlRuleView;

  private View rlTimeView;

  private View rlPriceView;

  private View rlCalendarView;

  @UiThread
  public HomestaySettingModifyFragment_ViewBinding(final HomestaySettingModifyFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not a TextView. The quoted
    // text names the field in that error message.
    target.tvRule = Utils.findRequiredViewAsType(source, R.id.tvRule, "field 'tvRule'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvCalendar = Utils.findRequiredViewAsType(source, R.id.tvCalendar, "field 'tvCalendar'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlRule, "method 'onViewOnClick'");
    rlRuleView = view;
    // The debouncing listener drops a click that follows another too quickly, so a double tap does
    // not start the same screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlTime, "method 'onViewOnClick'");
    rlTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlPrice, "method 'onViewOnClick'");
    rlPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlCalendar, "method 'onViewOnClick'");
    rlCalendarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewOnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    HomestaySettingModifyFragment target = this.target;
    // Clearing target first makes a second unbind fail here instead of running on fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRule = null;
    target.tvTime = null;
    target.tvPrice = null;
    target.tvCalendar = null;

    // Removing the listeners breaks the link from the rows to the anonymous listeners, which hold
    // the fragment.
    rlRuleView.setOnClickListener(null);
    rlRuleView = null;
    rlTimeView.setOnClickListener(null);
    rlTimeView = null;
    rlPriceView.setOnClickListener(null);
    rlPriceView = null;
    rlCalendarView.setOnClickListener(null);
    rlCalendarView = null;

    // The base class clears its own bindings last.
    super.unbind();
  }
}
