/*
 * Binds ProprietorManageAct's views. The constructor finds each required view by id, casts it into
 * the matching activity field, and sends taps on lbSave and imgTitleClose to onViewOnClick. unbind
 * reverses those steps, nulling the fields and removing both listeners, so any view added to one
 * method has to be handled in the other.
 */
package com.fenveno.homestay.moudle.outbreak.manager.rooms;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenveno.homestay.R;
import com.fenveno.homestay.moudle.BaseActivity_ViewBinding;
import com.fenveno.homestay.widget.loadingbutton.LoadingButton;

public class ProprietorManageAct_ViewBinding extends BaseActivity_ViewBinding {
  private ProprietorManageAct target;

  /**
   * References kept so unbind can remove the listeners. imgTitleClose is bound only for its click.
   */
  private View saveView;
  private View imgTitleCloseView;

  @UiThread
  public ProprietorManageAct_ViewBinding(ProprietorManageAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProprietorManageAct_ViewBinding(final ProprietorManageAct target, View source) {
    super(target, source);

    this.target = target;

    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tvTitleCenter, "field 'tvTitleCenter'", TextView.class);
    target.etHouseNum = Utils.findRequiredViewAsType(source, R.id.etHouseNum, "field 'etHouseNum'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    View view;
    // The save button is both stored as a LoadingButton field and wired for clicks. castView fails
    // if the layout's view is not a LoadingButton.
    view = Utils.findRequiredView(source, R.id.lbSave, "field 'lbSave' and method 'onViewOnClick'");
    target.lbSave = Utils.castView(view, R.id.lbSave, "field 'lbSave'", LoadingButton.class);
    saveView = view;
    // The debouncing listener drops a repeat tap fired in quick succession, which keeps a double
    // tap from sending two invitations.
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
    ProprietorManageAct target = this.target;
    // Calling unbind twice throws rather than repeating the teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.etHouseNum = null;
    target.etName = null;
    target.etPhone = null;
    target.lbSave = null;

    saveView.setOnClickListener(null);
    saveView = null;
    imgTitleCloseView.setOnClickListener(null);
    imgTitleCloseView = null;

    super.unbind();
  }
}
