/*
 * Binds the note screen's title, text field, counter and save button into the activity, and sends
 * clicks on the save button and the close icon to its onViewOnClick handler. The save button is
 * both a field and a click source, so it is looked up once, cast to LoadingButton, and the same
 * view is kept for removing the listener. Unbind clears the activity's fields first, then both
 * listeners, then the base bindings.
 */
package com.fenveno.homestay.moudle.owner.main.homestay.detail.checkin;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenveno.homestay.R;
import com.fenveno.homestay.moudle.BaseActivity_ViewBinding;
import com.fenveno.homestay.widget.loadingbutton.LoadingButton;

public class CheckInNoteAct_ViewBinding extends BaseActivity_ViewBinding {
  private CheckInNoteAct target;

  private View tvSaveView;

  private View imgTitleCloseView;

  @UiThread
  public CheckInNoteAct_ViewBinding(CheckInNoteAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckInNoteAct_ViewBinding(final CheckInNoteAct target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tvTitleCenter, "field 'tvTitleCenter'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    target.tvInputCount = Utils.findRequiredViewAsType(source, R.id.tvInputCount, "field 'tvInputCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvSave, "field 'tvSave' and method 'onViewOnClick'");
    // Throws if the view with this id is not a LoadingButton, naming the field in the message.
    target.tvSave = Utils.castView(view, R.id.tvSave, "field 'tvSave'", LoadingButton.class);
    tvSaveView = view;
    // Debounced, so a rapid second tap on save is dropped instead of setting the result and
    // finishing a second time.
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
    CheckInNoteAct target = this.target;
    // Fails on a second unbind instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.etName = null;
    target.tvInputCount = null;
    target.tvSave = null;

    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    imgTitleCloseView.setOnClickListener(null);
    imgTitleCloseView = null;

    super.unbind();
  }
}
