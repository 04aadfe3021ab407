/*
 * Binds the emergency-contact dialog's close button, name and phone fields, confirm button and
 * prompt text to its fields, looking each up by id and failing if one is missing. Close and
 * confirm get debounced click listeners that call the dialog's onViewClicked. unbind clears the
 * dialog's fields and removes those two listeners, using the views kept in viewClose and viewSure.
 */
package com.fenveno.homestay.widget.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenveno.homestay.R;
import com.fenveno.homestay.widget.loadingbutton.LoadingButton;

public class OBAddEmergencyCallDialog_ViewBinding implements Unbinder {
  private OBAddEmergencyCallDialog target;

  @UiThread
  public OBAddEmergencyCallDialog_ViewBinding(OBAddEmergencyCallDialog target) {
    // Binds against the window's decor view, which holds the content only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OBAddEmergencyCallDialog_ViewBinding(OBAddEmergencyCallDialog target, View source) {
    this.target = target;

    View view;
    // Each clickable view is looked up once, cast for its field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.imgClose, "field 'imgClose' and method 'onViewClicked'");
    target.imgClose = Utils.castView(view, R.id.imgClose, "field 'imgClose'", ImageView.class);
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.lbSure, "field 'lbSure' and method 'onViewClicked'");
    target.lbSure = Utils.castView(view, R.id.lbSure, "field 'lbSure'", LoadingButton.class);
    viewSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tvTip, "field 'tvTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OBAddEmergencyCallDialog target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgClose = null;
    target.etName = null;
    target.etPhone = null;
    target.lbSure = null;
    target.tvTip = null;

    // Removing the listeners stops these views from holding the binding and the dialog.
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewSure.setOnClickListener(null);
    viewSure = null;
  }

  private View viewClose;

  private View viewSure;
}
