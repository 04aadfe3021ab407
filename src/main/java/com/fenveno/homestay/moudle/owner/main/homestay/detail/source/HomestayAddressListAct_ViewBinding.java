/*
 * Binds the HomestayAddressListAct layout to the activity. Its fields are filled from views found
 * in the source view, and clicks on imgTitleClose, tvSave and tvAddressAdd are routed to
 * onViewOnClick through debouncing listeners. Any missing required id throws during construction.
 * unbind can run once: it clears the fields, detaches the three listeners, and then calls the base
 * unbind.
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

public class HomestayAddressListAct_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Activity being bound. It is nulled by unbind so that a repeat call can be detected.
   */
  private HomestayAddressListAct target;

  /**
   * The clickable views are kept only so that unbind can remove their listeners.
   */
  private View imgTitleCloseView;

  private View tvSaveView;

  private View tvAddressAddView;

  @UiThread
  public HomestayAddressListAct_ViewBinding(HomestayAddressListAct target) {
    // The decor view is searched, so the activity's content must be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomestayAddressListAct_ViewBinding(final HomestayAddressListAct target, View source) {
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
    view = Utils.findRequiredView(source, R.id.tvSave, "field 'tvSave' and method 'onViewOnClick'");
    target.tvSave = Utils.castView(view, R.id.tvSave, "field 'tvSave'", LoadingButton.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewOnClick(v);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // tvAddressAdd has a listener but no field on the activity, so it is only tracked here.
    view = Utils.findRequiredView(source, R.id.tvAddressAdd, "method 'onViewOnClick'");
    tvAddressAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewOnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    HomestayAddressListAct target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgTitleClose = null;
    target.tvTitleCenter = null;
    target.tvTitleTight = null;
    target.tvSave = null;
    target.recyclerView = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // listeners.
    imgTitleCloseView.setOnClickListener(null);
    imgTitleCloseView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    tvAddressAddView.setOnClickListener(null);
    tvAddressAddView = null;

    super.unbind();
  }
}
