/*
 * Connects a RoomDetailSingleActivity to its layout. The constructor looks up each required view
 * by id and stores it in the activity's fields. It also attaches click listeners that all forward
 * to the activity's single onViewOnClick handler, which must tell clicks apart by the view passed
 * in. Views that only take clicks are kept in this object's own fields rather than in the
 * activity's. unbind undoes the work in order: it clears the activity's fields, detaches every
 * listener, then lets the base binding release its own views. Binding must happen after the layout
 * is in place, and unbind may run only once.
 */
package com.fenveno.homestay.moudle.detail;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.fenveno.homestay.R;
import com.fenveno.homestay.moudle.BaseActivity_ViewBinding;
import com.fenveno.homestay.widget.CustomNestedScrollView;
import com.fenveno.homestay.widget.CustomViewPager;
import com.fenveno.homestay.widget.RoomRatingBar;
import com.fenveno.homestay.widget.RoundImageView;
import com.fenveno.homestay.widget.banner.ConvenientBanner;
import com.fenveno.homestay.widget.flowLayout.TagFlowLayout;
import com.fenveno.homestay.widget.tablayout.CommonTabLayout;

/**
 * Extends the base binding so the base's views are bound first by the super call and released last
 * in unbind.
 */
public class RoomDetailSingleActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set in the constructor and cleared in unbind; a null value here marks the binding as already
   * released, which is what unbind checks.
   */
  private RoomDetailSingleActivity target;

  /**
   * Each of these keeps a view that received a click listener so unbind can detach it. Four of
   * them (beds, chat, reserve, owner-more) are held nowhere else, because the activity gets no
   * field for those views.
   */
  private View shareClickView;
  private View collectClickView;
  private View backClickView;
  private View preMonthClickView;
  private View nextMonthClickView;
  private View addressGpsClickView;
  private View addressClickView;
  private View bedsClickView;
  private View chatClickView;
  private View reserveClickView;
  private View ownerMoreClickView;

  /**
   * Both constructors read and modify views, so they must run on the main thread.
   */
  @UiThread
  public RoomDetailSingleActivity_ViewBinding(RoomDetailSingleActivity target) {
    // The decor view is the whole window, so the activity's content view must already be set
    // before this runs; otherwise every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RoomDetailSingleActivity_ViewBinding(final RoomDetailSingleActivity target, View source) {
    // The base binding runs first, so its own views are bound before any of this class's.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view is not
    // of the given class; the quoted text names the field in that message.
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
    // This field is filled from the id slidingTabLayout, not from an id matching the field's name,
    // so a change to that id in the layout must be mirrored here.
    target.commonTabLayout = Utils.findRequiredViewAsType(source, R.id.slidingTabLayout, "field 'commonTabLayout'", CommonTabLayout.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tvTotalPrice, "field 'tvTotalPrice'", TextView.class);
    target.tvTotalDay = Utils.findRequiredViewAsType(source, R.id.tvTotalDay, "field 'tvTotalDay'", TextView.class);
    // For clickable views the plain lookup comes first so that the same View instance can be cast
    // into the field and also given the listener. The message names the method too, because a
    // missing view breaks both.
    view = Utils.findRequiredView(source, R.id.imgShare, "field 'imgShare' and method 'onViewOnClick'");
    target.imgShare = Utils.castView(view, R.id.imgShare, "field 'imgShare'", ImageView.class);
    shareClickView = view;
    // DebouncingOnClickListener suppresses a rapid repeat click before calling doClick, so a quick
    // double tap on share reaches onViewOnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this constructor calls the same handler with the clicked view, so
        // onViewOnClick has to check v's id to tell share, collect, back and the others apart.
        target.onViewOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgCollect, "field 'imgCollect' and method 'onViewOnClick'");
    target.imgCollect = Utils.castView(view, R.id.imgCollect, "field 'imgCollect'", ImageView.class);
    collectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'onViewOnClick'");
    target.imgBack = Utils.castView(view, R.id.imgBack, "field 'imgBack'", ImageView.class);
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewOnClick(v);
      }
    });
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tvDetail, "field 'tvDetail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ibPreMonth, "field 'ibPreMonth' and method 'onViewOnClick'");
    // castView throws unless the found view is an instance of the class given here, so this class
    // must match the layout's widget or one of its supertypes.
    target.ibPreMonth = Utils.castView(view, R.id.ibPreMonth, "field 'ibPreMonth'", ImageButton.class);
    preMonthClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ibNextMonth, "field 'ibNextMonth' and method 'onViewOnClick'");
    target.ibNextMonth = Utils.castView(view, R.id.ibNextMonth, "field 'ibNextMonth'", ImageView.class);
    nextMonthClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewOnClick(v);
      }
    });
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tvMonth, "field 'tvMonth'", TextView.class);
    target.customViewPager = Utils.findRequiredViewAsType(source, R.id.customViewPager, "field 'customViewPager'", CustomViewPager.class);
    target.tvOwnerName = Utils.findRequiredViewAsType(source, R.id.tvOwnerName, "field 'tvOwnerName'", TextView.class);
    target.tvOwnerIntroduce = Utils.findRequiredViewAsType(source, R.id.tvOwnerIntroduce, "field 'tvOwnerIntroduce'", TextView.class);
    target.roundImageViewOwner = Utils.findRequiredViewAsType(source, R.id.roundImageViewOwner, "field 'roundImageViewOwner'", RoundImageView.class);
    target.tvRoomAddress = Utils.findRequiredViewAsType(source, R.id.tvRoomAddress, "field 'tvRoomAddress'", TextView.class);
    // A plain TextView bound with a click listener, so the address text itself acts as a button.
    view = Utils.findRequiredView(source, R.id.tvRoomAddressGPS, "field 'tvRoomAddressGPS' and method 'onViewOnClick'");
    target.tvRoomAddressGPS = Utils.castView(view, R.id.tvRoomAddressGPS, "field 'tvRoomAddressGPS'", TextView.class);
    addressGpsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.roundImageViewAddress, "field 'roundImageViewAddress' and method 'onViewOnClick'");
    target.roundImageViewAddress = Utils.castView(view, R.id.roundImageViewAddress, "field 'roundImageViewAddress'", RoundImageView.class);
    addressClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewOnClick(v);
      }
    });
    target.tagFlowLayout = Utils.findRequiredViewAsType(source, R.id.tagFlowLayout, "field 'tagFlowLayout'", TagFlowLayout.class);
    target.llRoomdetailRule = Utils.findRequiredViewAsType(source, R.id.llRoomdetailRule, "field 'llRoomdetailRule'", LinearLayout.class);
    target.recyclerViewRecommend = Utils.findRequiredViewAsType(source, R.id.recyclerViewRecommend, "field 'recyclerViewRecommend'", RecyclerView.class);
    target.roundImageViewEvaluate = Utils.findRequiredViewAsType(source, R.id.roundImageViewEvaluate, "field 'roundImageViewEvaluate'", RoundImageView.class);
    target.tvEvaluateName = Utils.findRequiredViewAsType(source, R.id.tvEvaluateName, "field 'tvEvaluateName'", TextView.class);
    target.tvEvaluateTime = Utils.findRequiredViewAsType(source, R.id.tvEvaluateTime, "field 'tvEvaluateTime'", TextView.class);
    target.roomRatingBarEvaluate = Utils.findRequiredViewAsType(source, R.id.roomRatingBarEvaluate, "field 'roomRatingBarEvaluate'", RoomRatingBar.class);
    target.tvRoomEvaluate = Utils.findRequiredViewAsType(source, R.id.tvRoomEvaluate, "field 'tvRoomEvaluate'", TextView.class);
    target.tvEvaluateText = Utils.findRequiredViewAsType(source, R.id.tvEvaluateText, "field 'tvEvaluateText'", TextView.class);
    target.roundImageViewEvaluate1 = Utils.findRequiredViewAsType(source, R.id.roundImageViewEvaluate1, "field 'roundImageViewEvaluate1'", RoundImageView.class);
    target.roundImageViewEvaluate2 = Utils.findRequiredViewAsType(source, R.id.roundImageViewEvaluate2, "field 'roundImageViewEvaluate2'", RoundImageView.class);
    target.roundImageViewEvaluate3 = Utils.findRequiredViewAsType(source, R.id.roundImageViewEvaluate3, "field 'roundImageViewEvaluate3'", RoundImageView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", CustomNestedScrollView.class);
    target.tvRoomRule = Utils.findRequiredViewAsType(source, R.id.tvRoomRule, "field 'tvRoomRule'", TextView.class);
    target.tvRecommend = Utils.findRequiredViewAsType(source, R.id.tvRecommend, "field 'tvRecommend'", TextView.class);
    // No activity field receives this view; only the listener is attached, and the view is kept in
    // bedsClickView solely so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.llBeds, "method 'onViewOnClick'");
    bedsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewOnClick(v);
      }
    });
    // As with the beds row, only a listener is attached, and the view is retained for unbind.
    view = Utils.findRequiredView(source, R.id.tvChat, "method 'onViewOnClick'");
    chatClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvReserve, "method 'onViewOnClick'");
    reserveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvOwnerMore, "method 'onViewOnClick'");
    ownerMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewOnClick(v);
      }
    });
  }

  /**
   * Must be called at most once, on the main thread, once the activity no longer needs its views.
   */
  @Override
  public void unbind() {
    RoomDetailSingleActivity target = this.target;
    // A second call finds target null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so this binding holds no reference to the activity from here on.
    this.target = null;

    // Nulling every view field lets the view hierarchy be collected even if the activity object
    // outlives its views.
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
    target.commonTabLayout = null;
    target.tvTotalPrice = null;
    target.tvTotalDay = null;
    target.imgShare = null;
    target.imgCollect = null;
    target.imgBack = null;
    target.tvDetail = null;
    target.ibPreMonth = null;
    target.ibNextMonth = null;
    target.tvMonth = null;
    target.customViewPager = null;
    target.tvOwnerName = null;
    target.tvOwnerIntroduce = null;
    target.roundImageViewOwner = null;
    target.tvRoomAddress = null;
    target.tvRoomAddressGPS = null;
    target.roundImageViewAddress = null;
    target.tagFlowLayout = null;
    target.llRoomdetailRule = null;
    target.recyclerViewRecommend = null;
    target.roundImageViewEvaluate = null;
    target.tvEvaluateName = null;
    target.tvEvaluateTime = null;
    target.roomRatingBarEvaluate = null;
    target.tvRoomEvaluate = null;
    target.tvEvaluateText = null;
    target.roundImageViewEvaluate1 = null;
    target.roundImageViewEvaluate2 = null;
    target.roundImageViewEvaluate3 = null;
    target.nestedScrollView = null;
    target.tvRoomRule = null;
    target.tvRecommend = null;

    // The anonymous listeners capture the activity, so removing them from each view drops the
    // view-to-activity reference. These fields are non-null here because the constructor either
    // set all eleven or threw.
    shareClickView.setOnClickListener(null);
    shareClickView = null;
    collectClickView.setOnClickListener(null);
    collectClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
    preMonthClickView.setOnClickListener(null);
    preMonthClickView = null;
    nextMonthClickView.setOnClickListener(null);
    nextMonthClickView = null;
    addressGpsClickView.setOnClickListener(null);
    addressGpsClickView = null;
    addressClickView.setOnClickListener(null);
    addressClickView = null;
    bedsClickView.setOnClickListener(null);
    bedsClickView = null;
    chatClickView.setOnClickListener(null);
    chatClickView = null;
    reserveClickView.setOnClickListener(null);
    reserveClickView = null;
    ownerMoreClickView.setOnClickListener(null);
    ownerMoreClickView = null;

    // The base binding is released last, mirroring the constructor, where it was bound first.
    super.unbind();
  }
}
