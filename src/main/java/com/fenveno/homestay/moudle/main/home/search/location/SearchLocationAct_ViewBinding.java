/*
 * Binds SearchLocationAct's views. It looks up the two recycler views by id and stores them in the
 * activity's fields, then routes clicks on the close, clear and confirm views to onViewOnClick
 * through debouncing listeners. unbind reverses all of this and can run only once.
 */
package com.fenveno.homestay.moudle.main.home.search.location;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenveno.homestay.R;
import com.fenveno.homestay.moudle.BaseActivity_ViewBinding;

public class SearchLocationAct_ViewBinding extends BaseActivity_ViewBinding {
  private SearchLocationAct target;

  private View imgTitleCloseView;

  private View tvClearView;

  private View lbSureView;

  @UiThread
  public SearchLocationAct_ViewBinding(SearchLocationAct target) {
    // Searches for the ids under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchLocationAct_ViewBinding(final SearchLocationAct target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type; the quoted text names the member in that error.
    target.recyclerViewLeft = Utils.findRequiredViewAsType(source, R.id.recyclerViewLeft, "field 'recyclerViewLeft'", RecyclerView.class);
    target.recyclerViewRight = Utils.findRequiredViewAsType(source, R.id.recyclerViewRight, "field 'recyclerViewRight'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.imgTitleClose, "method 'onViewOnClick'");
    imgTitleCloseView = view;
    // DebouncingOnClickListener ignores extra clicks that arrive in quick succession, so a double
    // tap does not reach onViewOnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvClear, "method 'onViewOnClick'");
    tvClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lbSure, "method 'onViewOnClick'");
    lbSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewOnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind finds target null and throws.
    SearchLocationAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewLeft = null;
    target.recyclerViewRight = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // classes.
    imgTitleCloseView.setOnClickListener(null);
    imgTitleCloseView = null;
    tvClearView.setOnClickListener(null);
    tvClearView = null;
    lbSureView.setOnClickListener(null);
    lbSureView = null;

    // The parent's bindings are released last.
    super.unbind();
  }
}
