/*
 * Connects HomestayNameAct to its layout. The constructor looks up each required view under the
 * given root and stores it in the activity's matching field. It also routes clicks on the close
 * icon and the save button to onViewOnClick. unbind undoes this once by clearing the fields and
 * click listeners, and a second call throws.
 */
package com.fenveno.homestay.moudle.owner.main.homestay.detail.source;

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

public class HomestayNameAct_ViewBinding extends BaseActivity_ViewBinding {
  private HomestayNameAct target;

  private View imgTitleCloseView;

  private View saveView;

  @UiThread
  public HomestayNameAct_ViewBinding(HomestayNameAct target) {
    // Uses the activity window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomestayNameAct_ViewBinding(final HomestayNameAct target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is absent from the layout, so
    // a missing or renamed view shows up at bind time rather than on first use.
    view = Utils.findRequiredView(source, R.id.imgTitleClose, "field 'imgTitleClose' and method 'onViewOnClick'");
    target.imgTitleClose = Utils.castView(view, R.id.imgTitleClose, "field 'imgTitleClose'", ImageView.class);
    // Kept so that unbind can detach the listener from this same view.
    imgTitleCloseView = view;
    // The debouncing listener drops a second click that arrives in quick succession, so a fast
    // double tap calls onViewOnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tvTitleCenter, "field 'tvTitleCenter'", TextView.class);
    target.tvTitleTight = Utils.findRequiredViewAsType(source, R.id.tvTitleRight, "field 'tvTitleTight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvSave, "field 'tvSave' and method 'onViewOnClick'");
    target.tvSave = Utils.castView(view, R.id.tvSave, "field 'tvSave'", LoadingButton.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    target.tvInputCount = Utils.findRequiredViewAsType(source, R.id.tvInputCount, "field 'tvInputCount'", TextView.class);
  }

  @Override
  public void unbind() {
    HomestayNameAct target = this.target;
    // Clearing target first makes a repeated unbind fail here instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgTitleClose = null;
    target.tvTitleCenter = null;
    target.tvTitleTight = null;
    target.tvSave = null;
    target.etName = null;
    target.tvInputCount = null;

    // Removing the listeners stops the views from calling back into a target that has been
    // released.
    imgTitleCloseView.setOnClickListener(null);
    imgTitleCloseView = null;
    saveView.setOnClickListener(null);
    saveView = null;

    super.unbind();
  }
}
