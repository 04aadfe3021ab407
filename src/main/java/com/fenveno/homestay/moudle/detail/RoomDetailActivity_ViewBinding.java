/*
 * Connects RoomDetailActivity's annotated fields to the views in its layout and routes clicks on
 * six views to onViewOnClick. The constructor looks up every view and stores it on the activity.
 * For the clickable views it also keeps the view in this object, so unbind can detach the
 * listener. unbind must run once, after binding: it clears the activity's fields, removes the six
 * listeners and then lets the base class clear its own part.
 */
package com.fenveno.homestay.moudle.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.fenveno.homestay.R;
import com.fenveno.homestay.moudle.BaseActivity_ViewBinding;
import com.fenveno.homestay.widget.CustomViewPager;
import com.fenveno.homestay.widget.banner.ConvenientBanner;
import com.fenveno.homestay.widget.tablayout.SlidingTabLayout;

/**
 * Holds the activity only between construction and unbind; a null target marks the bindings as
 * cleared.
 */
public class RoomDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private RoomDetailActivity target;

  /**
   * The six clickable views, kept so unbind can remove their listeners; three of them, llBeds,
   * tvChat and tvReserve, have no field on the activity.
   */
  private View imgShareView;
  private View imgCollectView;
  private View imgBackView;
  private View llBedsView;
  private View tvChatView;
  private View tvReserveView;

  @UiThread
  public RoomDetailActivity_ViewBinding(RoomDetailActivity target) {
    // Binds against the window's decor view, so every id is searched for in the whole activity
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RoomDetailActivity_ViewBinding(final RoomDetailActivity target, View source) {
    // The base binding runs first, so its own views are set before these fields are.
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup fails with an error naming the field when the id is missing from the
    // layout or the view is not of the given class.
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.convenientBanner = Utils.findRequiredViewAsType(source, R.id.convenientBanner, "field 'convenientBanner'", ConvenientBanner.class);
    target.tvRoomName = Utils.findRequiredViewAsType(source, R.id.tvRoomName, "field 'tvRoomName'", TextView.class);
    target.tvRoomModel = Utils.findRequiredViewAsType(source, R.id.tvRoomModel, "field 'tvRoomModel'", TextView.class);
    target.tvRoomBed = Utils.findRequiredViewAsType(source, R.id.tvRoomBed, "field 'tvRoomBed'", TextView.class);
    target.tvRoomArea = Utils.findRequiredViewAsType(source, R.id.tvRoomArea, "field 'tvRoomArea'", TextView.class);
    target.tvRoomBath = Utils.findRequiredViewAsType(source, R.id.tvRoomBath, "field 'tvRoomBath'", TextView.class);
    target.tvRoomPeople = Utils.findRequiredViewAsType(source, R.id.tvRoomPeople, "field 'tvRoomPeople'", TextView.class);
    target.imgBedsMore = Utils.findRequiredViewAsType(source, R.id.imgBedsMore, "field 'imgBedsMore'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.slidingTabLayout, "field 'slidingTabLayout'", SlidingTabLayout.class);
    target.customViewPager = Utils.findRequiredViewAsType(source, R.id.customViewPager, "field 'customViewPager'", CustomViewPager.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tvTotalPrice, "field 'tvTotalPrice'", TextView.class);
    target.tvTotalDay = Utils.findRequiredViewAsType(source, R.id.tvTotalDay, "field 'tvTotalDay'", TextView.class);
    // A view that is both a field and a click target is found once, cast for the field, stored for
    // unbind, and then given a listener.
    view = Utils.findRequiredView(source, R.id.imgShare, "field 'imgShare' and method 'onViewOnClick'");
    target.imgShare = Utils.castView(view, R.id.imgShare, "field 'imgShare'", ImageView.class);
    imgShareView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick, so a fast
    // double tap reaches onViewOnClick once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewOnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgCollect, "field 'imgCollect' and method 'onViewOnClick'");
    target.imgCollect = Utils.castView(view, R.id.imgCollect, "field 'imgCollect'", ImageView.class);
    imgCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewOnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'onViewOnClick'");
    target.imgBack = Utils.castView(view, R.id.imgBack, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewOnClick(clicked);
      }
    });
    // llBeds, tvChat and tvReserve are only click sources, so no cast or field assignment is done
    // for them.
    view = Utils.findRequiredView(source, R.id.llBeds, "method 'onViewOnClick'");
    llBedsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewOnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvChat, "method 'onViewOnClick'");
    tvChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewOnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvReserve, "method 'onViewOnClick'");
    tvReserveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewOnClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    RoomDetailActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appBarLayout = null;
    target.convenientBanner = null;
    target.tvRoomName = null;
    target.tvRoomModel = null;
    target.tvRoomBed = null;
    target.tvRoomArea = null;
    target.tvRoomBath = null;
    target.tvRoomPeople = null;
    target.imgBedsMore = null;
    target.toolbar = null;
    target.slidingTabLayout = null;
    target.customViewPager = null;
    target.tvTotalPrice = null;
    target.tvTotalDay = null;
    target.imgShare = null;
    target.imgCollect = null;
    target.imgBack = null;

    // Listeners are removed so these views no longer call into the activity after unbinding.
    imgShareView.setOnClickListener(null);
    imgShareView = null;
    imgCollectView.setOnClickListener(null);
    imgCollectView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    llBedsView.setOnClickListener(null);
    llBedsView = null;
    tvChatView.setOnClickListener(null);
    tvChatView = null;
    tvReserveView.setOnClickListener(null);
    tvReserveView = null;

    // The base class is unbound last, after this class's own fields and listeners have been
    // cleared.
    super.unbind();
  }
}
