/*
 * Connects OwnerIdentityCountryAct's fields and click handler to its layout and later disconnects
 * them. The constructor stores each required view in the activity's field, and the close, save and
 * country-row views get a DebouncingOnClickListener that forwards to onViewOnClick. Those three
 * clickable views are kept here so unbind can remove their listeners. unbind then nulls the
 * activity fields and defers to the base binding; a second call throws.
 */
package com.fenveno.homestay.moudle.owner.Identify;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenveno.homestay.R;
import com.fenveno.homestay.moudle.BaseActivity_ViewBinding;

public class OwnerIdentityCountryAct_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Cleared by unbind and checked there to reject a second call.
   */
  private OwnerIdentityCountryAct target;

  private View imgTitleCloseView;
  private View tvSaveView;
  /**
   * The country row has no activity field, so this is the only reference used to remove its
   * listener.
   */
  private View rlIdentifyCountryView;

  @UiThread
  public OwnerIdentityCountryAct_ViewBinding(OwnerIdentityCountryAct target) {
    // Lookups are rooted at the window's decor view, covering the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OwnerIdentityCountryAct_ViewBinding(final OwnerIdentityCountryAct target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // A missing id throws, and the description string names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.imgTitleClose, "field 'imgTitleClose' and method 'onViewOnClick'");
    target.imgTitleClose = Utils.castView(view, R.id.imgTitleClose, "field 'imgTitleClose'", ImageView.class);
    imgTitleCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewOnClick(clickedView);
      }
    });
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tvTitleCenter, "field 'tvTitleCenter'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tvTitleRight, "field 'tvTitleRight'", TextView.class);
    target.tvCountryName = Utils.findRequiredViewAsType(source, R.id.tvCountryName, "field 'tvCountryName'", TextView.class);
    // The RecyclerView is assigned before initData runs changeCountry, which sets its adapter.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvSave, "field 'tvSave' and method 'onViewOnClick'");
    target.tvSave = Utils.castView(view, R.id.tvSave, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewOnClick(clickedView);
      }
    });
    // Only a click listener is attached to the country row, and it opens the country dialog.
    view = Utils.findRequiredView(source, R.id.rlIdentifyCountry, "method 'onViewOnClick'");
    rlIdentifyCountryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewOnClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    OwnerIdentityCountryAct target = this.target;
    // A repeated unbind fails here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgTitleClose = null;
    target.tvTitleCenter = null;
    target.tvTitleRight = null;
    target.tvCountryName = null;
    target.recycleView = null;
    target.tvSave = null;

    // Removing each listener drops the view's link back to the activity.
    imgTitleCloseView.setOnClickListener(null);
    imgTitleCloseView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    rlIdentifyCountryView.setOnClickListener(null);
    rlIdentifyCountryView = null;

    // The base binding is cleaned up last.
    super.unbind();
  }
}
