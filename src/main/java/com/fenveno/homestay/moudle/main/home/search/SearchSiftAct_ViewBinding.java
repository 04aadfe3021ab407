/*
 * Butter Knife binding for the sift screen. The constructor looks up the price text, tag layout
 * and seek bar into the activity's fields, then routes clicks on the close, clear and confirm
 * views to onViewOnClick. unbind reverses all of this and can run only once per binding.
 */
package com.fenveno.homestay.moudle.main.home.search;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenveno.homestay.R;
import com.fenveno.homestay.moudle.BaseActivity_ViewBinding;
import com.fenveno.homestay.widget.RangeSeekBar;
import com.fenveno.homestay.widget.flowLayout.TagFlowLayout;

public class SearchSiftAct_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Cleared by unbind, which is how a second unbind is detected and rejected.
   */
  private SearchSiftAct target;

  private View viewImgTitleClose;

  private View viewTvClear;

  private View viewLbSure;

  @UiThread
  public SearchSiftAct_ViewBinding(SearchSiftAct target) {
    // Searches from the activity window's decor view, so every id in the activity's layout is
    // reachable.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchSiftAct_ViewBinding(final SearchSiftAct target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup fails if the id is missing or the view has another type; the text names the
    // field in that error.
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tagFlowLayout = Utils.findRequiredViewAsType(source, R.id.tagFlowLayout, "field 'tagFlowLayout'", TagFlowLayout.class);
    target.rangeSeekBar = Utils.findRequiredViewAsType(source, R.id.rangeSeekBar, "field 'rangeSeekBar'", RangeSeekBar.class);
    view = Utils.findRequiredView(source, R.id.imgTitleClose, "method 'onViewOnClick'");
    viewImgTitleClose = view;
    // DebouncingOnClickListener drops clicks that follow another in quick succession, so a fast
    // double tap on confirm triggers it once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvClear, "method 'onViewOnClick'");
    viewTvClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lbSure, "method 'onViewOnClick'");
    viewLbSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewOnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SearchSiftAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPrice = null;
    target.tagFlowLayout = null;
    target.rangeSeekBar = null;

    // Listeners are removed so the views no longer reference the activity after unbinding.
    viewImgTitleClose.setOnClickListener(null);
    viewImgTitleClose = null;
    viewTvClear.setOnClickListener(null);
    viewTvClear = null;
    viewLbSure.setOnClickListener(null);
    viewLbSure = null;

    // The base binding is released last, after this class has cleared its own fields.
    super.unbind();
  }
}
