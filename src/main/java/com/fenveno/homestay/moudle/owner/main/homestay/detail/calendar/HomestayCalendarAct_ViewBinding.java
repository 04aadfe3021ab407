/*
 * Binds HomestayCalendarAct's close icon, title texts, save button and calendar list to layout
 * views, and sends clicks on close, save and the rule link to onViewOnClick. The rule link gets a
 * listener but no field, so only its view reference is kept. unbind clears every field and
 * listener before calling the base class.
 */
package com.fenveno.homestay.moudle.owner.main.homestay.detail.calendar;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenveno.homestay.R;
import com.fenveno.homestay.moudle.BaseActivity_ViewBinding;
import com.fenveno.homestay.widget.loadingbutton.LoadingButton;

public class HomestayCalendarAct_ViewBinding extends BaseActivity_ViewBinding {
  private HomestayCalendarAct target;

  private View viewImgTitleClose;

  private View viewTvSave;

  private View viewTvLookRule;

  @UiThread
  public HomestayCalendarAct_ViewBinding(HomestayCalendarAct target) {
    // Searches from the window's decor view, so the activity's layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomestayCalendarAct_ViewBinding(final HomestayCalendarAct target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // A missing view makes findRequiredView throw, naming the field and method in its message.
    view = Utils.findRequiredView(source, R.id.imgTitleClose, "field 'imgTitleClose' and method 'onViewOnClick'");
    target.imgTitleClose = Utils.castView(view, R.id.imgTitleClose, "field 'imgTitleClose'", ImageView.class);
    viewImgTitleClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tvTitleCenter, "field 'tvTitleCenter'", TextView.class);
    target.tvTitleTight = Utils.findRequiredViewAsType(source, R.id.tvTitleRight, "field 'tvTitleTight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvSave, "field 'tvSave' and method 'onViewOnClick'");
    target.tvSave = Utils.castView(view, R.id.tvSave, "field 'tvSave'", LoadingButton.class);
    viewTvSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // tvLookRule is looked up only for its click, so no field on the activity is assigned.
    view = Utils.findRequiredView(source, R.id.tvLookRule, "method 'onViewOnClick'");
    viewTvLookRule = view;
    // Debounced like the other buttons, so a quick second tap is dropped instead of opening the
    // rule screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomestayCalendarAct target = this.target;
    // Unbinding twice throws, because the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgTitleClose = null;
    target.tvTitleCenter = null;
    target.tvTitleTight = null;
    target.tvSave = null;
    target.recyclerView = null;

    viewImgTitleClose.setOnClickListener(null);
    viewImgTitleClose = null;
    viewTvSave.setOnClickListener(null);
    viewTvSave = null;
    // Each kept view loses its listener, so none still refers to the activity.
    viewTvLookRule.setOnClickListener(null);
    viewTvLookRule = null;

    super.unbind();
  }
}
