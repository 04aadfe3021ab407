/*
 * Attaches ResidentHomeAct's views and click handling to a view hierarchy, and detaches them in
 * unbind. The constructor looks up each required view in the source and stores tvCommunityName and
 * tvHealthStatus into the activity's fields. It gives every clickable view a debouncing listener
 * that forwards to onViewOnClick. Each clickable view is also kept in a private field so unbind
 * can remove its listener later. unbind may run only once after binding; it clears the activity's
 * fields and listeners, then hands over to the base binding.
 */
package com.fenveno.homestay.moudle.outbreak.resident.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenveno.homestay.R;
import com.fenveno.homestay.moudle.BaseActivity_ViewBinding;

public class ResidentHomeAct_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set in the constructor and nulled in unbind; a null value here marks the bindings as already
   * cleared.
   */
  private ResidentHomeAct target;

  private View tvCommunityNameView;

  private View tvHelathView;

  private View tvMapView;

  private View tvPersonalView;

  private View tvOtherPeopleView;

  private View tvResidentManageView;

  private View rlShowQRCodeView;

  private View rlScanView;

  @UiThread
  public ResidentHomeAct_ViewBinding(ResidentHomeAct target) {
    // Given only the activity, the window's decor view serves as the root, so every id is searched
    // across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResidentHomeAct_ViewBinding(final ResidentHomeAct target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the source; the description text names
    // the field and method so the error says which binding failed.
    view = Utils.findRequiredView(source, R.id.tvCommunityName, "field 'tvCommunityName' and method 'onViewOnClick'");
    // The same view is both a field and a click source, so it is cast once for the field and also
    // kept in tvCommunityNameView for unbind.
    target.tvCommunityName = Utils.castView(view, R.id.tvCommunityName, "field 'tvCommunityName'", TextView.class);
    tvCommunityNameView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap starts the target
    // activity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
    // tvHealthStatus is bound only as a field; it gets no click handler.
    target.tvHealthStatus = Utils.findRequiredViewAsType(source, R.id.tvHealthStatus, "field 'tvHealthStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvHelath, "method 'onViewOnClick'");
    tvHelathView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMap, "method 'onViewOnClick'");
    tvMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPersonal, "method 'onViewOnClick'");
    tvPersonalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvOtherPeople, "method 'onViewOnClick'");
    tvOtherPeopleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvResidentManage, "method 'onViewOnClick'");
    tvResidentManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlShowQRCode, "method 'onViewOnClick'");
    rlShowQRCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlScan, "method 'onViewOnClick'");
    rlScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ResidentHomeAct target = this.target;
    // A second call fails fast here instead of running into the already-nulled view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCommunityName = null;
    target.tvHealthStatus = null;

    // Removing each listener drops the anonymous class's reference to the activity, so the views
    // no longer keep it reachable.
    tvCommunityNameView.setOnClickListener(null);
    tvCommunityNameView = null;
    tvHelathView.setOnClickListener(null);
    tvHelathView = null;
    tvMapView.setOnClickListener(null);
    tvMapView = null;
    tvPersonalView.setOnClickListener(null);
    tvPersonalView = null;
    tvOtherPeopleView.setOnClickListener(null);
    tvOtherPeopleView = null;
    tvResidentManageView.setOnClickListener(null);
    tvResidentManageView = null;
    rlShowQRCodeView.setOnClickListener(null);
    rlShowQRCodeView = null;
    rlScanView.setOnClickListener(null);
    rlScanView = null;

    // The base binding is released only after this class has cleared its own fields and listeners.
    super.unbind();
  }
}
