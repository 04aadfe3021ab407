/*
 * Assigns RentWayAct's ButterKnife fields from views in its layout and routes clicks on the close
 * icon and the save button to onViewOnClick. unbind undoes each of those assignments and
 * listeners.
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

public class RentWayAct_ViewBinding extends BaseActivity_ViewBinding {
  private RentWayAct target;

  private View viewImgTitleClose;

  private View viewTvSave;

  @UiThread
  public RentWayAct_ViewBinding(RentWayAct target) {
    // Searches from the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RentWayAct_ViewBinding(final RentWayAct target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, naming the field and method in
    // its message, so the close icon and save button are mandatory.
    view = Utils.findRequiredView(source, R.id.imgTitleClose, "field 'imgTitleClose' and method 'onViewOnClick'");
    target.imgTitleClose = Utils.castView(view, R.id.imgTitleClose, "field 'imgTitleClose'", ImageView.class);
    viewImgTitleClose = view;
    // The debouncing listener drops repeat taps that come in quick succession, so one double tap
    // on save yields one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tvTitleCenter, "field 'tvTitleCenter'", TextView.class);
    target.tvTitleTight = Utils.findRequiredViewAsType(source, R.id.tvTitleRight, "field 'tvTitleTight'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvSave, "field 'tvSave' and method 'onViewOnClick'");
    target.tvSave = Utils.castView(view, R.id.tvSave, "field 'tvSave'", LoadingButton.class);
    viewTvSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RentWayAct target = this.target;
    // A second unbind throws, because the first call clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgTitleClose = null;
    target.tvTitleCenter = null;
    target.tvTitleTight = null;
    target.recyclerView = null;
    target.tvSave = null;

    // Listeners are removed from the kept view references so the views no longer point back to the
    // activity.
    viewImgTitleClose.setOnClickListener(null);
    viewImgTitleClose = null;
    viewTvSave.setOnClickListener(null);
    viewTvSave = null;

    // The base class's bindings are released last, after this class's own fields.
    super.unbind();
  }
}
