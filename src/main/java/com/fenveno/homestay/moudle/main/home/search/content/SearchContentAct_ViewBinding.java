/*
 * Connects SearchContentAct to its layout. It looks up each required view by id, assigns it into
 * the activity's fields, and routes taps on the cancel and delete-history views to onViewOnClick.
 * It keeps its own references to those two clickable views so that unbind can detach their
 * listeners. unbind then clears every field it set before handing off to the base binding.
 */
package com.fenveno.homestay.moudle.main.home.search.content;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenveno.homestay.R;
import com.fenveno.homestay.moudle.BaseActivity_ViewBinding;
import com.fenveno.homestay.widget.flowLayout.TagFlowLayout;

public class SearchContentAct_ViewBinding extends BaseActivity_ViewBinding {
  private SearchContentAct target;

  private View viewTvCancel;

  private View viewTvHistoryDelete;

  @UiThread
  public SearchContentAct_ViewBinding(SearchContentAct target) {
    // Without an explicit source, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchContentAct_ViewBinding(final SearchContentAct target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws, naming the field, if the id is absent from the layout or the view has
    // another type.
    target.tvSearchCity = Utils.findRequiredViewAsType(source, R.id.tvSearchCity, "field 'tvSearchCity'", TextView.class);
    target.etSearchContent = Utils.findRequiredViewAsType(source, R.id.etSearchContent, "field 'etSearchContent'", EditText.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rlContent, "field 'rlContent'", RelativeLayout.class);
    target.rlHistory = Utils.findRequiredViewAsType(source, R.id.rlHistory, "field 'rlHistory'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.recyclerViewHistory = Utils.findRequiredViewAsType(source, R.id.recyclerViewHistory, "field 'recyclerViewHistory'", RecyclerView.class);
    target.tagFlowLayoutRecommend = Utils.findRequiredViewAsType(source, R.id.tagFlowLayoutRecommend, "field 'tagFlowLayoutRecommend'", TagFlowLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tvCancel, "method 'onViewOnClick'");
    viewTvCancel = view;
    // DebouncingOnClickListener drops a rapid repeat click, so a quick double tap on cancel or
    // delete acts once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvHistoryDelete, "method 'onViewOnClick'");
    viewTvHistoryDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchContentAct target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSearchCity = null;
    target.etSearchContent = null;
    target.rlContent = null;
    target.rlHistory = null;
    target.recyclerView = null;
    target.recyclerViewHistory = null;
    target.tagFlowLayoutRecommend = null;

    // Listeners are detached so the views no longer call back into the activity after unbinding.
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
    viewTvHistoryDelete.setOnClickListener(null);
    viewTvHistoryDelete = null;

    // The base binding is unbound last, after this class's own fields are cleared.
    super.unbind();
  }
}
