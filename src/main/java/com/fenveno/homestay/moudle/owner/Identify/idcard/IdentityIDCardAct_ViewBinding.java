/*
 * Binds IdentityIDCardAct to its layout. The constructor finds each required view by id, stores it
 * in the activity's field, and attaches debounced click listeners that forward to onViewOnClick.
 * unbind reverses this: it clears the activity's fields, detaches the listeners it kept references
 * to, then calls the parent. An instance can be unbound only once; a second unbind throws
 * IllegalStateException.
 */
package com.fenveno.homestay.moudle.owner.Identify.idcard;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenveno.homestay.R;
import com.fenveno.homestay.moudle.BaseActivity_ViewBinding;

public class IdentityIDCardAct_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Bound activity. unbind sets it to null, and a repeat call detects that state and throws.
   */
  private IdentityIDCardAct target;

  private View imgTitleCloseView;

  private View tvSureView;

  private View rlSelectIdentifyTypeView;

  @UiThread
  public IdentityIDCardAct_ViewBinding(IdentityIDCardAct target) {
    // The decor view is the root of the whole window, so views from any part of the activity's
    // layout can be looked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IdentityIDCardAct_ViewBinding(final IdentityIDCardAct target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The quoted text names the field and method that depend on this id and is used in the error
    // raised if the view is missing or is not an ImageView.
    view = Utils.findRequiredView(source, R.id.imgTitleClose, "field 'imgTitleClose' and method 'onViewOnClick'");
    target.imgTitleClose = Utils.castView(view, R.id.imgTitleClose, "field 'imgTitleClose'", ImageView.class);
    imgTitleCloseView = view;
    // The debouncing listener swallows a click that follows too closely on another, so
    // onViewOnClick is not run twice for one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tvTitleCenter, "field 'tvTitleCenter'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tvTitleRight, "field 'tvTitleRight'", TextView.class);
    target.etVertifyName = Utils.findRequiredViewAsType(source, R.id.etVertifyName, "field 'etVertifyName'", EditText.class);
    target.tvVertifyIDCard = Utils.findRequiredViewAsType(source, R.id.tvVertifyIDCard, "field 'tvVertifyIDCard'", TextView.class);
    target.etVertifyNum = Utils.findRequiredViewAsType(source, R.id.etVertifyNum, "field 'etVertifyNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvSure, "field 'tvSure' and method 'onViewOnClick'");
    target.tvSure = Utils.castView(view, R.id.tvSure, "field 'tvSure'", TextView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
    // rlSelectIdentifyType has no activity field, only a click handler, so it is kept here solely
    // so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.rlSelectIdentifyType, "method 'onViewOnClick'");
    rlSelectIdentifyTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IdentityIDCardAct target = this.target;
    // Reading and nulling target first makes a second unbind fail fast here, rather than with a
    // NullPointerException on the cleared view references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgTitleClose = null;
    target.tvTitleCenter = null;
    target.tvTitleRight = null;
    target.etVertifyName = null;
    target.tvVertifyIDCard = null;
    target.etVertifyNum = null;
    target.tvSure = null;

    // Detaching listeners drops the views' references to the anonymous handlers, which in turn
    // hold target.
    imgTitleCloseView.setOnClickListener(null);
    imgTitleCloseView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
    rlSelectIdentifyTypeView.setOnClickListener(null);
    rlSelectIdentifyTypeView = null;

    // The parent's cleanup runs after this class has released its own views.
    super.unbind();
  }
}
