/*
 * Wires the home fragment's layout to its fields and click handling through ButterKnife's binding
 * pattern. The constructor looks up each required view in the source view and stores it on the
 * fragment. It routes the clicks of eight views to the fragment's single onViewOnClick, which
 * therefore has to tell them apart by view id. The clickable views are also kept here so that
 * unbind can detach their listeners. unbind then clears every fragment field and the base binding,
 * and it may run only once per binding.
 */
package com.fenveno.homestay.moudle.main.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.fenveno.homestay.R;
import com.fenveno.homestay.moudle.BaseFragment_ViewBinding;
import com.fenveno.homestay.widget.banner.ConvenientBanner;

public class HomeFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Set to null by unbind, which also marks this binding as already cleared.
   */
  private HomeFragment target;

  /**
   * Each of the eight View fields below holds a clicked view only so that unbind can remove its
   * listener. Three of them (tvCity, tvSearchContent, tvSearch) are also bound as fragment fields;
   * the others exist only here.
   */
  private View tvCityView;

  private View tvSearchContentView;

  private View tvSearchView;

  private View llMyNearView;

  private View llCheckInTimeView;

  private View llCheckOutTimeView;

  private View llCheckinPersonView;

  private View tvTitleSearchView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    // The base binding runs first, so fields declared in the base fragment are bound before the
    // home-specific ones.
    super(target, source);
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted description if the id is missing from the
    // layout or the view is not of the given class. A layout change therefore shows up at bind
    // time rather than as a null later on.
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rlSearch, "field 'rlSearch'", RelativeLayout.class);
    target.llSearchContent = Utils.findRequiredViewAsType(source, R.id.llSearchContent, "field 'llSearchContent'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.convenientBanner = Utils.findRequiredViewAsType(source, R.id.convenientBanner, "field 'convenientBanner'", ConvenientBanner.class);
    // One lookup serves two roles: castView stores the view on the fragment as a TextView, and the
    // same view gets the click listener.
    view = Utils.findRequiredView(source, R.id.tvCity, "field 'tvCity' and method 'onViewOnClick'");
    target.tvCity = Utils.castView(view, R.id.tvCity, "field 'tvCity'", TextView.class);
    tvCityView = view;
    // The debouncing listener drops a quick repeat click, so one tap does not trigger the action
    // twice. Every handler passes the clicked view on to onViewOnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewOnClick(v);
      }
    });
    target.tvMyNear = Utils.findRequiredViewAsType(source, R.id.tvMyNear, "field 'tvMyNear'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tvStartTime, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tvEndTime, "field 'tvEndTime'", TextView.class);
    target.tvDayNum = Utils.findRequiredViewAsType(source, R.id.tvDayNum, "field 'tvDayNum'", TextView.class);
    target.tvPeopleNum = Utils.findRequiredViewAsType(source, R.id.tvPeopleNum, "field 'tvPeopleNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvSearchContent, "field 'tvSearchContent' and method 'onViewOnClick'");
    target.tvSearchContent = Utils.castView(view, R.id.tvSearchContent, "field 'tvSearchContent'", TextView.class);
    tvSearchContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSearch, "field 'tvSearch' and method 'onViewOnClick'");
    target.tvSearch = Utils.castView(view, R.id.tvSearch, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewOnClick(v);
      }
    });
    target.imgLocation = Utils.findRequiredViewAsType(source, R.id.imgLocation, "field 'imgLocation'", ImageView.class);
    // llMyNear and the views after it are clickable containers with no fragment field, so only the
    // listener is bound.
    view = Utils.findRequiredView(source, R.id.llMyNear, "method 'onViewOnClick'");
    llMyNearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llCheckInTime, "method 'onViewOnClick'");
    llCheckInTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llCheckOutTime, "method 'onViewOnClick'");
    llCheckOutTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llCheckinPerson, "method 'onViewOnClick'");
    llCheckinPersonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTitleSearch, "method 'onViewOnClick'");
    tvTitleSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewOnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second call to unbind throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appBarLayout = null;
    target.recycleView = null;
    target.rlSearch = null;
    target.llSearchContent = null;
    target.toolbar = null;
    target.convenientBanner = null;
    target.tvCity = null;
    target.tvMyNear = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvDayNum = null;
    target.tvPeopleNum = null;
    target.tvSearchContent = null;
    target.tvSearch = null;
    target.imgLocation = null;

    // Removing the listeners means the views no longer hold anonymous handlers that reach the
    // fragment through the captured target.
    tvCityView.setOnClickListener(null);
    tvCityView = null;
    tvSearchContentView.setOnClickListener(null);
    tvSearchContentView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    llMyNearView.setOnClickListener(null);
    llMyNearView = null;
    llCheckInTimeView.setOnClickListener(null);
    llCheckInTimeView = null;
    llCheckOutTimeView.setOnClickListener(null);
    llCheckOutTimeView = null;
    llCheckinPersonView.setOnClickListener(null);
    llCheckinPersonView = null;
    tvTitleSearchView.setOnClickListener(null);
    tvTitleSearchView = null;

    // super.unbind runs last, after the home fields are cleared, to release the base fragment's
    // bindings.
    super.unbind();
  }
}
