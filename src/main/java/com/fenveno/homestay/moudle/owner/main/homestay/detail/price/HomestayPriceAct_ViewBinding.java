/*
 * Binds HomestayPriceAct's tvTitleCenter, its three amount EditTexts and the LoadingButton tvSave
 * by id, and routes clicks on tvSave and imgTitleClose to onViewOnClick. The two clicked views are
 * kept so unbind() can remove their listeners. unbind() also clears the activity's fields and
 * throws if it runs twice.
 */
package com.fenveno.homestay.moudle.owner.main.homestay.detail.price;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenveno.homestay.R;
import com.fenveno.homestay.moudle.BaseActivity_ViewBinding;
import com.fenveno.homestay.widget.loadingbutton.LoadingButton;

public class HomestayPriceAct_ViewBinding extends BaseActivity_ViewBinding {
  private HomestayPriceAct target;

  private View imgTitleCloseView;

  private View tvSaveView;

  @UiThread
  public HomestayPriceAct_ViewBinding(HomestayPriceAct target) {
    // The decor view is the root, so ids are found anywhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomestayPriceAct_ViewBinding(final HomestayPriceAct target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tvTitleCenter, "field 'tvTitleCenter'", TextView.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.etPrice, "field 'etPrice'", EditText.class);
    target.etPrePrice = Utils.findRequiredViewAsType(source, R.id.etPrePrice, "field 'etPrePrice'", EditText.class);
    target.etExtraFee = Utils.findRequiredViewAsType(source, R.id.etExtraFee, "field 'etExtraFee'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvSave, "field 'tvSave' and method 'onViewOnClick'");
    // tvSave must be a LoadingButton in the layout, or the cast fails with this field description;
    // the activity relies on it for showLoading() and loadingComplete().
    target.tvSave = Utils.castView(view, R.id.tvSave, "field 'tvSave'", LoadingButton.class);
    tvSaveView = view;
    // The debounce keeps a fast double tap on tvSave from running the save handler twice in a row.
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
  }

  @Override
  public void unbind() {
    HomestayPriceAct target = this.target;
    // target is cleared before the fields, so a repeated unbind() fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.etPrice = null;
    target.etPrePrice = null;
    target.etExtraFee = null;
    target.tvSave = null;

    // Detaching the listeners releases the anonymous classes that hold target.
    imgTitleCloseView.setOnClickListener(null);
    imgTitleCloseView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;

    super.unbind();
  }
}
