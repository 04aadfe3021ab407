/*
 * Connects the fragment's layout to HomestayBaseModifyFragment: it looks up each view and stores
 * it in the matching field, and sends clicks on six rows to onViewOnClick. The constructor runs
 * once with the root view of the layout. unbind clears the fields and listeners and may be called
 * only once; a second call throws.
 */
package com.fenveno.homestay.moudle.owner.main.homestay.detail.modify;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenveno.homestay.R;
import com.fenveno.homestay.moudle.BaseFragment_ViewBinding;

public class HomestayBaseModifyFragment_ViewBinding extends BaseFragment_ViewBinding {
  private HomestayBaseModifyFragment target;

  /**
   * The clicked views are kept here so unbind can remove their listeners. Four of them (type,
   * model, name, introduction) have no field in the fragment at all.
   */
  private View rlAddressView;
  private View rlAmenitiesView;
  private View rlTypeView;
  private View rlModelView;
  private View rlNameView;
  private View rlIntroductView;

  @UiThread
  public HomestayBaseModifyFragment_ViewBinding(final HomestayBaseModifyFragment target,
      View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the layout lacks the id or the view has a different type, so every one
    // of these views must exist in fragment_homestay_modify_base.
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    target.tvModel = Utils.findRequiredViewAsType(source, R.id.tvModel, "field 'tvModel'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvIntroduct = Utils.findRequiredViewAsType(source, R.id.tvIntroduct, "field 'tvIntroduct'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.tvAmenities = Utils.findRequiredViewAsType(source, R.id.tvAmenities, "field 'tvAmenities'", TextView.class);
    target.tvTypeTip = Utils.findRequiredViewAsType(source, R.id.tvTypeTip, "field 'tvTypeTip'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rlAddress, "field 'rlAddress' and method 'onViewOnClick'");
    target.rlAddress = Utils.castView(view, R.id.rlAddress, "field 'rlAddress'", RelativeLayout.class);
    rlAddressView = view;
    // DebouncingOnClickListener ignores a click that comes right after another one, so a quick
    // double tap does not open the same edit screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewOnClick(v);
      }
    });
    target.recyclerViewAmenities = Utils.findRequiredViewAsType(source, R.id.recyclerViewAmenities, "field 'recyclerViewAmenities'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rlAmenities, "field 'rlAmenities' and method 'onViewOnClick'");
    target.rlAmenities = Utils.castView(view, R.id.rlAmenities, "field 'rlAmenities'", RelativeLayout.class);
    rlAmenitiesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewOnClick(v);
      }
    });
    // The type row gets a listener but no fragment field, so it is found by id alone.
    view = Utils.findRequiredView(source, R.id.rlType, "method 'onViewOnClick'");
    rlTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlModel, "method 'onViewOnClick'");
    rlModelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlName, "method 'onViewOnClick'");
    rlNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlIntroduct, "method 'onViewOnClick'");
    rlIntroductView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewOnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    HomestayBaseModifyFragment target = this.target;
    // target being null means unbind already ran, so a second call is refused here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared so the fragment no longer holds views once its layout is gone.
    target.tvType = null;
    target.tvModel = null;
    target.tvName = null;
    target.tvIntroduct = null;
    target.tvAddress = null;
    target.tvAmenities = null;
    target.tvTypeTip = null;
    target.rlAddress = null;
    target.recyclerViewAmenities = null;
    target.rlAmenities = null;

    // Removing the listeners drops their references to the fragment before the saved views are
    // forgotten.
    rlAddressView.setOnClickListener(null);
    rlAddressView = null;
    rlAmenitiesView.setOnClickListener(null);
    rlAmenitiesView = null;
    rlTypeView.setOnClickListener(null);
    rlTypeView = null;
    rlModelView.setOnClickListener(null);
    rlModelView = null;
    rlNameView.setOnClickListener(null);
    rlNameView = null;
    rlIntroductView.setOnClickListener(null);
    rlIntroductView = null;

    // The base class unbinds its own fields last, after this class has finished.
    super.unbind();
  }
}
