/*
 * Wires the owner order-detail screen's views to its activity's fields and click handling. The
 * second constructor looks up each view by id under a root view and stores the ones the activity
 * declares as fields. Ten of the views get a debouncing click listener that forwards to the
 * activity's single onViewOnClick method. The binding keeps its own reference to each clicked view
 * so that unbind can later remove those listeners, null the activity's fields and then call the
 * base binding's unbind. The activity's layout must already be set before construction, because
 * every lookup is required.
 */
package com.fenveno.homestay.moudle.owner.main.order.detail;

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
import com.fenveno.homestay.widget.loadingbutton.LoadingButton;

public class OrderDetailOwnerAct_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Activity whose fields are filled in. unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  private OrderDetailOwnerAct target;

  /**
   * Each of the ten View fields below keeps a clickable view only so that unbind can detach its
   * listener. The activity does not get them through these fields.
   */
  private View imgTitleCloseView;

  private View roundImageViewGuestView;

  private View tvChatView;

  private View tvCallView;

  private View lbLeftView;

  private View lbRightView;

  private View tvUserEvaluateView;

  /**
   * rlRoom, tvLookGuest and tvLookCalendar are held only here. The activity gets no field for
   * them, just their clicks.
   */
  private View rlRoomView;

  private View tvLookGuestView;

  private View tvLookCalendarView;

  @UiThread
  public OrderDetailOwnerAct_ViewBinding(OrderDetailOwnerAct target) {
    // Uses the window's decor view as the search root, so lookups cover all content the activity
    // has set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailOwnerAct_ViewBinding(final OrderDetailOwnerAct target, View source) {
    // The base binding's constructor runs before any lookup below. unbind mirrors this order by
    // calling the base unbind last.
    super(target, source);

    this.target = target;

    // Reused for each view that needs both a field and a listener: the view is found once, cast
    // for the field, kept for unbind and given the listener.
    View view;
    // findRequiredView throws IllegalStateException when the id is missing from the source tree.
    // The description string names the field and method in that message.
    view = Utils.findRequiredView(source, R.id.imgTitleClose, "field 'imgTitleClose' and method 'onViewOnClick'");
    // castView throws if the found view is not an ImageView, so the layout and the field type must
    // agree.
    target.imgTitleClose = Utils.castView(view, R.id.imgTitleClose, "field 'imgTitleClose'", ImageView.class);
    imgTitleCloseView = view;
    // DebouncingOnClickListener drops clicks that arrive before the main thread has run the reset
    // posted by the previous click. This holds across all debounced views, so a quick double tap
    // is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor forwards to this same method, with the clicked view
        // as its argument.
        target.onViewOnClick(p0);
      }
    });
    // Views with no click handler are found and cast in one step.
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tvTitleCenter, "field 'tvTitleCenter'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tvTitleRight, "field 'tvTitleRight'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tvOrderStatus, "field 'tvOrderStatus'", TextView.class);
    target.tvStatusTip = Utils.findRequiredViewAsType(source, R.id.tvStatusTip, "field 'tvStatusTip'", TextView.class);
    target.roundImageViewRoom = Utils.findRequiredViewAsType(source, R.id.roundImageViewRoom, "field 'roundImageViewRoom'", RoundImageView.class);
    target.tvRoomTitle = Utils.findRequiredViewAsType(source, R.id.tvRoomTitle, "field 'tvRoomTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.roundImageViewGuest, "field 'roundImageViewGuest' and method 'onViewOnClick'");
    target.roundImageViewGuest = Utils.castView(view, R.id.roundImageViewGuest, "field 'roundImageViewGuest'", RoundImageView.class);
    roundImageViewGuestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
    target.tvGuestName = Utils.findRequiredViewAsType(source, R.id.tvGuestName, "field 'tvGuestName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvChat, "field 'tvChat' and method 'onViewOnClick'");
    target.tvChat = Utils.castView(view, R.id.tvChat, "field 'tvChat'", TextView.class);
    tvChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCall, "field 'tvCall' and method 'onViewOnClick'");
    target.tvCall = Utils.castView(view, R.id.tvCall, "field 'tvCall'", TextView.class);
    tvCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
    target.tvEvaluate = Utils.findRequiredViewAsType(source, R.id.tvEvaluate, "field 'tvEvaluate'", TextView.class);
    target.tvIdentity = Utils.findRequiredViewAsType(source, R.id.tvIdentity, "field 'tvIdentity'", TextView.class);
    target.tvJoinTime = Utils.findRequiredViewAsType(source, R.id.tvJoinTime, "field 'tvJoinTime'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tvOrderNum, "field 'tvOrderNum'", TextView.class);
    target.tvCheckInTime = Utils.findRequiredViewAsType(source, R.id.tvCheckInTime, "field 'tvCheckInTime'", TextView.class);
    target.tvCheckOutTime = Utils.findRequiredViewAsType(source, R.id.tvCheckOutTime, "field 'tvCheckOutTime'", TextView.class);
    target.tvBookTime = Utils.findRequiredViewAsType(source, R.id.tvBookTime, "field 'tvBookTime'", TextView.class);
    target.llPrice = Utils.findRequiredViewAsType(source, R.id.llPrice, "field 'llPrice'", LinearLayout.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lbLeft, "field 'lbLeft' and method 'onViewOnClick'");
    // lbLeft and lbRight must be LoadingButton widgets in the layout. A mismatch fails here at
    // bind time rather than later at use.
    target.lbLeft = Utils.castView(view, R.id.lbLeft, "field 'lbLeft'", LoadingButton.class);
    lbLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lbRight, "field 'lbRight' and method 'onViewOnClick'");
    target.lbRight = Utils.castView(view, R.id.lbRight, "field 'lbRight'", LoadingButton.class);
    lbRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.llBottom, "field 'llBottom'", LinearLayout.class);
    target.tvCause = Utils.findRequiredViewAsType(source, R.id.tvCause, "field 'tvCause'", TextView.class);
    target.tvOrderAmount = Utils.findRequiredViewAsType(source, R.id.tvOrderAmount, "field 'tvOrderAmount'", TextView.class);
    target.tvCheckinTip = Utils.findRequiredViewAsType(source, R.id.tvCheckinTip, "field 'tvCheckinTip'", TextView.class);
    target.flowLayoutCheckinPeoson = Utils.findRequiredViewAsType(source, R.id.flowLayoutCheckinPeoson, "field 'flowLayoutCheckinPeoson'", NormalFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.tvUserEvaluate, "field 'tvUserEvaluate' and method 'onViewOnClick'");
    target.tvUserEvaluate = Utils.castView(view, R.id.tvUserEvaluate, "field 'tvUserEvaluate'", TextView.class);
    tvUserEvaluateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
    // No field exists for this view, so there is no cast step and the description names only the
    // method.
    view = Utils.findRequiredView(source, R.id.rlRoom, "method 'onViewOnClick'");
    rlRoomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLookGuest, "method 'onViewOnClick'");
    tvLookGuestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLookCalendar, "method 'onViewOnClick'");
    tvLookCalendarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets the fields be cleared through it after this.target is nulled.
    OrderDetailOwnerAct target = this.target;
    // A second unbind finds target already null and fails here instead of touching the views
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references to the view tree.
    target.imgTitleClose = null;
    target.tvTitleCenter = null;
    target.tvTitleRight = null;
    target.tvOrderStatus = null;
    target.tvStatusTip = null;
    target.roundImageViewRoom = null;
    target.tvRoomTitle = null;
    target.roundImageViewGuest = null;
    target.tvGuestName = null;
    target.tvChat = null;
    target.tvCall = null;
    target.tvEvaluate = null;
    target.tvIdentity = null;
    target.tvJoinTime = null;
    target.tvOrderNum = null;
    target.tvCheckInTime = null;
    target.tvCheckOutTime = null;
    target.tvBookTime = null;
    target.llPrice = null;
    target.tvAmount = null;
    target.lbLeft = null;
    target.lbRight = null;
    target.llBottom = null;
    target.tvCause = null;
    target.tvOrderAmount = null;
    target.tvCheckinTip = null;
    target.flowLayoutCheckinPeoson = null;
    target.tvUserEvaluate = null;

    // Each listener is an inner class that holds the activity. Removing it before dropping the
    // view reference means the views no longer point back to the activity.
    imgTitleCloseView.setOnClickListener(null);
    imgTitleCloseView = null;
    roundImageViewGuestView.setOnClickListener(null);
    roundImageViewGuestView = null;
    tvChatView.setOnClickListener(null);
    tvChatView = null;
    tvCallView.setOnClickListener(null);
    tvCallView = null;
    lbLeftView.setOnClickListener(null);
    lbLeftView = null;
    lbRightView.setOnClickListener(null);
    lbRightView = null;
    tvUserEvaluateView.setOnClickListener(null);
    tvUserEvaluateView = null;
    rlRoomView.setOnClickListener(null);
    rlRoomView = null;
    tvLookGuestView.setOnClickListener(null);
    tvLookGuestView = null;
    tvLookCalendarView.setOnClickListener(null);
    tvLookCalendarView = null;

    // Base bindings are cleared last, the reverse of construction order.
    super.unbind();
  }
}
