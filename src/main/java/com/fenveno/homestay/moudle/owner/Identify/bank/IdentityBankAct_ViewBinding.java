/*
 * Connects IdentityBankAct to its layout. The constructor looks up each required view by id, casts
 * it into the activity's field, and attaches click listeners that forward to onViewOnClick. unbind
 * undoes all of this. The three clickable views are also kept in private fields, so unbind can
 * detach their listeners after the activity's fields are cleared. An instance can be unbound only
 * once.
 */
package com.fenveno.homestay.moudle.owner.Identify.bank;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenveno.homestay.R;
import com.fenveno.homestay.moudle.BaseActivity_ViewBinding;

public class IdentityBankAct_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Activity being bound. unbind sets it to null, and that is how a repeat unbind is detected.
   */
  private IdentityBankAct target;

  private View imgTitleCloseView;

  private View tvSureView;

  private View rlSelectBankView;

  @UiThread
  public IdentityBankAct_ViewBinding(IdentityBankAct target) {
    // Uses the window's decor view as the search root, so any view in the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IdentityBankAct_ViewBinding(final IdentityBankAct target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The description string names the field and method that need this view. It appears in the
    // exception thrown when the id is missing or the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.imgTitleClose, "field 'imgTitleClose' and method 'onViewOnClick'");
    target.imgTitleClose = Utils.castView(view, R.id.imgTitleClose, "field 'imgTitleClose'", ImageView.class);
    imgTitleCloseView = view;
    // DebouncingOnClickListener ignores a click that comes too soon after the previous one, so a
    // quick double tap reaches onViewOnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tvTitleCenter, "field 'tvTitleCenter'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tvTitleRight, "field 'tvTitleRight'", TextView.class);
    target.etVertifyName = Utils.findRequiredViewAsType(source, R.id.etVertifyName, "field 'etVertifyName'", EditText.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tvBankName, "field 'tvBankName'", TextView.class);
    target.etBankNum = Utils.findRequiredViewAsType(source, R.id.etBankNum, "field 'etBankNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvSure, "field 'tvSure' and method 'onViewOnClick'");
    target.tvSure = Utils.castView(view, R.id.tvSure, "field 'tvSure'", TextView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
    // rlSelectBank only needs a click listener, so it is looked up but neither cast nor stored on
    // the activity.
    view = Utils.findRequiredView(source, R.id.rlSelectBank, "method 'onViewOnClick'");
    rlSelectBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IdentityBankAct target = this.target;
    // Because target is cleared on the first call, a second call fails here with a clear message
    // instead of hitting the already-nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgTitleClose = null;
    target.tvTitleCenter = null;
    target.tvTitleRight = null;
    target.etVertifyName = null;
    target.tvBankName = null;
    target.etBankNum = null;
    target.tvSure = null;

    // Listeners are removed so the views no longer hold the anonymous classes that capture target.
    imgTitleCloseView.setOnClickListener(null);
    imgTitleCloseView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
    rlSelectBankView.setOnClickListener(null);
    rlSelectBankView = null;

    // Parent cleanup runs last, after this class's own bindings are gone.
    super.unbind();
  }
}
