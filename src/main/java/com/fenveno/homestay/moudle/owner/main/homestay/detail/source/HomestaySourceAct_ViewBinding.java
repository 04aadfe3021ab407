/*
 * Binds HomestaySourceAct's title text and list from the layout and sends taps on the close icon
 * to onViewOnClick. The constructor fills the target's fields and keeps the clickable view in a
 * field, and unbind() later detaches that view's listener, clears the fields and then lets the
 * base class release what it bound.
 */
package com.fenveno.homestay.moudle.owner.main.homestay.detail.source;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenveno.homestay.R;
import com.fenveno.homestay.moudle.BaseActivity_ViewBinding;

public class HomestaySourceAct_ViewBinding extends BaseActivity_ViewBinding {
  private HomestaySourceAct target;

  private View imgTitleCloseView;

  @UiThread
  public HomestaySourceAct_ViewBinding(HomestaySourceAct target) {
    // The one-argument form binds against the activity's whole window, so the layout must already
    // be inflated when it runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomestaySourceAct_ViewBinding(final HomestaySourceAct target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tvTitleCenter, "field 'tvTitleCenter'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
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
    HomestaySourceAct target = this.target;
    // A second unbind throws instead of clearing fields twice; nulling target first marks this
    // binding as spent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.recyclerView = null;

    imgTitleCloseView.setOnClickListener(null);
    imgTitleCloseView = null;

    super.unbind();
  }
}
