/*
 * Connects StoreHomeAct's annotated fields and click handler to views in its layout, and releases
 * them again in unbind. The one-argument constructor uses the window's decor view as the root for
 * lookups. The two-argument constructor fills each field, failing on any missing view, and routes
 * tvStoreAddress clicks to onViewOnClick. unbind clears those references and the listener, and may
 * be called only once.
 */
package com.fenveno.homestay.moudle.outbreak.store.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenveno.homestay.R;
import com.fenveno.homestay.moudle.BaseActivity_ViewBinding;

public class StoreHomeAct_ViewBinding extends BaseActivity_ViewBinding {
  private StoreHomeAct target;

  private View tvStoreAddressView;

  @UiThread
  public StoreHomeAct_ViewBinding(StoreHomeAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreHomeAct_ViewBinding(final StoreHomeAct target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.imgQRCode = Utils.findRequiredViewAsType(source, R.id.imgQRCode, "field 'imgQRCode'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    // This view is both a field and a click source, so it is looked up once and then cast, not
    // fetched twice.
    view = Utils.findRequiredView(source, R.id.tvStoreAddress, "field 'tvStoreAddress' and method 'onViewOnClick'");
    target.tvStoreAddress = Utils.castView(view, R.id.tvStoreAddress, "field 'tvStoreAddress'", TextView.class);
    // Kept so unbind can detach the listener after the target's field has been cleared.
    tvStoreAddressView = view;
    // The debouncing listener drops rapid repeat clicks before forwarding to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewOnClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    StoreHomeAct target = this.target;
    // A second unbind finds target already null and throws, which guards against clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgQRCode = null;
    target.tvName = null;
    target.tvAddress = null;
    target.tvStoreAddress = null;

    tvStoreAddressView.setOnClickListener(null);
    tvStoreAddressView = null;

    super.unbind();
  }
}
