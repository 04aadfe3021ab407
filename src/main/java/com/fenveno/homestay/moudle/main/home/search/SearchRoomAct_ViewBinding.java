/*
 * Connects SearchRoomAct's bound fields and its onViewOnClick handler to the inflated views. The
 * constructor looks up each id in the root view, casts it into the activity field where one
 * exists, and gives clickable views a listener that forwards to onViewOnClick. Each clickable view
 * is remembered so unbind can detach its listener after clearing the activity fields.
 */
package com.fenveno.homestay.moudle.main.home.search;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.fenveno.homestay.R;
import com.fenveno.homestay.moudle.BaseActivity_ViewBinding;

public class SearchRoomAct_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Cleared in unbind; null marks the binding as already released.
   */
  private SearchRoomAct target;

  /**
   * Views that received a click listener are kept so unbind can detach it.
   */
  private View tvSearchCityView;
  private View tvSearchContentView;
  private View imgMapView;
  private View imgBackView;
  private View tvDateView;
  private View tvAddressView;
  private View tvSiftView;
  private View tvSortView;

  @UiThread
  public SearchRoomAct_ViewBinding(SearchRoomAct target) {
    // Uses the activity window's decor view as the root in which ids are searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchRoomAct_ViewBinding(final SearchRoomAct target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws an exception naming this field and method when the id is not in the
    // layout; castView likewise throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tvSearchCity, "field 'tvSearchCity' and method 'onViewOnClick'");
    target.tvSearchCity = Utils.castView(view, R.id.tvSearchCity, "field 'tvSearchCity'", TextView.class);
    tvSearchCityView = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances, so a second
    // click arriving before the main thread re-enables it is dropped. Every listener here routes
    // to the single onViewOnClick switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSearchContent, "field 'tvSearchContent' and method 'onViewOnClick'");
    target.tvSearchContent = Utils.castView(view, R.id.tvSearchContent, "field 'tvSearchContent'", TextView.class);
    tvSearchContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
    // Views without a click handler are found and cast in one step.
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.recyclerViewSearchOptions = Utils.findRequiredViewAsType(source, R.id.recyclerViewSearchOptions, "field 'recyclerViewSearchOptions'", RecyclerView.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.imgMap, "field 'imgMap' and method 'onViewOnClick'");
    target.imgMap = Utils.castView(view, R.id.imgMap, "field 'imgMap'", ImageView.class);
    imgMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
    target.llOptions = Utils.findRequiredViewAsType(source, R.id.llOptions, "field 'llOptions'", LinearLayout.class);
    // imgBack, tvDate, tvAddress, tvSift and tvSort have no field in the activity, only the click
    // handler, so they are kept solely for unbinding.
    view = Utils.findRequiredView(source, R.id.imgBack, "method 'onViewOnClick'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDate, "method 'onViewOnClick'");
    tvDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAddress, "method 'onViewOnClick'");
    tvAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSift, "method 'onViewOnClick'");
    tvSiftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSort, "method 'onViewOnClick'");
    tvSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
  }

  /**
   * Releases everything set in the constructor; a second call throws because target is already
   * null. Activity fields are nulled first, then each stored view loses its listener, and
   * super.unbind runs last.
   */
  @Override
  public void unbind() {
    SearchRoomAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSearchCity = null;
    target.tvSearchContent = null;
    target.appBarLayout = null;
    target.recyclerViewSearchOptions = null;
    target.frameLayout = null;
    target.imgMap = null;
    target.llOptions = null;

    tvSearchCityView.setOnClickListener(null);
    tvSearchCityView = null;
    tvSearchContentView.setOnClickListener(null);
    tvSearchContentView = null;
    imgMapView.setOnClickListener(null);
    imgMapView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvDateView.setOnClickListener(null);
    tvDateView = null;
    tvAddressView.setOnClickListener(null);
    tvAddressView = null;
    tvSiftView.setOnClickListener(null);
    tvSiftView = null;
    tvSortView.setOnClickListener(null);
    tvSortView = null;

    super.unbind();
  }
}
