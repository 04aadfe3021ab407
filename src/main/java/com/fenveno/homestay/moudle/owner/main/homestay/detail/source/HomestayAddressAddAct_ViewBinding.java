/*
 * Binds the HomestayAddressAddAct layout to the activity: each required view is looked up in the
 * source view, cast, and stored on one of the activity's fields. The views imgTitleClose,
 * tvRightDetail, tvSave, tvRightCountry and tvModifyLocation each get a ButterKnife debouncing
 * listener that calls the activity's onViewOnClick with the clicked view. Binding must happen
 * after the layout is in place, because any missing id throws at construction. unbind reverses
 * this exactly once: it clears the activity's fields, detaches the five listeners, and then lets
 * the base binding clean up.
 */
package com.fenveno.homestay.moudle.owner.main.homestay.detail.source;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.fenveno.homestay.R;
import com.fenveno.homestay.moudle.BaseActivity_ViewBinding;
import com.fenveno.homestay.widget.loadingbutton.LoadingButton;

public class HomestayAddressAddAct_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Activity being bound. It is set to null on the first unbind, which is how a second unbind is
   * detected.
   */
  private HomestayAddressAddAct target;

  /**
   * These views are kept only so that unbind can remove their click listeners. Each holds a
   * listener that points back at the activity.
   */
  private View imgTitleCloseView;

  private View tvRightDetailView;

  private View tvSaveView;

  private View tvRightCountryView;

  private View tvModifyLocationView;

  @UiThread
  public HomestayAddressAddAct_ViewBinding(HomestayAddressAddAct target) {
    // With only the activity given, lookups search its window's decor view, so the activity's
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomestayAddressAddAct_ViewBinding(final HomestayAddressAddAct target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException carrying this description when the id is
    // absent from source. A layout missing any of these ids therefore fails here instead of later
    // on a null field.
    view = Utils.findRequiredView(source, R.id.imgTitleClose, "field 'imgTitleClose' and method 'onViewOnClick'");
    target.imgTitleClose = Utils.castView(view, R.id.imgTitleClose, "field 'imgTitleClose'", ImageView.class);
    imgTitleCloseView = view;
    // All five listeners call the same target method with the clicked view. Repeated rapid clicks
    // are filtered before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewOnClick(v);
      }
    });
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tvTitleCenter, "field 'tvTitleCenter'", TextView.class);
    target.tvTitleTight = Utils.findRequiredViewAsType(source, R.id.tvTitleRight, "field 'tvTitleTight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvRightDetail, "field 'tvRightDetail' and method 'onViewOnClick'");
    target.tvRightDetail = Utils.castView(view, R.id.tvRightDetail, "field 'tvRightDetail'", TextView.class);
    tvRightDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewOnClick(v);
      }
    });
    target.etRightDoorNum = Utils.findRequiredViewAsType(source, R.id.etRightDoorNum, "field 'etRightDoorNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvSave, "field 'tvSave' and method 'onViewOnClick'");
    target.tvSave = Utils.castView(view, R.id.tvSave, "field 'tvSave'", LoadingButton.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewOnClick(v);
      }
    });
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    view = Utils.findRequiredView(source, R.id.tvRightCountry, "field 'tvRightCountry' and method 'onViewOnClick'");
    target.tvRightCountry = Utils.castView(view, R.id.tvRightCountry, "field 'tvRightCountry'", TextView.class);
    tvRightCountryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewOnClick(v);
      }
    });
    // tvModifyLocation gets a listener but no field on the activity, so unbind has nothing on the
    // target to clear for it.
    view = Utils.findRequiredView(source, R.id.tvModifyLocation, "method 'onViewOnClick'");
    tvModifyLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewOnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    HomestayAddressAddAct target = this.target;
    // Calling unbind a second time throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgTitleClose = null;
    target.tvTitleCenter = null;
    target.tvTitleTight = null;
    target.tvRightDetail = null;
    target.etRightDoorNum = null;
    target.tvSave = null;
    target.mapView = null;
    target.tvRightCountry = null;

    // Removing the listeners drops the views' references to the activity through the anonymous
    // listener classes.
    imgTitleCloseView.setOnClickListener(null);
    imgTitleCloseView = null;
    tvRightDetailView.setOnClickListener(null);
    tvRightDetailView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    tvRightCountryView.setOnClickListener(null);
    tvRightCountryView = null;
    tvModifyLocationView.setOnClickListener(null);
    tvModifyLocationView = null;

    super.unbind();
  }
}
