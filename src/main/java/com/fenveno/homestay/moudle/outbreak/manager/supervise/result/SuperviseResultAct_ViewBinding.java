/*
 * Connects SuperviseResultAct to its layout. The constructor looks up each annotated view by id
 * and stores it in the activity's field, then attaches to the five action views a click listener
 * that forwards to onViewOnClick. The clickable views are also kept in private fields so unbind
 * can detach their listeners. unbind clears every reference and may run only once; a second call
 * throws.
 */
package com.fenveno.homestay.moudle.outbreak.manager.supervise.result;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenveno.homestay.R;
import com.fenveno.homestay.moudle.BaseActivity_ViewBinding;

public class SuperviseResultAct_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Bound activity. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private SuperviseResultAct target;

  private View imgTitleCloseView;

  private View tvUndealCancelView;

  private View tvUndealDoView;

  private View tvCancelView;

  private View tvDoView;

  @UiThread
  public SuperviseResultAct_ViewBinding(SuperviseResultAct target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SuperviseResultAct_ViewBinding(final SuperviseResultAct target, View source) {
    // The base binding runs first, before this class fills its own fields.
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the id is missing or the view has
    // another type, so the layout must contain all these views.
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tvTitleCenter, "field 'tvTitleCenter'", TextView.class);
    target.tvHouseNum = Utils.findRequiredViewAsType(source, R.id.tvHouseNum, "field 'tvHouseNum'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvDemand = Utils.findRequiredViewAsType(source, R.id.tvDemand, "field 'tvDemand'", TextView.class);
    target.tvDoneTip = Utils.findRequiredViewAsType(source, R.id.tvDoneTip, "field 'tvDoneTip'", TextView.class);
    target.llDoing = Utils.findRequiredViewAsType(source, R.id.llDoing, "field 'llDoing'", LinearLayout.class);
    target.etDoneContent = Utils.findRequiredViewAsType(source, R.id.etDoneContent, "field 'etDoneContent'", EditText.class);
    target.llUndealOperation = Utils.findRequiredViewAsType(source, R.id.llUndealOperation, "field 'llUndealOperation'", LinearLayout.class);
    target.tvMethod = Utils.findRequiredViewAsType(source, R.id.tvMethod, "field 'tvMethod'", TextView.class);
    // Every clickable view gets the same forwarder, and onViewOnClick tells them apart by id. The
    // debouncing listener drops a further click that arrives before the previous one has been
    // handled.
    view = Utils.findRequiredView(source, R.id.imgTitleClose, "method 'onViewOnClick'");
    imgTitleCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvUndealCancel, "method 'onViewOnClick'");
    tvUndealCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvUndealDo, "method 'onViewOnClick'");
    tvUndealDoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCancel, "method 'onViewOnClick'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDo, "method 'onViewOnClick'");
    tvDoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewOnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SuperviseResultAct target = this.target;
    // Reading and clearing target first makes a second unbind throw instead of touching fields
    // that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.tvHouseNum = null;
    target.tvName = null;
    target.tvDemand = null;
    target.tvDoneTip = null;
    target.llDoing = null;
    target.etDoneContent = null;
    target.llUndealOperation = null;
    target.tvMethod = null;

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // anonymous listeners, which reference the activity.
    imgTitleCloseView.setOnClickListener(null);
    imgTitleCloseView = null;
    tvUndealCancelView.setOnClickListener(null);
    tvUndealCancelView = null;
    tvUndealDoView.setOnClickListener(null);
    tvUndealDoView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvDoView.setOnClickListener(null);
    tvDoView = null;

    // The base binding is released last, after this class's own references.
    super.unbind();
  }
}
