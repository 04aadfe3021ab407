/*
 * Connects SearchDetailAddressAct's search box and result list to its layout, and routes taps on
 * the cancel button to onViewOnClick. The one-argument form looks views up under the window's
 * decor view. unbind clears the fields and the cancel listener, and throws if it is called again.
 */
package com.fenveno.homestay.moudle.outbreak.store.search;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenveno.homestay.R;
import com.fenveno.homestay.moudle.BaseActivity_ViewBinding;

public class SearchDetailAddressAct_ViewBinding extends BaseActivity_ViewBinding {
  private SearchDetailAddressAct target;

  private View tvCancelView;

  @UiThread
  public SearchDetailAddressAct_ViewBinding(SearchDetailAddressAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchDetailAddressAct_ViewBinding(final SearchDetailAddressAct target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.etSearchContent = Utils.findRequiredViewAsType(source, R.id.etSearchContent, "field 'etSearchContent'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The cancel button has no field in the activity, so only the view reference is kept, to
    // remove its listener in unbind.
    view = Utils.findRequiredView(source, R.id.tvCancel, "method 'onViewOnClick'");
    tvCancelView = view;
    // Clicks pass through a debouncing listener that ignores rapid repeats before calling the
    // activity's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewOnClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    SearchDetailAddressAct target = this.target;
    // The target is cleared first, so a repeated unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearchContent = null;
    target.recyclerView = null;

    tvCancelView.setOnClickListener(null);
    tvCancelView = null;

    super.unbind();
  }
}
