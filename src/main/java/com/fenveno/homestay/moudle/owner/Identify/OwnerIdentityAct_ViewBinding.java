/*
 * Connects OwnerIdentityAct's fields and click handler to its layout and later disconnects them.
 * The constructor looks up each required view under the source root, stores it in the activity's
 * field, and gives the four clickable views a DebouncingOnClickListener that forwards to
 * onViewOnClick. The clickable views are also kept here, so unbind can remove their listeners.
 * unbind clears the activity fields and listeners, then lets the base binding clean up; a second
 * call throws.
 */
package com.fenveno.homestay.moudle.owner.Identify;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenveno.homestay.R;
import com.fenveno.homestay.moudle.BaseActivity_ViewBinding;

public class OwnerIdentityAct_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind, which uses it to detect a repeated unbind.
   */
  private OwnerIdentityAct target;

  /**
   * Clickable views are held here because the two row views have no field in the activity and
   * their listeners must still be removed.
   */
  private View imgTitleCloseView;
  private View tvSaveView;
  private View rlIdentifyPhoneView;
  private View rlIdentifyTruthView;

  @UiThread
  public OwnerIdentityAct_ViewBinding(OwnerIdentityAct target) {
    // The window's decor view is used as the root, so lookups search the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OwnerIdentityAct_ViewBinding(final OwnerIdentityAct target, View source) {
    // The base binding runs first for views declared in the base activity.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string goes into that error
    // message.
    view = Utils.findRequiredView(source, R.id.imgTitleClose, "field 'imgTitleClose' and method 'onViewOnClick'");
    target.imgTitleClose = Utils.castView(view, R.id.imgTitleClose, "field 'imgTitleClose'", ImageView.class);
    imgTitleCloseView = view;
    // Repeat clicks in quick succession are dropped before reaching onViewOnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewOnClick(clickedView);
      }
    });
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tvTitleCenter, "field 'tvTitleCenter'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tvTitleRight, "field 'tvTitleRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvSave, "field 'tvSave' and method 'onViewOnClick'");
    target.tvSave = Utils.castView(view, R.id.tvSave, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewOnClick(clickedView);
      }
    });
    target.tvIndentifyPhoneTip2 = Utils.findRequiredViewAsType(source, R.id.tvIndentifyPhoneTip2, "field 'tvIndentifyPhoneTip2'", TextView.class);
    target.tvIndentifyPhoneStatus = Utils.findRequiredViewAsType(source, R.id.tvIndentifyPhoneStatus, "field 'tvIndentifyPhoneStatus'", TextView.class);
    target.tvIdentifyTruthTip2 = Utils.findRequiredViewAsType(source, R.id.tvIdentifyTruthTip2, "field 'tvIdentifyTruthTip2'", TextView.class);
    target.tvIdentityTruthStatus = Utils.findRequiredViewAsType(source, R.id.tvIdentityTruthStatus, "field 'tvIdentityTruthStatus'", TextView.class);
    // The phone and face rows are only looked up for their click listener and are not stored on
    // the activity.
    view = Utils.findRequiredView(source, R.id.rlIdentifyPhone, "method 'onViewOnClick'");
    rlIdentifyPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewOnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlIdentifyTruth, "method 'onViewOnClick'");
    rlIdentifyTruthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewOnClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    OwnerIdentityAct target = this.target;
    // Clearing target first makes any later unbind call fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding the views after unbinding.
    target.imgTitleClose = null;
    target.tvTitleCenter = null;
    target.tvTitleRight = null;
    target.tvSave = null;
    target.tvIndentifyPhoneTip2 = null;
    target.tvIndentifyPhoneStatus = null;
    target.tvIdentifyTruthTip2 = null;
    target.tvIdentityTruthStatus = null;

    // Removing the listeners breaks the link from each view back to the activity.
    imgTitleCloseView.setOnClickListener(null);
    imgTitleCloseView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    rlIdentifyPhoneView.setOnClickListener(null);
    rlIdentifyPhoneView = null;
    rlIdentifyTruthView.setOnClickListener(null);
    rlIdentifyTruthView = null;

    // The base cleanup runs last, after this class's own bindings are gone.
    super.unbind();
  }
}
