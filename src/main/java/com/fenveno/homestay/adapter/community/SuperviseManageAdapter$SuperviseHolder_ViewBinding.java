/*
 * Wires the name, house number and report text views of a supervision row into a SuperviseHolder
 * and can clear them again. The constructor looks up each view by id in the row and throws if one
 * is missing or is not a TextView. unbind nulls all three fields and may be called once; a second
 * call throws because target is already null.
 */
package com.fenveno.homestay.adapter.community;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenveno.homestay.R;

/**
 * Binds the resident's name, house and report text from item_ob_supervise_manage.
 */
public class SuperviseManageAdapter$SuperviseHolder_ViewBinding implements Unbinder {
  private SuperviseManageAdapter.SuperviseHolder target;

  @UiThread
  public SuperviseManageAdapter$SuperviseHolder_ViewBinding(SuperviseManageAdapter.SuperviseHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvHouseNum = Utils.findRequiredViewAsType(source, R.id.tvHouseNum, "field 'tvHouseNum'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuperviseManageAdapter.SuperviseHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvHouseNum = null;
    target.tvContent = null;
  }
}
