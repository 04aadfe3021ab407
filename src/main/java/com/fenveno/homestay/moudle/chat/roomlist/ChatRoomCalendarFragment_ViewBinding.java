/*
 * Binds the calendar fragment's views by id onto its fields and sends clicks on the
 * previous-month, next-month and send buttons to the fragment's onViewOnClick, which tells them
 * apart by view id. The three clicked views are also kept here so unbind can detach their
 * listeners. unbind first clears the fragment's fields, then removes those listeners, then hands
 * off to the base binding.
 */
package com.fenveno.homestay.moudle.chat.roomlist;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenveno.homestay.R;
import com.fenveno.homestay.moudle.BaseFragment_ViewBinding;
import com.fenveno.homestay.widget.CustomViewPager;
import com.fenveno.homestay.widget.WeekView;
import com.fenveno.homestay.widget.loadingbutton.LoadingButton;

public class ChatRoomCalendarFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ChatRoomCalendarFragment target;

  private View viewIbPreMonth;

  private View viewIbNextMonth;

  private View viewLbSend;

  @UiThread
  public ChatRoomCalendarFragment_ViewBinding(final ChatRoomCalendarFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id; the description string is used only in
    // that error message.
    view = Utils.findRequiredView(source, R.id.ibPreMonth, "field 'ibPreMonth' and method 'onViewOnClick'");
    // castView throws if the view found under this id is not an ImageButton.
    target.ibPreMonth = Utils.castView(view, R.id.ibPreMonth, "field 'ibPreMonth'", ImageButton.class);
    viewIbPreMonth = view;
    // The listener is debounced: a click arriving before the main thread re-enables clicks after
    // the previous one is dropped, so a fast double tap reaches onViewOnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tvMonth, "field 'tvMonth'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ibNextMonth, "field 'ibNextMonth' and method 'onViewOnClick'");
    target.ibNextMonth = Utils.castView(view, R.id.ibNextMonth, "field 'ibNextMonth'", ImageButton.class);
    viewIbNextMonth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
    target.weekView = Utils.findRequiredViewAsType(source, R.id.weekView, "field 'weekView'", WeekView.class);
    target.customViewPager = Utils.findRequiredViewAsType(source, R.id.customViewPager, "field 'customViewPager'", CustomViewPager.class);
    view = Utils.findRequiredView(source, R.id.lbSend, "field 'lbSend' and method 'onViewOnClick'");
    target.lbSend = Utils.castView(view, R.id.lbSend, "field 'lbSend'", LoadingButton.class);
    viewLbSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChatRoomCalendarFragment target = this.target;
    // The target is cleared first, so a second unbind fails fast instead of running the cleanup
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibPreMonth = null;
    target.tvMonth = null;
    target.ibNextMonth = null;
    target.weekView = null;
    target.customViewPager = null;
    target.lbSend = null;

    // Removing the listeners stops the kept views from still reaching the fragment after
    // unbinding.
    viewIbPreMonth.setOnClickListener(null);
    viewIbPreMonth = null;
    viewIbNextMonth.setOnClickListener(null);
    viewIbNextMonth = null;
    viewLbSend.setOnClickListener(null);
    viewLbSend = null;

    super.unbind();
  }
}
