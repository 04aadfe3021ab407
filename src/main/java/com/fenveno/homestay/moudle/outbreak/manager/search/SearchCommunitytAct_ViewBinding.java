/*
 * Binds SearchCommunitytAct's search field and list from the view hierarchy and routes clicks on
 * the cancel view to onViewOnClick through a debouncing listener. The single-argument constructor
 * uses the window's decor view as the lookup root. unbind clears the same fields and the click
 * listener, and works only once per binding.
 */
package com.fenveno.homestay.moudle.outbreak.manager.search;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenveno.homestay.R;
import com.fenveno.homestay.moudle.BaseActivity_ViewBinding;

public class SearchCommunitytAct_ViewBinding extends BaseActivity_ViewBinding {
  private SearchCommunitytAct target;

  private View tvCancelView;

  @UiThread
  public SearchCommunitytAct_ViewBinding(SearchCommunitytAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchCommunitytAct_ViewBinding(final SearchCommunitytAct target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.etSearchContent = Utils.findRequiredViewAsType(source, R.id.etSearchContent, "field 'etSearchContent'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvCancel, "method 'onViewOnClick'");
    // The cancel view is kept in a field only so unbind can detach its listener later.
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchCommunitytAct target = this.target;
    // A second unbind finds target already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearchContent = null;
    target.recyclerView = null;

    tvCancelView.setOnClickListener(null);
    tvCancelView = null;

    super.unbind();
  }
}
