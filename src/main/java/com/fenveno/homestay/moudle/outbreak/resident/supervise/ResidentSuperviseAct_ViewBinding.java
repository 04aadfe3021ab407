/*
 * Binds ResidentSuperviseAct to its layout. The text fields, upload image, tip and submit button
 * are assigned to the activity's fields, and the upload image, submit button, close button and
 * time row get click listeners that call onViewOnClick. The upload image and submit button are
 * both fields and click targets, so each is looked up once and then cast. unbind clears each field
 * and listener.
 */
package com.fenveno.homestay.moudle.outbreak.resident.supervise;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenveno.homestay.R;
import com.fenveno.homestay.moudle.BaseActivity_ViewBinding;
import com.fenveno.homestay.widget.loadingbutton.LoadingButton;

public class ResidentSuperviseAct_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null while bound; unbind sets it to null so a repeated call throws.
   */
  private ResidentSuperviseAct target;

  /**
   * Views carrying listeners are kept here so unbind can detach them.
   */
  private View imgUploadView;
  private View lbSubmitView;
  private View imgTitleCloseView;
  private View rlSelectTimeView;

  @UiThread
  public ResidentSuperviseAct_ViewBinding(ResidentSuperviseAct target) {
    // Searches ids in the window's decor view, covering the whole activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResidentSuperviseAct_ViewBinding(final ResidentSuperviseAct target, View source) {
    super(target, source);

    this.target = target;

    // Fails fast, naming the field, when an id is missing or the view has another type.
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tvTitleCenter, "field 'tvTitleCenter'", TextView.class);
    target.etPepple = Utils.findRequiredViewAsType(source, R.id.etPepple, "field 'etPepple'", EditText.class);
    target.etTime = Utils.findRequiredViewAsType(source, R.id.etTime, "field 'etTime'", EditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.etAddress, "field 'etAddress'", EditText.class);
    target.etNote = Utils.findRequiredViewAsType(source, R.id.etNote, "field 'etNote'", EditText.class);
    View view;
    // One lookup serves both uses: castView checks the type for the field, and the same view then
    // gets the listener.
    view = Utils.findRequiredView(source, R.id.imgUpload, "field 'imgUpload' and method 'onViewOnClick'");
    target.imgUpload = Utils.castView(view, R.id.imgUpload, "field 'imgUpload'", ImageView.class);
    imgUploadView = view;
    // The debouncing listener ignores a tap that arrives before the reset from the previous tap
    // has run on the main thread, so two quick taps on submit call onViewOnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
    target.tvUploadTip = Utils.findRequiredViewAsType(source, R.id.tvUploadTip, "field 'tvUploadTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lbSubmit, "field 'lbSubmit' and method 'onViewOnClick'");
    target.lbSubmit = Utils.castView(view, R.id.lbSubmit, "field 'lbSubmit'", LoadingButton.class);
    lbSubmitView = view;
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
    // The time row has no field; it is only a click target that opens the date dialog.
    view = Utils.findRequiredView(source, R.id.rlSelectTime, "method 'onViewOnClick'");
    rlSelectTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ResidentSuperviseAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.etPepple = null;
    target.etTime = null;
    target.etAddress = null;
    target.etNote = null;
    target.imgUpload = null;
    target.tvUploadTip = null;
    target.lbSubmit = null;

    // Removing the listeners drops their references to the activity.
    imgUploadView.setOnClickListener(null);
    imgUploadView = null;
    lbSubmitView.setOnClickListener(null);
    lbSubmitView = null;
    imgTitleCloseView.setOnClickListener(null);
    imgTitleCloseView = null;
    rlSelectTimeView.setOnClickListener(null);
    rlSelectTimeView = null;

    // Base bindings are released last, after this class has cleared its own fields.
    super.unbind();
  }
}
