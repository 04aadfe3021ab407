/*
 * Binds CheckinNumberAct's list and close button with ButterKnife. The recycler view goes into its
 * field, the close icon's clicks go to onViewOnClick, and unbind undoes both exactly once.
 */
package com.fenveno.homestay.moudle.main.home.search;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenveno.homestay.R;
import com.fenveno.homestay.moudle.BaseActivity_ViewBinding;

public class CheckinNumberAct_ViewBinding extends BaseActivity_ViewBinding {
  private CheckinNumberAct target;

  private View imgTitleCloseView;

  @UiThread
  public CheckinNumberAct_ViewBinding(CheckinNumberAct target) {
    // The one-argument form binds against the activity window's decor view, so it can find every
    // id in the content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckinNumberAct_ViewBinding(final CheckinNumberAct target, View source) {
    super(target, source);
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.imgTitleClose, "method 'onViewOnClick'");
    imgTitleCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewOnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    CheckinNumberAct target = this.target;
    // A second call to unbind throws here, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    // Removing the listener releases the handler that captured the activity.
    imgTitleCloseView.setOnClickListener(null);
    imgTitleCloseView = null;

    super.unbind();
  }
}
