/*
 * Connects CheckInRuleAct's annotated fields to views found under a root view. Clicks on the note
 * button, the save button and the title close icon go to onViewOnClick through
 * DebouncingOnClickListener, which ignores a repeat click that arrives right after the first. The
 * one-argument constructor uses the activity's decor view as the root. unbind clears the
 * activity's fields and the click listeners, and a second call throws IllegalStateException.
 */
package com.fenveno.homestay.moudle.owner.main.homestay.detail.checkin;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenveno.homestay.R;
import com.fenveno.homestay.moudle.BaseActivity_ViewBinding;
import com.fenveno.homestay.widget.loadingbutton.LoadingButton;

public class CheckInRuleAct_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held until unbind; a null value here is what marks the bindings as already cleared.
   */
  private CheckInRuleAct target;

  /**
   * The views that have click listeners are kept so unbind can detach those listeners.
   */
  private View tvNoteAddView;

  private View tvSaveView;

  private View imgTitleCloseView;

  @UiThread
  public CheckInRuleAct_ViewBinding(CheckInRuleAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckInRuleAct_ViewBinding(final CheckInRuleAct target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is not in the layout or the view has another type,
    // so a layout mismatch fails at bind time instead of leaving a null field.
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tvTitleCenter, "field 'tvTitleCenter'", TextView.class);
    target.llNote = Utils.findRequiredViewAsType(source, R.id.llNote, "field 'llNote'", LinearLayout.class);
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tvNote, "field 'tvNote'", TextView.class);
    // A view that is both a field and a click target is looked up once, cast, kept for unbind and
    // given its listener.
    view = Utils.findRequiredView(source, R.id.tvNoteAdd, "field 'tvNoteAdd' and method 'onViewOnClick'");
    target.tvNoteAdd = Utils.castView(view, R.id.tvNoteAdd, "field 'tvNoteAdd'", TextView.class);
    tvNoteAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSave, "field 'tvSave' and method 'onViewOnClick'");
    target.tvSave = Utils.castView(view, R.id.tvSave, "field 'tvSave'", LoadingButton.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
    target.rgChild = Utils.findRequiredViewAsType(source, R.id.rgChild, "field 'rgChild'", RadioGroup.class);
    target.rgbaby = Utils.findRequiredViewAsType(source, R.id.rgbaby, "field 'rgbaby'", RadioGroup.class);
    target.rgPet = Utils.findRequiredViewAsType(source, R.id.rgPet, "field 'rgPet'", RadioGroup.class);
    target.rgSmoking = Utils.findRequiredViewAsType(source, R.id.rgSmoking, "field 'rgSmoking'", RadioGroup.class);
    target.rgParty = Utils.findRequiredViewAsType(source, R.id.rgParty, "field 'rgParty'", RadioGroup.class);
    // The close icon has no field in the activity, so only its click listener is bound.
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
    CheckInRuleAct target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.llNote = null;
    target.tvNote = null;
    target.tvNoteAdd = null;
    target.tvSave = null;
    target.rgChild = null;
    target.rgbaby = null;
    target.rgPet = null;
    target.rgSmoking = null;
    target.rgParty = null;

    // Removing the listeners drops the views' references back to the activity.
    tvNoteAddView.setOnClickListener(null);
    tvNoteAddView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    imgTitleCloseView.setOnClickListener(null);
    imgTitleCloseView = null;

    super.unbind();
  }
}
