/*
 * Connects a UserOrderModifyReasonAct to its layout. The constructor finds each required view by
 * id under the source view and stores it in the activity's fields. It also hooks the close image
 * and the save button to onViewOnClick through debouncing listeners. unbind undoes this once,
 * nulling the fields and detaching the listeners before the base binding clears its own; a second
 * call throws.
 */
package com.fenveno.homestay.moudle.pay.order;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenveno.homestay.R;
import com.fenveno.homestay.moudle.BaseActivity_ViewBinding;
import com.fenveno.homestay.widget.loadingbutton.LoadingButton;

public class UserOrderModifyReasonAct_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Holds the activity until unbind, and null afterwards signals that the bindings are gone.
   */
  private UserOrderModifyReasonAct target;

  /**
   * Retained only so unbind can clear this view's click listener.
   */
  private View imgTitleCloseView;

  private View lbSaveView;

  @UiThread
  public UserOrderModifyReasonAct_ViewBinding(UserOrderModifyReasonAct target) {
    // Searches the whole window decor view when no root is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserOrderModifyReasonAct_ViewBinding(final UserOrderModifyReasonAct target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // A missing id makes findRequiredView throw with this description, so a layout mismatch fails
    // at binding time.
    view = Utils.findRequiredView(source, R.id.imgTitleClose, "field 'imgTitleClose' and method 'onViewOnClick'");
    target.imgTitleClose = Utils.castView(view, R.id.imgTitleClose, "field 'imgTitleClose'", ImageView.class);
    imgTitleCloseView = view;
    // The debouncing wrapper drops a repeat click that arrives before the main thread has finished
    // with the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tvTitleCenter, "field 'tvTitleCenter'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tvTitleRight, "field 'tvTitleRight'", TextView.class);
    target.tvReasonTip = Utils.findRequiredViewAsType(source, R.id.tvReasonTip, "field 'tvReasonTip'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.rlOtherReason = Utils.findRequiredViewAsType(source, R.id.rlOtherReason, "field 'rlOtherReason'", RelativeLayout.class);
    target.etReason = Utils.findRequiredViewAsType(source, R.id.etReason, "field 'etReason'", EditText.class);
    target.tvInputCount = Utils.findRequiredViewAsType(source, R.id.tvInputCount, "field 'tvInputCount'", TextView.class);
    // The save button is both a field and a click source, so it is cast from the generic view
    // found here.
    view = Utils.findRequiredView(source, R.id.lbSave, "field 'lbSave' and method 'onViewOnClick'");
    target.lbSave = Utils.castView(view, R.id.lbSave, "field 'lbSave'", LoadingButton.class);
    lbSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserOrderModifyReasonAct target = this.target;
    // Guards against a second unbind, since the fields would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgTitleClose = null;
    target.tvTitleCenter = null;
    target.tvTitleRight = null;
    target.tvReasonTip = null;
    target.recyclerView = null;
    target.rlOtherReason = null;
    target.etReason = null;
    target.tvInputCount = null;
    target.lbSave = null;

    imgTitleCloseView.setOnClickListener(null);
    imgTitleCloseView = null;
    lbSaveView.setOnClickListener(null);
    lbSaveView = null;

    // The base class bindings are released last.
    super.unbind();
  }
}
