/*
 * Binds HomestayPhotoEditAct's tvTitleCenter, imgPhoto and tvCover by id and sends clicks on
 * tvCover, imgTitleClose and tvDelete to onViewOnClick, which picks the action by view id. The
 * clicked views are kept so unbind() can detach their listeners. unbind() also clears the fields
 * and throws on a second call.
 */
package com.fenveno.homestay.moudle.owner.main.homestay.detail.source;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenveno.homestay.R;
import com.fenveno.homestay.moudle.BaseActivity_ViewBinding;

public class HomestayPhotoEditAct_ViewBinding extends BaseActivity_ViewBinding {
  private HomestayPhotoEditAct target;

  private View imgTitleCloseView;

  /**
   * tvCover is both a field, so the activity can hide it, and a click target.
   */
  private View tvCoverView;

  /**
   * tvDelete only takes clicks; the activity keeps no field for it.
   */
  private View tvDeleteView;

  @UiThread
  public HomestayPhotoEditAct_ViewBinding(HomestayPhotoEditAct target) {
    // The decor view is the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomestayPhotoEditAct_ViewBinding(final HomestayPhotoEditAct target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tvTitleCenter, "field 'tvTitleCenter'", TextView.class);
    target.imgPhoto = Utils.findRequiredViewAsType(source, R.id.imgPhoto, "field 'imgPhoto'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tvCover, "field 'tvCover' and method 'onViewOnClick'");
    target.tvCover = Utils.castView(view, R.id.tvCover, "field 'tvCover'", TextView.class);
    tvCoverView = view;
    // The debounce keeps a double tap from posting two cover events for the same position.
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
    view = Utils.findRequiredView(source, R.id.tvDelete, "method 'onViewOnClick'");
    tvDeleteView = view;
    // Likewise, a double tap here posts one delete event, not two for the same position.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomestayPhotoEditAct target = this.target;
    // A second unbind() throws because target is nulled first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.imgPhoto = null;
    target.tvCover = null;

    imgTitleCloseView.setOnClickListener(null);
    imgTitleCloseView = null;
    tvCoverView.setOnClickListener(null);
    tvCoverView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;

    super.unbind();
  }
}
