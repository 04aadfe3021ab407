/*
 * Connects an OrderPayAct to its layout. The constructor looks up each required view by id under
 * the source view, casts it and stores it in the activity's fields. It also wires the close image
 * and the pay button to the activity's onViewOnClick through debouncing listeners. unbind reverses
 * this: it nulls the fields and detaches both listeners before handing over to the base binding,
 * and it may run only once per instance.
 */
package com.fenveno.homestay.moudle.pay.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenveno.homestay.R;
import com.fenveno.homestay.moudle.BaseActivity_ViewBinding;
import com.fenveno.homestay.widget.loadingbutton.LoadingButton;

public class OrderPayAct_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null from construction until unbind, which uses null to detect a second call.
   */
  private OrderPayAct target;

  /**
   * Kept only so unbind can remove the click listener set on this view.
   */
  private View imgTitleCloseView;

  private View lbPayView;

  @UiThread
  public OrderPayAct_ViewBinding(OrderPayAct target) {
    // Without an explicit root, lookups search the activity window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderPayAct_ViewBinding(final OrderPayAct target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws when the id is absent and quotes this description, so a layout
    // missing the view fails at bind time rather than later through a null field.
    view = Utils.findRequiredView(source, R.id.imgTitleClose, "field 'imgTitleClose' and method 'onViewOnClick'");
    target.imgTitleClose = Utils.castView(view, R.id.imgTitleClose, "field 'imgTitleClose'", ImageView.class);
    imgTitleCloseView = view;
    // Both clickable views share one handler, and the activity tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tvTitleCenter, "field 'tvTitleCenter'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tvTitleRight, "field 'tvTitleRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lbPay, "field 'lbPay' and method 'onViewOnClick'");
    target.lbPay = Utils.castView(view, R.id.lbPay, "field 'lbPay'", LoadingButton.class);
    lbPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvOrderRoom = Utils.findRequiredViewAsType(source, R.id.tvOrderRoom, "field 'tvOrderRoom'", TextView.class);
    target.tvOrderDate = Utils.findRequiredViewAsType(source, R.id.tvOrderDate, "field 'tvOrderDate'", TextView.class);
    target.tvCountDown = Utils.findRequiredViewAsType(source, R.id.tvCountDown, "field 'tvCountDown'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderPayAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgTitleClose = null;
    target.tvTitleCenter = null;
    target.tvTitleRight = null;
    target.lbPay = null;
    target.recyclerView = null;
    target.tvOrderRoom = null;
    target.tvOrderDate = null;
    target.tvCountDown = null;

    // Listeners are removed before the references are dropped, because afterwards nothing is left
    // to reach them.
    imgTitleCloseView.setOnClickListener(null);
    imgTitleCloseView = null;
    lbPayView.setOnClickListener(null);
    lbPayView = null;

    super.unbind();
  }
}
