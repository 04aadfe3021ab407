/*
 * Connects HomestayPhotoAct to its layout. The constructor looks up each required view under the
 * given root and assigns it to the activity's matching field, including the photo grid. It also
 * routes clicks on the close icon and the save button to onViewOnClick. unbind clears those fields
 * and listeners once, and a second call throws.
 */
package com.fenveno.homestay.moudle.owner.main.homestay.detail.source;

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

public class HomestayPhotoAct_ViewBinding extends BaseActivity_ViewBinding {
  private HomestayPhotoAct target;

  private View imgTitleCloseView;

  private View saveView;

  @UiThread
  public HomestayPhotoAct_ViewBinding(HomestayPhotoAct target) {
    // Uses the activity window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomestayPhotoAct_ViewBinding(final HomestayPhotoAct target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Lookup fails with the given description if the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.imgTitleClose, "field 'imgTitleClose' and method 'onViewOnClick'");
    target.imgTitleClose = Utils.castView(view, R.id.imgTitleClose, "field 'imgTitleClose'", ImageView.class);
    // Kept so that unbind can detach the listener from this same view.
    imgTitleCloseView = view;
    // The debouncing listener drops a click that follows another in quick succession, so a double
    // tap on save starts one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tvTitleCenter, "field 'tvTitleCenter'", TextView.class);
    target.tvTitleTight = Utils.findRequiredViewAsType(source, R.id.tvTitleRight, "field 'tvTitleTight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvSave, "field 'tvSave' and method 'onViewOnClick'");
    target.tvSave = Utils.castView(view, R.id.tvSave, "field 'tvSave'", LoadingButton.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
    // The grid has no click binding, so only its field is set.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomestayPhotoAct target = this.target;
    // Clearing target first makes a repeated unbind fail here instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgTitleClose = null;
    target.tvTitleCenter = null;
    target.tvTitleTight = null;
    target.tvSave = null;
    target.recyclerView = null;

    // Removing the listeners stops the views from calling into a target that has been released.
    imgTitleCloseView.setOnClickListener(null);
    imgTitleCloseView = null;
    saveView.setOnClickListener(null);
    saveView = null;

    super.unbind();
  }
}
