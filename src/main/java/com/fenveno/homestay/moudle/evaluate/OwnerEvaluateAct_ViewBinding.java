/*
 * Connects OwnerEvaluateAct's thirteen view fields to the layout after the base binding runs,
 * sending clicks on the close icon and the submit button to onViewOnClick through debouncing
 * listeners. Each lookup is required, so a layout lacking any of these ids fails at bind time
 * rather than leaving a null field. unbind clears the fields, both listeners and then the base
 * bindings; a second call throws.
 */
package com.fenveno.homestay.moudle.evaluate;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenveno.homestay.R;
import com.fenveno.homestay.moudle.BaseActivity_ViewBinding;
import com.fenveno.homestay.widget.RoundImageView;
import com.fenveno.homestay.widget.loadingbutton.LoadingButton;

public class OwnerEvaluateAct_ViewBinding extends BaseActivity_ViewBinding {
  private OwnerEvaluateAct target;

  private View imgTitleCloseView;

  /**
   * Both clickable views are kept here so unbind can detach their listeners after the activity's
   * fields are nulled.
   */
  private View lbSubmitView;

  @UiThread
  public OwnerEvaluateAct_ViewBinding(OwnerEvaluateAct target) {
    // Searches the window's decor view, covering the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OwnerEvaluateAct_ViewBinding(final OwnerEvaluateAct target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The description string is used in the exception message if the view is missing or has the
    // wrong type.
    view = Utils.findRequiredView(source, R.id.imgTitleClose, "field 'imgTitleClose' and method 'onViewOnClick'");
    target.imgTitleClose = Utils.castView(view, R.id.imgTitleClose, "field 'imgTitleClose'", ImageView.class);
    imgTitleCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewOnClick(clickedView);
      }
    });
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tvTitleCenter, "field 'tvTitleCenter'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tvTitleRight, "field 'tvTitleRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lbSubmit, "field 'lbSubmit' and method 'onViewOnClick'");
    target.lbSubmit = Utils.castView(view, R.id.lbSubmit, "field 'lbSubmit'", LoadingButton.class);
    lbSubmitView = view;
    // The debouncing listener ignores further clicks until its re-enable, posted to the main
    // thread, has run, so a fast double tap on submit calls onViewOnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewOnClick(clickedView);
      }
    });
    target.tvEvaluateTip = Utils.findRequiredViewAsType(source, R.id.tvEvaluateTip, "field 'tvEvaluateTip'", TextView.class);
    target.tvEvaluateTimeTip = Utils.findRequiredViewAsType(source, R.id.tvEvaluateTimeTip, "field 'tvEvaluateTimeTip'", TextView.class);
    target.tvGuestName = Utils.findRequiredViewAsType(source, R.id.tvGuestName, "field 'tvGuestName'", TextView.class);
    target.tvRoomName = Utils.findRequiredViewAsType(source, R.id.tvRoomName, "field 'tvRoomName'", TextView.class);
    target.roundImageView = Utils.findRequiredViewAsType(source, R.id.roundImageView, "field 'roundImageView'", RoundImageView.class);
    target.etInput = Utils.findRequiredViewAsType(source, R.id.etInput, "field 'etInput'", EditText.class);
    target.tvInputCount = Utils.findRequiredViewAsType(source, R.id.tvInputCount, "field 'tvInputCount'", TextView.class);
    target.tvInputTip = Utils.findRequiredViewAsType(source, R.id.tvInputTip, "field 'tvInputTip'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OwnerEvaluateAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail the check above.
    this.target = null;

    target.imgTitleClose = null;
    target.tvTitleCenter = null;
    target.tvTitleRight = null;
    target.lbSubmit = null;
    target.tvEvaluateTip = null;
    target.tvEvaluateTimeTip = null;
    target.tvGuestName = null;
    target.tvRoomName = null;
    target.roundImageView = null;
    target.etInput = null;
    target.tvInputCount = null;
    target.tvInputTip = null;
    target.recycleView = null;

    imgTitleCloseView.setOnClickListener(null);
    imgTitleCloseView = null;
    lbSubmitView.setOnClickListener(null);
    lbSubmitView = null;

    // Base class releases its own bindings last.
    super.unbind();
  }
}
