/*
 * Binds RoomDetailNavigationAct's annotated fields to views found under a source view and routes
 * clicks on the close icon and the navigation text to its onViewOnClick. Binding happens entirely
 * in the constructor. unbind must be called once; it clears the activity's fields and the two
 * click listeners before handing over to the base binding.
 */
package com.fenveno.homestay.moudle.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.fenveno.homestay.R;
import com.fenveno.homestay.moudle.BaseActivity_ViewBinding;

/**
 * Provides binding and unbinding for {@link RoomDetailNavigationAct}
 */
public class RoomDetailNavigationAct_ViewBinding extends BaseActivity_ViewBinding {
  private RoomDetailNavigationAct target;

  private View imgTitleCloseView;

  private View tvNavigationView;

  @UiThread
  public RoomDetailNavigationAct_ViewBinding(RoomDetailNavigationAct target) {
    // With only an activity given, the whole window's decor view becomes the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RoomDetailNavigationAct_ViewBinding(final RoomDetailNavigationAct target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // A missing view id makes the lookup throw, naming the field and method in the message, so a
    // layout without these views fails at bind time rather than on first use.
    view = Utils.findRequiredView(source, R.id.imgTitleClose, "field 'imgTitleClose' and method 'onViewOnClick'");
    target.imgTitleClose = Utils.castView(view, R.id.imgTitleClose, "field 'imgTitleClose'", ImageView.class);
    // The view is kept so unbind can detach its listener later.
    imgTitleCloseView = view;
    // The debouncing listener drops taps that arrive before the previous click has been released,
    // so a quick double tap reaches onViewOnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewOnClick(clickedView);
      }
    });
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tvTitleCenter, "field 'tvTitleCenter'", TextView.class);
    target.tvTitleTight = Utils.findRequiredViewAsType(source, R.id.tvTitleRight, "field 'tvTitleTight'", TextView.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    target.llNavigation = Utils.findRequiredViewAsType(source, R.id.llNavigation, "field 'llNavigation'", LinearLayout.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvNavigation, "field 'tvNavigation' and method 'onViewOnClick'");
    target.tvNavigation = Utils.castView(view, R.id.tvNavigation, "field 'tvNavigation'", TextView.class);
    tvNavigationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewOnClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    RoomDetailNavigationAct target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgTitleClose = null;
    target.tvTitleCenter = null;
    target.tvTitleTight = null;
    target.mapView = null;
    target.llNavigation = null;
    target.tvAddress = null;
    target.tvNavigation = null;

    imgTitleCloseView.setOnClickListener(null);
    imgTitleCloseView = null;
    tvNavigationView.setOnClickListener(null);
    tvNavigationView = null;

    super.unbind();
  }
}
