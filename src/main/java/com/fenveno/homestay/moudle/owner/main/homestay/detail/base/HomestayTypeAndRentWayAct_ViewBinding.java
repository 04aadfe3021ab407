/*
 * Binds HomestayTypeAndRentWayAct's title views, save button and two lists to the views in its
 * layout, and releases them on unbind. Each id is looked up in the source view and cast to the
 * field's type. Both the close icon and the save button send clicks to onViewOnClick, which
 * separates them by id. unbind nulls every field and detaches both listeners before the base class
 * releases its own bindings.
 */
package com.fenveno.homestay.moudle.owner.main.homestay.detail.base;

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

public class HomestayTypeAndRentWayAct_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Null after unbind, so a second unbind sees this and throws.
   */
  private HomestayTypeAndRentWayAct target;

  /**
   * Held apart from the target's fields so unbind can still reach them to remove the listeners.
   */
  private View imgTitleCloseView;

  private View tvSaveView;

  @UiThread
  public HomestayTypeAndRentWayAct_ViewBinding(HomestayTypeAndRentWayAct target) {
    // Searches the activity's whole decor view, so its layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomestayTypeAndRentWayAct_ViewBinding(final HomestayTypeAndRentWayAct target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.imgTitleClose, "field 'imgTitleClose' and method 'onViewOnClick'");
    target.imgTitleClose = Utils.castView(view, R.id.imgTitleClose, "field 'imgTitleClose'", ImageView.class);
    imgTitleCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewOnClick(v);
      }
    });
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tvTitleCenter, "field 'tvTitleCenter'", TextView.class);
    target.tvTitleTight = Utils.findRequiredViewAsType(source, R.id.tvTitleRight, "field 'tvTitleTight'", TextView.class);
    // A missing id makes findRequiredView throw, naming the field and the handler in its message.
    view = Utils.findRequiredView(source, R.id.tvSave, "field 'tvSave' and method 'onViewOnClick'");
    target.tvSave = Utils.castView(view, R.id.tvSave, "field 'tvSave'", LoadingButton.class);
    tvSaveView = view;
    // The debouncing listener ignores clicks that come before it re-enables itself on the main
    // thread, which keeps a quick double tap from saving twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewOnClick(v);
      }
    });
    // Both lists are required as well, so the layout must hold both ids or binding fails here.
    target.recyclerViewType = Utils.findRequiredViewAsType(source, R.id.recyclerViewType, "field 'recyclerViewType'", RecyclerView.class);
    target.recyclerViewRentway = Utils.findRequiredViewAsType(source, R.id.recyclerViewRentway, "field 'recyclerViewRentway'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomestayTypeAndRentWayAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgTitleClose = null;
    target.tvTitleCenter = null;
    target.tvTitleTight = null;
    target.tvSave = null;
    target.recyclerViewType = null;
    target.recyclerViewRentway = null;

    imgTitleCloseView.setOnClickListener(null);
    imgTitleCloseView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;

    super.unbind();
  }
}
