/*
 * Connects the activity's annotated view fields and its click handler to the inflated layout, and
 * undoes this on unbind. The constructor looks up each required view by id in the source view and
 * assigns it to the matching field of the target. It also routes clicks on tvCancel and
 * tvHistoryDelete to onViewOnClick through DebouncingOnClickListener, which ignores clicks that
 * follow one another too quickly. The two clickable views are kept in fields so unbind can remove
 * their listeners after it clears the activity's fields.
 */
package com.fenveno.homestay.moudle.main.home.search.city;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenveno.homestay.R;
import com.fenveno.homestay.moudle.BaseActivity_ViewBinding;

public class SearchCityAct_ViewBinding extends BaseActivity_ViewBinding {
  private SearchCityAct target;

  private View view7f09052a;

  private View view7f090594;

  @UiThread
  public SearchCityAct_ViewBinding(SearchCityAct target) {
    // Uses the window's decor view as the root, so every id is searched across the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchCityAct_ViewBinding(final SearchCityAct target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, and the quoted text
    // names the field in that error.
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rlContent, "field 'rlContent'", RelativeLayout.class);
    target.etSearchContent = Utils.findRequiredViewAsType(source, R.id.etSearchContent, "field 'etSearchContent'", EditText.class);
    target.rlHistory = Utils.findRequiredViewAsType(source, R.id.rlHistory, "field 'rlHistory'", RelativeLayout.class);
    target.llHotCity = Utils.findRequiredViewAsType(source, R.id.llHotCity, "field 'llHotCity'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.recyclerViewHistory = Utils.findRequiredViewAsType(source, R.id.recyclerViewHistory, "field 'recyclerViewHistory'", RecyclerView.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", GridView.class);
    // Both clickable views route to the same method, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.tvCancel, "method 'onViewOnClick'");
    view7f09052a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvHistoryDelete, "method 'onViewOnClick'");
    view7f090594 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchCityAct target = this.target;
    // Nulling target first makes a second unbind fail at once instead of touching fields that are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlContent = null;
    target.etSearchContent = null;
    target.rlHistory = null;
    target.llHotCity = null;
    target.recyclerView = null;
    target.recyclerViewHistory = null;
    target.gridView = null;

    view7f09052a.setOnClickListener(null);
    view7f09052a = null;
    view7f090594.setOnClickListener(null);
    view7f090594 = null;

    // The base class's bindings are released last, after this class's own.
    super.unbind();
  }
}
