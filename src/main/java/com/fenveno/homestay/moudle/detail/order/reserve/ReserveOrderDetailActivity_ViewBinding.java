/*
 * Finds the order form's text, image, list and button views inside a root view and assigns them to
 * the activity's fields, then wires three of them to one click handler. The one-argument
 * constructor uses the activity window's decor view as that root. Construction and unbind work as
 * a pair: unbind nulls every field and listener that construction set, and a second call throws.
 * Each view is looked up as required by its id, so a layout that lacks one of these ids fails at
 * construction instead of leaving a null field.
 */
package com.fenveno.homestay.moudle.detail.order.reserve;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenveno.homestay.R;
import com.fenveno.homestay.moudle.BaseActivity_ViewBinding;
import com.fenveno.homestay.widget.RoundImageView;
import com.fenveno.homestay.widget.loadingbutton.LoadingButton;

/**
 * Binds the order form's views and routes close, add-person and reserve taps to onViewOnClick.
 */
public class ReserveOrderDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Kept only so unbind can reach the activity; setting it to null marks this binding as released.
   */
  private ReserveOrderDetailActivity target;

  /**
   * The three clickable views are also kept here as plain Views, so unbind can detach their
   * listeners separately from nulling the activity's typed fields.
   */
  private View imgTitleCloseView;
  private View tvAddCheckInPeopleView;
  private View tvReserveView;

  @UiThread
  public ReserveOrderDetailActivity_ViewBinding(ReserveOrderDetailActivity target) {
    // Searching from the decor view covers every view the activity has set as its content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReserveOrderDetailActivity_ViewBinding(final ReserveOrderDetailActivity target, View source) {
    // The base class binds first, so any views it owns are already in place before the form fields
    // are filled.
    super(target, source);

    this.target = target;

    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tvTitleCenter, "field 'tvTitleCenter'", TextView.class);
    target.roundImageViewRoom = Utils.findRequiredViewAsType(source, R.id.roundImageViewRoom, "field 'roundImageViewRoom'", RoundImageView.class);
    target.tvRoomName = Utils.findRequiredViewAsType(source, R.id.tvRoomName, "field 'tvRoomName'", TextView.class);
    target.tvRoomTip = Utils.findRequiredViewAsType(source, R.id.tvRoomTip, "field 'tvRoomTip'", TextView.class);
    target.tvCheckInDate = Utils.findRequiredViewAsType(source, R.id.tvCheckInDate, "field 'tvCheckInDate'", TextView.class);
    target.tvCehckInTime = Utils.findRequiredViewAsType(source, R.id.tvCehckInTime, "field 'tvCehckInTime'", TextView.class);
    target.tvDayNum = Utils.findRequiredViewAsType(source, R.id.tvDayNum, "field 'tvDayNum'", TextView.class);
    target.tvCheckOutDate = Utils.findRequiredViewAsType(source, R.id.tvCheckOutDate, "field 'tvCheckOutDate'", TextView.class);
    target.tvCheckOutTime = Utils.findRequiredViewAsType(source, R.id.tvCheckOutTime, "field 'tvCheckOutTime'", TextView.class);
    target.llCheckInPeople = Utils.findRequiredViewAsType(source, R.id.llCheckInPeople, "field 'llCheckInPeople'", LinearLayout.class);
    target.llPriceDetail = Utils.findRequiredViewAsType(source, R.id.llPriceDetail, "field 'llPriceDetail'", LinearLayout.class);
    target.tvTotalPriceTip = Utils.findRequiredViewAsType(source, R.id.tvTotalPriceTip, "field 'tvTotalPriceTip'", TextView.class);
    target.tvRoomTotalPrice = Utils.findRequiredViewAsType(source, R.id.tvRoomTotalPrice, "field 'tvRoomTotalPrice'", TextView.class);
    View view;
    // A clickable view is found once as a plain View and then cast to the field's type, so one
    // instance serves the field, the listener and the later unbind.
    view = Utils.findRequiredView(source, R.id.imgTitleClose, "field 'imgTitleClose' and method 'onViewOnClick'");
    target.imgTitleClose = Utils.castView(view, R.id.imgTitleClose, "field 'imgTitleClose'", ImageView.class);
    imgTitleCloseView = view;
    // The debouncing listener ignores further taps until the main thread has processed the first
    // one, so a quick double tap reaches onViewOnClick once. All three views share that handler,
    // which tells them apart by the view it is passed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAddCheckInPeople, "field 'tvAddCheckInPeople' and method 'onViewOnClick'");
    target.tvAddCheckInPeople = Utils.castView(view, R.id.tvAddCheckInPeople, "field 'tvAddCheckInPeople'", TextView.class);
    tvAddCheckInPeopleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvReserve, "field 'tvReserve' and method 'onViewOnClick'");
    // The field is typed as LoadingButton, so the layout's view with this id must be that widget
    // or the cast fails when binding.
    target.tvReserve = Utils.castView(view, R.id.tvReserve, "field 'tvReserve'", LoadingButton.class);
    tvReserveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReserveOrderDetailActivity target = this.target;
    // Reading target into a local before nulling the field lets the rest of the method clear the
    // activity while the binding already counts as released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgTitleClose = null;
    target.tvTitleCenter = null;
    target.roundImageViewRoom = null;
    target.tvRoomName = null;
    target.tvRoomTip = null;
    target.tvCheckInDate = null;
    target.tvCehckInTime = null;
    target.tvDayNum = null;
    target.tvCheckOutDate = null;
    target.tvCheckOutTime = null;
    target.tvAddCheckInPeople = null;
    target.llCheckInPeople = null;
    target.llPriceDetail = null;
    target.tvTotalPriceTip = null;
    target.tvRoomTotalPrice = null;
    target.tvReserve = null;

    // Removing the listeners means the views no longer reference the activity through them.
    imgTitleCloseView.setOnClickListener(null);
    imgTitleCloseView = null;
    tvAddCheckInPeopleView.setOnClickListener(null);
    tvAddCheckInPeopleView = null;
    tvReserveView.setOnClickListener(null);
    tvReserveView = null;

    // The base class is released last, the reverse of the constructor, where it bound first.
    super.unbind();
  }
}
