/*
 * Connects HomestayTypeAct's annotated fields and click handler to the views in its layout, and
 * undoes that on unbind. The constructor looks up each view id in the source view, casts it to the
 * field's type and assigns it. The close icon and the save button both route clicks to
 * onViewOnClick, which tells them apart by view id.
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

public class HomestayTypeAct_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set by the constructor and cleared by unbind; null marks bindings that were already released.
   */
  private HomestayTypeAct target;

  /**
   * The clickable views are kept here so unbind can still detach their listeners after the
   * target's fields have been nulled.
   */
  private View imgTitleCloseView;

  private View tvSaveView;

  @UiThread
  public HomestayTypeAct_ViewBinding(HomestayTypeAct target) {
    // With no explicit root, the window's whole decor view is searched, so the activity's content
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomestayTypeAct_ViewBinding(final HomestayTypeAct target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.imgTitleClose, "field 'imgTitleClose' and method 'onViewOnClick'");
    target.imgTitleClose = Utils.castView(view, R.id.imgTitleClose, "field 'imgTitleClose'", ImageView.class);
    imgTitleCloseView = view;
    // The debouncing listener ignores clicks that arrive before it re-enables itself on the main
    // thread, so a quick double tap on save sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewOnClick(v);
      }
    });
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tvTitleCenter, "field 'tvTitleCenter'", TextView.class);
    target.tvTitleTight = Utils.findRequiredViewAsType(source, R.id.tvTitleRight, "field 'tvTitleTight'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvSave, "field 'tvSave' and method 'onViewOnClick'");
    target.tvSave = Utils.castView(view, R.id.tvSave, "field 'tvSave'", LoadingButton.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewOnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    HomestayTypeAct target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgTitleClose = null;
    target.tvTitleCenter = null;
    target.tvTitleTight = null;
    target.recyclerView = null;
    target.tvSave = null;

    imgTitleCloseView.setOnClickListener(null);
    imgTitleCloseView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;

    // The base class bindings are released after this class's own.
    super.unbind();
  }
}
