/*
 * Binding generated for MultiRoomHomeActivity by ButterKnife. The constructor looks up each
 * annotated view under the source root, assigns it to the activity's field, and gives each of the
 * six clickable ids a debounced listener that calls onViewOnClick. It keeps its own references to
 * the clickable views so unbind can detach their listeners, null the activity's fields and drop
 * the target, after which the binding cannot be used again.
 */
package com.fenveno.homestay.moudle.detail.multi;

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

public class MultiRoomHomeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MultiRoomHomeActivity target;

  private View imgShareView;

  private View imgCollectView;

  private View imgBackView;

  private View tvChatView;

  private View tvReserveView;

  private View rlRoomCardView;

  @UiThread
  public MultiRoomHomeActivity_ViewBinding(MultiRoomHomeActivity target) {
    // The decor view is the root, so the lookups cover the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MultiRoomHomeActivity_ViewBinding(final MultiRoomHomeActivity target, View source) {
    // Java runs the base binding first, before any view of this class is looked up.
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the field when the id is missing or the view
    // is not of the given class.
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.convenientBanner = Utils.findRequiredViewAsType(source, R.id.convenientBanner, "field 'convenientBanner'", ConvenientBanner.class);
    target.tvRoomName = Utils.findRequiredViewAsType(source, R.id.tvRoomName, "field 'tvRoomName'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.slidingTabLayout, "field 'slidingTabLayout'", SlidingTabLayout.class);
    target.customViewPager = Utils.findRequiredViewAsType(source, R.id.customViewPager, "field 'customViewPager'", CustomViewPager.class);
    // Ids that are both a field and a click target are looked up once, cast to the field's type
    // and then given the listener.
    view = Utils.findRequiredView(source, R.id.imgShare, "field 'imgShare' and method 'onViewOnClick'");
    target.imgShare = Utils.castView(view, R.id.imgShare, "field 'imgShare'", ImageView.class);
    imgShareView = view;
    // The debouncing listener drops clicks on any debounced view until the reset posted after the
    // previous click has run on the main thread, so a double tap does not run onViewOnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgCollect, "field 'imgCollect' and method 'onViewOnClick'");
    target.imgCollect = Utils.castView(view, R.id.imgCollect, "field 'imgCollect'", ImageView.class);
    imgCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'onViewOnClick'");
    target.imgBack = Utils.castView(view, R.id.imgBack, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
    // Field only, with no click listener, so no view is kept here for unbind.
    target.tvRoomAccount = Utils.findRequiredViewAsType(source, R.id.tvRoomAccount, "field 'tvRoomAccount'", TextView.class);
    // Click-only ids get no activity field; the view is held here only so unbind can clear its
    // listener.
    view = Utils.findRequiredView(source, R.id.tvChat, "method 'onViewOnClick'");
    tvChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvReserve, "method 'onViewOnClick'");
    tvReserveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlRoomCard, "method 'onViewOnClick'");
    rlRoomCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy lets the activity's fields be cleared after this.target is set to null.
    MultiRoomHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before anything else makes a second unbind fail at the check above.
    this.target = null;

    // Clearing the activity's view fields releases the views once the layout is gone.
    target.appBarLayout = null;
    target.convenientBanner = null;
    target.tvRoomName = null;
    target.toolbar = null;
    target.slidingTabLayout = null;
    target.customViewPager = null;
    target.imgShare = null;
    target.imgCollect = null;
    target.imgBack = null;
    target.tvRoomAccount = null;

    // Each listener holds the activity, so it is removed before the view reference is dropped.
    imgShareView.setOnClickListener(null);
    imgShareView = null;
    imgCollectView.setOnClickListener(null);
    imgCollectView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvChatView.setOnClickListener(null);
    tvChatView = null;
    tvReserveView.setOnClickListener(null);
    tvReserveView = null;
    rlRoomCardView.setOnClickListener(null);
    rlRoomCardView = null;

    // The base binding is released last, after this class's own references.
    super.unbind();
  }
}
