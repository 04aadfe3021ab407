package com.fenveno.homestay.moudle.owner.main.homestay.detail.source;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.fenveno.homestay.R;
import com.fenveno.homestay.moudle.BaseActivity_ViewBinding;
import com.fenveno.homestay.widget.loadingbutton.LoadingButton;

/**
 * Binds the annotated views, including the AMap MapView, and sends clicks on the close and save
 * views to onViewOnClick; every id is required, so a missing one fails while binding.
 */
public class HomestayLocationModifyAct_ViewBinding extends BaseActivity_ViewBinding {
  private HomestayLocationModifyAct target;

  private View imgTitleCloseView;
  private View tvSaveView;

  @UiThread
  public HomestayLocationModifyAct_ViewBinding(HomestayLocationModifyAct target) {
    // The decor view is only complete after the content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomestayLocationModifyAct_ViewBinding(final HomestayLocationModifyAct target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The view is stored so unbind can detach the listener attached here.
    view = Utils.findRequiredView(source, R.id.imgTitleClose, "field 'imgTitleClose' and method 'onViewOnClick'");
    target.imgTitleClose = Utils.castView(view, R.id.imgTitleClose, "field 'imgTitleClose'", ImageView.class);
    imgTitleCloseView = view;
    // The debouncing listener collapses rapid repeated taps into one onViewOnClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tvTitleCenter, "field 'tvTitleCenter'", TextView.class);
    // The field tvTitleTight is bound to the tvTitleRight id.
    target.tvTitleTight = Utils.findRequiredViewAsType(source, R.id.tvTitleRight, "field 'tvTitleTight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvSave, "field 'tvSave' and method 'onViewOnClick'");
    target.tvSave = Utils.castView(view, R.id.tvSave, "field 'tvSave'", LoadingButton.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
    // mapView is assigned here, and the activity calls mapView.onCreate right after binding, so it
    // must not be null at that point.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
  }

  @Override
  public void unbind() {
    HomestayLocationModifyAct target = this.target;
    // A repeated unbind throws, because the first call cleared target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.imgTitleClose = null;
    target.tvTitleCenter = null;
    target.tvTitleTight = null;
    target.tvSave = null;
    target.mapView = null;

    // Removing the listeners drops their references to the activity before the fields are nulled.
    imgTitleCloseView.setOnClickListener(null);
    imgTitleCloseView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;

    super.unbind();
  }
}
