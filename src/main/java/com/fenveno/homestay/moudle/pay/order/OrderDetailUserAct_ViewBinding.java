/*
 * Binds the order-detail screen's views to an OrderDetailUserAct. The constructor looks up each
 * required view in the source tree by id, casts it to the field's type and stores it on the
 * target. Five of those views also get a debouncing click listener that forwards the click to
 * target.onViewOnClick. This object keeps its own references to those five views so that unbind
 * can detach their listeners. The base binding is built first and released last, and unbind nulls
 * every field the constructor set; calling unbind a second time throws.
 */
package com.fenveno.homestay.moudle.pay.order;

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
import com.fenveno.homestay.widget.flowLayout.NormalFlowLayout;

public class OrderDetailUserAct_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * The activity being bound. The constructor sets it and unbind nulls it, and unbind uses that
   * null to detect a repeated call.
   */
  private OrderDetailUserAct target;

  /**
   * Each ...ClickView field holds the exact view that received a listener, so unbind can still
   * remove the listener after the activity's own field has been nulled.
   */
  private View imgTitleCloseClickView;

  private View tvToLeftClickView;

  private View tvToRightClickView;

  private View roundImageViewOwnerClickView;

  private View tvChatClickView;

  /**
   * Searches the whole window through its decor view, so this must run after the content view is
   * set; otherwise the required lookups below fail.
   */
  @UiThread
  public OrderDetailUserAct_ViewBinding(OrderDetailUserAct target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Works on any view tree that contains every id below. A missing id or a view of the wrong class
   * makes the lookup throw, and the quoted description names the field and, for clickable views,
   * the handler method.
   */
  @UiThread
  public OrderDetailUserAct_ViewBinding(final OrderDetailUserAct target, View source) {
    // The base binding runs before this subclass binds its own fields.
    super(target, source);

    this.target = target;

    View view;
    // Clickable views are first looked up untyped because the same view object is needed three
    // times: cast into the field, remembered for unbind, and given the listener.
    view = Utils.findRequiredView(source, R.id.imgTitleClose, "field 'imgTitleClose' and method 'onViewOnClick'");
    target.imgTitleClose = Utils.castView(view, R.id.imgTitleClose, "field 'imgTitleClose'", ImageView.class);
    imgTitleCloseClickView = view;
    // All five listeners call one handler, so onViewOnClick must tell the sources apart by view
    // id. The debouncing wrapper drops a repeat click that arrives before it re-enables itself, so
    // a fast double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
    // Display-only views need no listener, so the lookup and the cast happen in one call.
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tvTitleCenter, "field 'tvTitleCenter'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tvTitleRight, "field 'tvTitleRight'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tvOrderStatus, "field 'tvOrderStatus'", TextView.class);
    target.tvPayAmountTip = Utils.findRequiredViewAsType(source, R.id.tvPayAmountTip, "field 'tvPayAmountTip'", TextView.class);
    target.tvPayAmount = Utils.findRequiredViewAsType(source, R.id.tvPayAmount, "field 'tvPayAmount'", TextView.class);
    target.tvTimeTip = Utils.findRequiredViewAsType(source, R.id.tvTimeTip, "field 'tvTimeTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvToLeft, "field 'tvToLeft' and method 'onViewOnClick'");
    target.tvToLeft = Utils.castView(view, R.id.tvToLeft, "field 'tvToLeft'", TextView.class);
    tvToLeftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvToRight, "field 'tvToRight' and method 'onViewOnClick'");
    target.tvToRight = Utils.castView(view, R.id.tvToRight, "field 'tvToRight'", TextView.class);
    tvToRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
    target.roundImageViewRoom = Utils.findRequiredViewAsType(source, R.id.roundImageViewRoom, "field 'roundImageViewRoom'", RoundImageView.class);
    target.tvRoomName = Utils.findRequiredViewAsType(source, R.id.tvRoomName, "field 'tvRoomName'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tvOrderNum, "field 'tvOrderNum'", TextView.class);
    target.tvCheckInDate = Utils.findRequiredViewAsType(source, R.id.tvCheckInDate, "field 'tvCheckInDate'", TextView.class);
    target.tvCehckInTime = Utils.findRequiredViewAsType(source, R.id.tvCehckInTime, "field 'tvCehckInTime'", TextView.class);
    target.tvDayNum = Utils.findRequiredViewAsType(source, R.id.tvDayNum, "field 'tvDayNum'", TextView.class);
    target.tvCheckOutDate = Utils.findRequiredViewAsType(source, R.id.tvCheckOutDate, "field 'tvCheckOutDate'", TextView.class);
    target.tvCheckOutTime = Utils.findRequiredViewAsType(source, R.id.tvCheckOutTime, "field 'tvCheckOutTime'", TextView.class);
    target.tvRoomAddress = Utils.findRequiredViewAsType(source, R.id.tvRoomAddress, "field 'tvRoomAddress'", TextView.class);
    target.tvRoomAddressGPS = Utils.findRequiredViewAsType(source, R.id.tvRoomAddressGPS, "field 'tvRoomAddressGPS'", TextView.class);
    target.roundImageViewAddress = Utils.findRequiredViewAsType(source, R.id.roundImageViewAddress, "field 'roundImageViewAddress'", RoundImageView.class);
    // Of the three RoundImageViews bound here, only this one is clickable, and it goes to the same
    // handler as the text buttons.
    view = Utils.findRequiredView(source, R.id.roundImageViewOwner, "field 'roundImageViewOwner' and method 'onViewOnClick'");
    target.roundImageViewOwner = Utils.castView(view, R.id.roundImageViewOwner, "field 'roundImageViewOwner'", RoundImageView.class);
    roundImageViewOwnerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
    target.tvOwnerName = Utils.findRequiredViewAsType(source, R.id.tvOwnerName, "field 'tvOwnerName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvChat, "field 'tvChat' and method 'onViewOnClick'");
    target.tvChat = Utils.castView(view, R.id.tvChat, "field 'tvChat'", TextView.class);
    tvChatClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
    target.llPrice = Utils.findRequiredViewAsType(source, R.id.llPrice, "field 'llPrice'", LinearLayout.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tvTotalPrice, "field 'tvTotalPrice'", TextView.class);
    target.tvCheckInRule = Utils.findRequiredViewAsType(source, R.id.tvCheckInRule, "field 'tvCheckInRule'", TextView.class);
    target.tvRoomNum = Utils.findRequiredViewAsType(source, R.id.tvRoomNum, "field 'tvRoomNum'", TextView.class);
    target.tvCheckinTip = Utils.findRequiredViewAsType(source, R.id.tvCheckinTip, "field 'tvCheckinTip'", TextView.class);
    target.tvRoomType = Utils.findRequiredViewAsType(source, R.id.tvRoomType, "field 'tvRoomType'", TextView.class);
    target.llAmount = Utils.findRequiredViewAsType(source, R.id.llAmount, "field 'llAmount'", LinearLayout.class);
    target.tvStatus2 = Utils.findRequiredViewAsType(source, R.id.tvStatus2, "field 'tvStatus2'", TextView.class);
    target.flowLayoutCheckinPeoson = Utils.findRequiredViewAsType(source, R.id.flowLayoutCheckinPeoson, "field 'flowLayoutCheckinPeoson'", NormalFlowLayout.class);
    target.llOperate = Utils.findRequiredViewAsType(source, R.id.llOperate, "field 'llOperate'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OrderDetailUserAct target = this.target;
    // The first unbind nulls target, so a second call throws here instead of clearing the fields
    // again or calling setOnClickListener on the click-view references that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field the constructor set lets the activity drop its view references. Activity
    // code that reads these fields after unbind gets null.
    target.imgTitleClose = null;
    target.tvTitleCenter = null;
    target.tvTitleRight = null;
    target.tvOrderStatus = null;
    target.tvPayAmountTip = null;
    target.tvPayAmount = null;
    target.tvTimeTip = null;
    target.tvToLeft = null;
    target.tvToRight = null;
    target.roundImageViewRoom = null;
    target.tvRoomName = null;
    target.tvOrderNum = null;
    target.tvCheckInDate = null;
    target.tvCehckInTime = null;
    target.tvDayNum = null;
    target.tvCheckOutDate = null;
    target.tvCheckOutTime = null;
    target.tvRoomAddress = null;
    target.tvRoomAddressGPS = null;
    target.roundImageViewAddress = null;
    target.roundImageViewOwner = null;
    target.tvOwnerName = null;
    target.tvChat = null;
    target.llPrice = null;
    target.tvTotalPrice = null;
    target.tvCheckInRule = null;
    target.tvRoomNum = null;
    target.tvCheckinTip = null;
    target.tvRoomType = null;
    target.llAmount = null;
    target.tvStatus2 = null;
    target.flowLayoutCheckinPeoson = null;
    target.llOperate = null;

    // Listeners are removed through the saved references because the activity's fields were nulled
    // above. Removing them also releases the anonymous listeners, which capture target.
    imgTitleCloseClickView.setOnClickListener(null);
    imgTitleCloseClickView = null;
    tvToLeftClickView.setOnClickListener(null);
    tvToLeftClickView = null;
    tvToRightClickView.setOnClickListener(null);
    tvToRightClickView = null;
    roundImageViewOwnerClickView.setOnClickListener(null);
    roundImageViewOwnerClickView = null;
    tvChatClickView.setOnClickListener(null);
    tvChatClickView = null;

    // The base binding is released last, the reverse of the constructor, where it is bound first.
    super.unbind();
  }
}
