/*
 * Binds StripeCardAct's title, card list, card input and pay button from the layout and sends taps
 * on the pay button and the close icon to onViewOnClick, which tells them apart by view id. The
 * clickable views are kept in fields so unbind() can detach their listeners and clear the target's
 * view fields before the base class unbinds.
 */
package com.fenveno.homestay.moudle.pay.card;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenveno.homestay.R;
import com.fenveno.homestay.moudle.BaseActivity_ViewBinding;
import com.fenveno.homestay.widget.loadingbutton.LoadingButton;
import com.stripe.android.view.CardInputWidget;

public class StripeCardAct_ViewBinding extends BaseActivity_ViewBinding {
  private StripeCardAct target;

  private View imgTitleCloseView;

  private View lbPayView;

  @UiThread
  public StripeCardAct_ViewBinding(StripeCardAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StripeCardAct_ViewBinding(final StripeCardAct target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tvTitleCenter, "field 'tvTitleCenter'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.cardInputWidget = Utils.findRequiredViewAsType(source, R.id.cardInputWidget, "field 'cardInputWidget'", CardInputWidget.class);
    // lbPay is both a bound field and a click target, so one lookup serves both. The view is then
    // cast to LoadingButton, which fails if the layout holds another type under that id.
    view = Utils.findRequiredView(source, R.id.lbPay, "field 'lbPay' and method 'onViewOnClick'");
    target.lbPay = Utils.castView(view, R.id.lbPay, "field 'lbPay'", LoadingButton.class);
    lbPayView = view;
    // DebouncingOnClickListener drops taps that follow too quickly, which keeps a double tap from
    // starting two payments.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgTitleClose, "method 'onViewOnClick'");
    imgTitleCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StripeCardAct target = this.target;
    // A second unbind throws rather than touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.recyclerView = null;
    target.cardInputWidget = null;
    target.lbPay = null;

    imgTitleCloseView.setOnClickListener(null);
    imgTitleCloseView = null;
    lbPayView.setOnClickListener(null);
    lbPayView = null;

    super.unbind();
  }
}
