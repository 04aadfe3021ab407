/*
 * Binds the HomestayAddressSearchtAct layout to the activity. Views are looked up in the source
 * view and stored on the activity's fields, and clicks on imgTitleClose, imgDelete and tvCancel
 * are routed to onViewOnClick through debouncing listeners. A missing required id throws during
 * construction. unbind may be called once: it nulls the six fields, removes the three listeners,
 * and then runs the base unbind.
 */
package com.fenveno.homestay.moudle.owner.main.homestay.detail.source;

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

public class HomestayAddressSearchtAct_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Activity being bound. It is cleared by unbind so that a second call can be detected.
   */
  private HomestayAddressSearchtAct target;

  /**
   * The clickable views are kept only so that unbind can detach their listeners.
   */
  private View imgTitleCloseView;

  private View imgDeleteView;

  private View tvCancelView;

  @UiThread
  public HomestayAddressSearchtAct_ViewBinding(HomestayAddressSearchtAct target) {
    // The decor view is searched, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomestayAddressSearchtAct_ViewBinding(final HomestayAddressSearchtAct target,
      View source) {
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
    target.tvTitleTight = Utils.findRequiredViewAsType(source, R.id.tvTitleRight, "field 'tvTitleTight'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.imgDelete, "field 'imgDelete' and method 'onViewOnClick'");
    target.imgDelete = Utils.castView(view, R.id.imgDelete, "field 'imgDelete'", ImageView.class);
    imgDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewOnClick(v);
      }
    });
    // tvCancel gets a listener but no field on the activity; it is tracked only here for unbind.
    view = Utils.findRequiredView(source, R.id.tvCancel, "method 'onViewOnClick'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewOnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    HomestayAddressSearchtAct target = this.target;
    // Repeating unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgTitleClose = null;
    target.tvTitleCenter = null;
    target.tvTitleTight = null;
    target.recyclerView = null;
    target.etSearch = null;
    target.imgDelete = null;

    // Detaching the listeners drops the views' references back to the activity.
    imgTitleCloseView.setOnClickListener(null);
    imgTitleCloseView = null;
    imgDeleteView.setOnClickListener(null);
    imgDeleteView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;

    super.unbind();
  }
}
