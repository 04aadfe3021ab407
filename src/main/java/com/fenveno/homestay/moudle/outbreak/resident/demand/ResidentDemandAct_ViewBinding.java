/*
 * Fills the demand screen's title, input and save-button fields from the layout and routes taps on
 * the save button and the close icon to the activity's click handler. unbind reverses this: it
 * clears the activity's fields, detaches both listeners and then lets the base binding release its
 * own views.
 */
package com.fenveno.homestay.moudle.outbreak.resident.demand;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenveno.homestay.R;
import com.fenveno.homestay.moudle.BaseActivity_ViewBinding;
import com.fenveno.homestay.widget.loadingbutton.LoadingButton;

public class ResidentDemandAct_ViewBinding extends BaseActivity_ViewBinding {
  private ResidentDemandAct target;

  private View lbSaveView;

  private View imgTitleCloseView;

  @UiThread
  public ResidentDemandAct_ViewBinding(ResidentDemandAct target) {
    // The window's decor view is the search root, so every required view must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResidentDemandAct_ViewBinding(final ResidentDemandAct target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tvTitleCenter, "field 'tvTitleCenter'", TextView.class);
    target.etInput = Utils.findRequiredViewAsType(source, R.id.etInput, "field 'etInput'", EditText.class);
    // The save button is both a field and a click target, so it is found once as a plain View. It
    // is then cast to LoadingButton for the field, and the cast throws if the type differs. The
    // raw view keeps the listener.
    view = Utils.findRequiredView(source, R.id.lbSave, "field 'lbSave' and method 'onViewOnClick'");
    target.lbSave = Utils.castView(view, R.id.lbSave, "field 'lbSave'", LoadingButton.class);
    lbSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewOnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgTitleClose, "method 'onViewOnClick'");
    imgTitleCloseView = view;
    // Both taps reach the same handler, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewOnClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy lets the activity's fields still be cleared after this.target is nulled, and
    // the null check makes a second unbind throw.
    ResidentDemandAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.etInput = null;
    target.lbSave = null;

    lbSaveView.setOnClickListener(null);
    lbSaveView = null;
    imgTitleCloseView.setOnClickListener(null);
    imgTitleCloseView = null;

    super.unbind();
  }
}
