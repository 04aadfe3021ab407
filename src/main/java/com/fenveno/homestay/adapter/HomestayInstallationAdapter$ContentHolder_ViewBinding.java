/*
 * Wires the views of one content row into a ContentHolder and later releases them. The constructor
 * looks up each required child of the row view by id and stores it in the holder's fields. unbind
 * can run only after that, and only once, because it drops its holder reference before clearing
 * the fields.
 */
package com.fenveno.homestay.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenveno.homestay.R;

public class HomestayInstallationAdapter$ContentHolder_ViewBinding implements Unbinder {
  private HomestayInstallationAdapter.ContentHolder target;

  @UiThread
  public HomestayInstallationAdapter$ContentHolder_ViewBinding(
      HomestayInstallationAdapter.ContentHolder target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the row layout lacks the id or the view
    // has another type, so a layout missing any of these six views breaks construction.
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.imgIcon, "field 'imgIcon'", ImageView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tvLeft, "field 'tvLeft'", TextView.class);
    target.cdRight = Utils.findRequiredViewAsType(source, R.id.cbRight, "field 'cdRight'", CheckBox.class);
    target.tvShowMore = Utils.findRequiredViewAsType(source, R.id.tvShowMore, "field 'tvShowMore'", TextView.class);
    // The spacer and divider are only shown or hidden, so they bind as plain Views with no type
    // check.
    target.viewMarginBottom = Utils.findRequiredView(source, R.id.viewMarginBottom, "field 'viewMarginBottom'");
    target.viewBottomLine = Utils.findRequiredView(source, R.id.viewBottomLine, "field 'viewBottomLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HomestayInstallationAdapter.ContentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes a repeat call hit the exception above instead of nulling
    // the fields again.
    this.target = null;

    target.imgIcon = null;
    target.tvLeft = null;
    target.cdRight = null;
    target.tvShowMore = null;
    target.viewMarginBottom = null;
    target.viewBottomLine = null;
  }
}
