/*
 * Binds HealthDetailAct's views by id, routes its close icon to onViewOnClick, and releases both
 * in unbind. The constructor lets the base binding run first and then fills each field. unbind
 * clears the fields and detaches the listener, then lets the base class release its own part. It
 * can be called only once.
 */
package com.fenveno.homestay.moudle.outbreak.manager.health.detail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenveno.homestay.R;
import com.fenveno.homestay.moudle.BaseActivity_ViewBinding;

public class HealthDetailAct_ViewBinding extends BaseActivity_ViewBinding {
  private HealthDetailAct target;

  private View imgTitleCloseView;

  @UiThread
  public HealthDetailAct_ViewBinding(HealthDetailAct target) {
    // Without an explicit root, the window's decor view is searched, so views anywhere in the
    // content are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealthDetailAct_ViewBinding(final HealthDetailAct target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws at bind time if the layout lacks the id or holds a different view type,
    // naming the field in the message, so initData never meets a null field.
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tvTitleCenter, "field 'tvTitleCenter'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tvTitleRight, "field 'tvTitleRight'", TextView.class);
    target.tvHouseNum = Utils.findRequiredViewAsType(source, R.id.tvHouseNum, "field 'tvHouseNum'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.tvTemp = Utils.findRequiredViewAsType(source, R.id.tvTemp, "field 'tvTemp'", TextView.class);
    target.tvTempTip = Utils.findRequiredViewAsType(source, R.id.tvTempTip, "field 'tvTempTip'", TextView.class);
    target.tvHubeiYes = Utils.findRequiredViewAsType(source, R.id.tvHubeiYes, "field 'tvHubeiYes'", TextView.class);
    target.tvHubeiNo = Utils.findRequiredViewAsType(source, R.id.tvHubeiNo, "field 'tvHubeiNo'", TextView.class);
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tvNote, "field 'tvNote'", TextView.class);
    // HealthDetailAct adds symptom labels to this container, so it must be a LinearLayout.
    target.llsymptoms = Utils.findRequiredViewAsType(source, R.id.llsymptoms, "field 'llsymptoms'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.imgTitleClose, "method 'onViewOnClick'");
    imgTitleCloseView = view;
    // Debouncing ignores a click that follows another too closely, so a quick double tap reaches
    // finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewOnClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    HealthDetailAct target = this.target;
    // target doubles as the bound flag; null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.tvTitleRight = null;
    target.tvHouseNum = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvTemp = null;
    target.tvTempTip = null;
    target.tvHubeiYes = null;
    target.tvHubeiNo = null;
    target.tvNote = null;
    target.llsymptoms = null;

    // The listener is cleared so the view no longer holds a path back to the activity.
    imgTitleCloseView.setOnClickListener(null);
    imgTitleCloseView = null;

    super.unbind();
  }
}
