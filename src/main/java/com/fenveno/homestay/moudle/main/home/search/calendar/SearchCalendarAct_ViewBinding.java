/*
 * Binds SearchCalendarAct's views by id into its annotated fields and routes clicks on the close,
 * clear and confirm views to onViewOnClick. unbind reverses all of this: it nulls the fields,
 * detaches the listeners, and refuses to run a second time.
 */
package com.fenveno.homestay.moudle.main.home.search.calendar;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenveno.homestay.R;
import com.fenveno.homestay.moudle.BaseActivity_ViewBinding;
import com.fenveno.homestay.widget.loadingbutton.LoadingButton;

public class SearchCalendarAct_ViewBinding extends BaseActivity_ViewBinding {
  private SearchCalendarAct target;

  private View viewImgTitleClose;

  private View viewLbSure;

  private View viewTvClear;

  @UiThread
  public SearchCalendarAct_ViewBinding(SearchCalendarAct target) {
    // The window's decor view is the search root, so every id must be somewhere in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchCalendarAct_ViewBinding(final SearchCalendarAct target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type, so a layout change breaks binding at startup.
    target.llCheckin = Utils.findRequiredViewAsType(source, R.id.llCheckin, "field 'llCheckin'", LinearLayout.class);
    target.tvCheckinTime = Utils.findRequiredViewAsType(source, R.id.tvCheckinTime, "field 'tvCheckinTime'", TextView.class);
    target.tvCheckinWeek = Utils.findRequiredViewAsType(source, R.id.tvCheckinWeek, "field 'tvCheckinWeek'", TextView.class);
    target.tvCheckinTip = Utils.findRequiredViewAsType(source, R.id.tvCheckinTip, "field 'tvCheckinTip'", TextView.class);
    target.tvNight = Utils.findRequiredViewAsType(source, R.id.tvNight, "field 'tvNight'", TextView.class);
    target.tvCheckoutTip = Utils.findRequiredViewAsType(source, R.id.tvCheckoutTip, "field 'tvCheckoutTip'", TextView.class);
    target.llCheckout = Utils.findRequiredViewAsType(source, R.id.llCheckout, "field 'llCheckout'", LinearLayout.class);
    target.tvCheckoutTime = Utils.findRequiredViewAsType(source, R.id.tvCheckoutTime, "field 'tvCheckoutTime'", TextView.class);
    target.tvCheckoutWeek = Utils.findRequiredViewAsType(source, R.id.tvCheckoutWeek, "field 'tvCheckoutWeek'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // lbSure is looked up once and used both as the bound field and as the confirm click target.
    // viewLbSure keeps it so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.lbSure, "field 'lbSure' and method 'onViewOnClick'");
    target.lbSure = Utils.castView(view, R.id.lbSure, "field 'lbSure'", LoadingButton.class);
    viewLbSure = view;
    // DebouncingOnClickListener ignores clicks that arrive right after one it has just handled, so
    // a double tap does not run onViewOnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewOnClick(clicked);
      }
    });
    // The close and clear views have no field in the activity. They are kept here only so unbind
    // can remove their listeners.
    view = Utils.findRequiredView(source, R.id.imgTitleClose, "method 'onViewOnClick'");
    viewImgTitleClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewOnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvClear, "method 'onViewOnClick'");
    viewTvClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewOnClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SearchCalendarAct target = this.target;
    // Clearing target first makes a second unbind call fail with IllegalStateException and not
    // null the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llCheckin = null;
    target.tvCheckinTime = null;
    target.tvCheckinWeek = null;
    target.tvCheckinTip = null;
    target.tvNight = null;
    target.tvCheckoutTip = null;
    target.llCheckout = null;
    target.tvCheckoutTime = null;
    target.tvCheckoutWeek = null;
    target.recyclerView = null;
    target.lbSure = null;

    // Removing the listeners drops their references to the activity. The view fields are then
    // nulled as well.
    viewLbSure.setOnClickListener(null);
    viewLbSure = null;
    viewImgTitleClose.setOnClickListener(null);
    viewImgTitleClose = null;
    viewTvClear.setOnClickListener(null);
    viewTvClear = null;

    super.unbind();
  }
}
