/*
 * Attaches the check-in person list screen's views to the activity's fields and routes clicks on
 * close, save and add to the activity's onViewOnClick. Lookups run against the given source view
 * and fail with an exception that names the field or method if an id is absent. unbind clears the
 * fields and listeners once, and a second call throws.
 */
package com.fenveno.homestay.moudle.detail.order.checkin;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenveno.homestay.R;
import com.fenveno.homestay.moudle.BaseActivity_ViewBinding;
import com.fenveno.homestay.widget.SlideRecyclerView;
import com.fenveno.homestay.widget.loadingbutton.LoadingButton;

/** Binds views for activity: check in person. */
public class CheckInPersonAct_ViewBinding extends BaseActivity_ViewBinding {
  private CheckInPersonAct target;

  private View imgTitleCloseView;
  private View tvSaveView;
  /**
   * tvAdd has no activity field; this reference exists only so unbind can detach its listener.
   */
  private View tvAddView;

  @UiThread
  public CheckInPersonAct_ViewBinding(CheckInPersonAct target) {
    // With the decor view as root, the lookups need the content view already set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckInPersonAct_ViewBinding(final CheckInPersonAct target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.imgTitleClose, "field 'imgTitleClose' and method 'onViewOnClick'");
    target.imgTitleClose = Utils.castView(view, R.id.imgTitleClose, "field 'imgTitleClose'", ImageView.class);
    imgTitleCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewOnClick(v);
      }
    });
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tvTitleCenter, "field 'tvTitleCenter'", TextView.class);
    // The view is cast to SlideRecyclerView, so the layout must declare that class for this id or
    // binding fails.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", SlideRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvSave, "field 'tvSave' and method 'onViewOnClick'");
    target.tvSave = Utils.castView(view, R.id.tvSave, "field 'tvSave'", LoadingButton.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAdd, "method 'onViewOnClick'");
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewOnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    CheckInPersonAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgTitleClose = null;
    target.tvTitleCenter = null;
    target.recyclerView = null;
    target.tvSave = null;

    // The listeners capture the activity, so they are removed to drop those references.
    imgTitleCloseView.setOnClickListener(null);
    imgTitleCloseView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;

    super.unbind();
  }
}
