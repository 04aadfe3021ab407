/*
 * Connects HomestayModelAct's fields to views in its layout and sends clicks on the close, save
 * and bed views to onViewOnClick. The constructor looks up each required view by id and casts it
 * to the field's type. The three clickable views are stored so unbind can remove their listeners.
 * unbind clears the activity's view fields and may run only once for each binding.
 */
package com.fenveno.homestay.moudle.owner.main.homestay.detail.base;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenveno.homestay.R;
import com.fenveno.homestay.moudle.BaseActivity_ViewBinding;
import com.fenveno.homestay.widget.NumAddView;
import com.fenveno.homestay.widget.loadingbutton.LoadingButton;

public class HomestayModelAct_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null in unbind, so a second unbind can be detected.
   */
  private HomestayModelAct target;

  /**
   * The three clickable views are held only so unbind can detach their listeners.
   */
  private View imgTitleCloseView;

  private View tvSaveView;

  private View tvRightBedView;

  @UiThread
  public HomestayModelAct_ViewBinding(HomestayModelAct target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomestayModelAct_ViewBinding(final HomestayModelAct target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // A missing required view makes Butter Knife's lookup throw IllegalStateException with this
    // description, so a layout without the id fails at bind time.
    view = Utils.findRequiredView(source, R.id.imgTitleClose, "field 'imgTitleClose' and method 'onViewOnClick'");
    target.imgTitleClose = Utils.castView(view, R.id.imgTitleClose, "field 'imgTitleClose'", ImageView.class);
    imgTitleCloseView = view;
    // Butter Knife's DebouncingOnClickListener ignores a click that arrives while an earlier one
    // is still being handled, so one tap cannot start save twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewOnClick(v);
      }
    });
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tvTitleCenter, "field 'tvTitleCenter'", TextView.class);
    // The view with id tvTitleRight is bound to the field tvTitleTight.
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
    target.navPeople = Utils.findRequiredViewAsType(source, R.id.navPeople, "field 'navPeople'", NumAddView.class);
    target.navRoom = Utils.findRequiredViewAsType(source, R.id.navRoom, "field 'navRoom'", NumAddView.class);
    target.navWC = Utils.findRequiredViewAsType(source, R.id.navWC, "field 'navWC'", NumAddView.class);
    target.etRightArea = Utils.findRequiredViewAsType(source, R.id.etRightArea, "field 'etRightArea'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvRightBed, "field 'tvRightBed' and method 'onViewOnClick'");
    target.tvRightBed = Utils.castView(view, R.id.tvRightBed, "field 'tvRightBed'", TextView.class);
    tvRightBedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewOnClick(v);
      }
    });
    target.llBeds = Utils.findRequiredViewAsType(source, R.id.llBeds, "field 'llBeds'", LinearLayout.class);
    target.navKitchen = Utils.findRequiredViewAsType(source, R.id.navKitchen, "field 'navKitchen'", NumAddView.class);
    target.navHall = Utils.findRequiredViewAsType(source, R.id.navHall, "field 'navHall'", NumAddView.class);
  }

  @Override
  public void unbind() {
    HomestayModelAct target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgTitleClose = null;
    target.tvTitleCenter = null;
    target.tvTitleTight = null;
    target.tvSave = null;
    target.navPeople = null;
    target.navRoom = null;
    target.navWC = null;
    target.etRightArea = null;
    target.tvRightBed = null;
    target.llBeds = null;
    target.navKitchen = null;
    target.navHall = null;

    // Listeners are removed before the view references are dropped, since the views are needed to
    // do that.
    imgTitleCloseView.setOnClickListener(null);
    imgTitleCloseView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    tvRightBedView.setOnClickListener(null);
    tvRightBedView = null;

    // The parent's bindings are cleared last, after this class's own fields.
    super.unbind();
  }
}
