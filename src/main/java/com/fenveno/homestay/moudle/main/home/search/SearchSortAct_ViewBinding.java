/*
 * Butter Knife binding for the sort screen. The constructor looks up the required list view into
 * the activity's field and routes clicks on the close, clear and confirm views to onViewOnClick.
 * unbind clears the field and listeners, and a second unbind throws.
 */
package com.fenveno.homestay.moudle.main.home.search;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenveno.homestay.R;
import com.fenveno.homestay.moudle.BaseActivity_ViewBinding;

public class SearchSortAct_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind; the null check there rejects a repeated unbind.
   */
  private SearchSortAct target;

  private View viewImgTitleClose;

  private View viewTvClear;

  private View viewLbSure;

  @UiThread
  public SearchSortAct_ViewBinding(SearchSortAct target) {
    // Uses the activity window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchSortAct_ViewBinding(final SearchSortAct target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Fails if the id is missing or is not a RecyclerView; the text names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.imgTitleClose, "method 'onViewOnClick'");
    viewImgTitleClose = view;
    // Debouncing drops rapid repeat clicks, so a double tap on confirm returns the result once.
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
    SearchSortAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    // Removing the listeners stops the views from referencing the activity after unbinding.
    viewImgTitleClose.setOnClickListener(null);
    viewImgTitleClose = null;
    viewTvClear.setOnClickListener(null);
    viewTvClear = null;
    viewLbSure.setOnClickListener(null);
    viewLbSure = null;

    super.unbind();
  }
}
