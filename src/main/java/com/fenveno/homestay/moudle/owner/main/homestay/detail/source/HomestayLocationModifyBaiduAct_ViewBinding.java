/*
 * Connects HomestayLocationModifyBaiduAct's title views, save button and Baidu MapView to its
 * fields, and sends close and save clicks to onViewOnClick. The constructor does the binding, and
 * unbind clears the fields and detaches the two listeners, once only.
 */
package com.fenveno.homestay.moudle.owner.main.homestay.detail.source;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.fenveno.homestay.R;
import com.fenveno.homestay.moudle.BaseActivity_ViewBinding;
import com.fenveno.homestay.widget.loadingbutton.LoadingButton;

public class HomestayLocationModifyBaiduAct_ViewBinding extends BaseActivity_ViewBinding {
  private HomestayLocationModifyBaiduAct target;

  private View imgTitleCloseView;
  private View tvSaveView;

  @UiThread
  public HomestayLocationModifyBaiduAct_ViewBinding(HomestayLocationModifyBaiduAct target) {
    // With no source view given, the window's decor view is used as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomestayLocationModifyBaiduAct_ViewBinding(final HomestayLocationModifyBaiduAct target,
      View source) {
    // The parent binding handles fields declared by the base activity before this class binds its
    // own.
    super(target, source);

    this.target = target;

    View view;
    // Throws if the close view is missing from the layout, naming the field and the method it
    // feeds.
    view = Utils.findRequiredView(source, R.id.imgTitleClose, "field 'imgTitleClose' and method 'onViewOnClick'");
    target.imgTitleClose = Utils.castView(view, R.id.imgTitleClose, "field 'imgTitleClose'", ImageView.class);
    imgTitleCloseView = view;
    // The debounced listener stops rapid repeat taps from calling finish more than once through
    // onViewOnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tvTitleCenter, "field 'tvTitleCenter'", TextView.class);
    // The tvTitleRight id is stored in the field named tvTitleTight, matching the activity's
    // spelling.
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
    // The cast to the Baidu MapView class fails if the layout declares a different map view at
    // this id.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
  }

  @Override
  public void unbind() {
    HomestayLocationModifyBaiduAct target = this.target;
    // Calling unbind twice throws here rather than clearing an already released activity.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.imgTitleClose = null;
    target.tvTitleCenter = null;
    target.tvTitleTight = null;
    target.tvSave = null;
    target.mapView = null;

    // Clicks on these views can no longer reach the activity once the listeners are removed.
    imgTitleCloseView.setOnClickListener(null);
    imgTitleCloseView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;

    // The parent's bindings are released after this class's own fields and listeners.
    super.unbind();
  }
}
