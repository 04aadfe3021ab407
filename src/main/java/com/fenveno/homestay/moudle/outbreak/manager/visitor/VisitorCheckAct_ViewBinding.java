/*
 * Connects VisitorCheckAct to its layout. Each annotated field is looked up by id and assigned on
 * the activity, and five clickable views get a listener that forwards to onViewOnClick. Those
 * views are kept in private fields so unbind can detach the listeners. unbind clears every
 * reference and can run only once; a second call throws.
 */
package com.fenveno.homestay.moudle.outbreak.manager.visitor;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenveno.homestay.R;
import com.fenveno.homestay.moudle.BaseActivity_ViewBinding;

public class VisitorCheckAct_ViewBinding extends BaseActivity_ViewBinding {
  private VisitorCheckAct target;

  private View imgTitleCloseView;

  private View rlVisitorTypeView;

  private View rlHouseNumView;

  private View rlVisiteTimeView;

  private View lbSubmitView;

  @UiThread
  public VisitorCheckAct_ViewBinding(VisitorCheckAct target) {
    // The decor view is the search root, so any view in the activity window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VisitorCheckAct_ViewBinding(final VisitorCheckAct target, View source) {
    // The base binding runs first, before this class fills its own fields.
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type. etPhone is
    // bound as a TextView to match its field's type.
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tvTitleCenter, "field 'tvTitleCenter'", TextView.class);
    target.etVisitorType = Utils.findRequiredViewAsType(source, R.id.etVisitorType, "field 'etVisitorType'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", TextView.class);
    target.etVisiteTime = Utils.findRequiredViewAsType(source, R.id.etVisiteTime, "field 'etVisiteTime'", EditText.class);
    target.etHouseNum = Utils.findRequiredViewAsType(source, R.id.etHouseNum, "field 'etHouseNum'", EditText.class);
    target.etReason = Utils.findRequiredViewAsType(source, R.id.etReason, "field 'etReason'", EditText.class);
    // Every clickable view forwards to the same handler, which sorts clicks by view id. Debouncing
    // drops a repeat click that comes before the previous one is handled.
    view = Utils.findRequiredView(source, R.id.imgTitleClose, "method 'onViewOnClick'");
    imgTitleCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlVisitorType, "method 'onViewOnClick'");
    rlVisitorTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewOnClick(v);
      }
    });
    // rlHouseNum is wired like the others, so its clicks also reach onViewOnClick.
    view = Utils.findRequiredView(source, R.id.rlHouseNum, "method 'onViewOnClick'");
    rlHouseNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlVisiteTime, "method 'onViewOnClick'");
    rlVisiteTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lbSubmit, "method 'onViewOnClick'");
    lbSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewOnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    VisitorCheckAct target = this.target;
    // Clearing target before anything else makes this method single-use; a second call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.etVisitorType = null;
    target.etName = null;
    target.etPhone = null;
    target.etVisiteTime = null;
    target.etHouseNum = null;
    target.etReason = null;

    // Detaching listeners before nulling the fields stops the views from keeping the activity
    // reachable through the anonymous listeners.
    imgTitleCloseView.setOnClickListener(null);
    imgTitleCloseView = null;
    rlVisitorTypeView.setOnClickListener(null);
    rlVisitorTypeView = null;
    rlHouseNumView.setOnClickListener(null);
    rlHouseNumView = null;
    rlVisiteTimeView.setOnClickListener(null);
    rlVisiteTimeView = null;
    lbSubmitView.setOnClickListener(null);
    lbSubmitView = null;

    // The base binding is released after this class's own references.
    super.unbind();
  }
}
