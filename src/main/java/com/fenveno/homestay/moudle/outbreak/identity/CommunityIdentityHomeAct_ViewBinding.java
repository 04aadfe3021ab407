/*
 * Connects CommunityIdentityHomeAct's annotated fields and click handler to the views of its
 * layout, and undoes that on unbind. The constructor looks up each view by id under the source
 * view, assigns the three fields, and sends clicks on the close icon and both identity rows to
 * onViewOnClick. The three clickable views are kept so that unbind can detach their listeners.
 */
package com.fenveno.homestay.moudle.outbreak.identity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenveno.homestay.R;
import com.fenveno.homestay.moudle.BaseActivity_ViewBinding;

public class CommunityIdentityHomeAct_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null from construction until unbind; clearing it marks the binding as released.
   */
  private CommunityIdentityHomeAct target;

  private View imgTitleCloseView;

  private View rlIdentity1View;

  private View rlIdentity2View;

  @UiThread
  public CommunityIdentityHomeAct_ViewBinding(CommunityIdentityHomeAct target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommunityIdentityHomeAct_ViewBinding(final CommunityIdentityHomeAct target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws when the id is missing instead of returning null, and the
    // description string names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.imgTitleClose, "field 'imgTitleClose' and method 'onViewOnClick'");
    target.imgTitleClose = Utils.castView(view, R.id.imgTitleClose, "field 'imgTitleClose'", ImageView.class);
    imgTitleCloseView = view;
    // The debouncing listener suppresses repeated clicks that arrive in quick succession, so a
    // double tap does not start two activities.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewOnClick(v);
      }
    });
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tvTitleCenter, "field 'tvTitleCenter'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tvTitleRight, "field 'tvTitleRight'", TextView.class);
    // The rows are bound for clicks only; no activity field holds them.
    view = Utils.findRequiredView(source, R.id.rlIdentity1, "method 'onViewOnClick'");
    rlIdentity1View = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlIdentity2, "method 'onViewOnClick'");
    rlIdentity2View = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewOnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    CommunityIdentityHomeAct target = this.target;
    // A second unbind throws, because target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgTitleClose = null;
    target.tvTitleCenter = null;
    target.tvTitleRight = null;

    // Listeners are detached before the references are dropped, so the views no longer hold
    // closures over the activity.
    imgTitleCloseView.setOnClickListener(null);
    imgTitleCloseView = null;
    rlIdentity1View.setOnClickListener(null);
    rlIdentity1View = null;
    rlIdentity2View.setOnClickListener(null);
    rlIdentity2View = null;

    // The base binding is released last, after this class has cleared its own fields.
    super.unbind();
  }
}
