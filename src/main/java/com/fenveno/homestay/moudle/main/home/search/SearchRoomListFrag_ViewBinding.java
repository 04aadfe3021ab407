/*
 * Finds the required recyclerView in the fragment's view and assigns it to the fragment field,
 * throwing if the id is missing. unbind clears that field and throws if called again after the
 * binding is released.
 */
package com.fenveno.homestay.moudle.main.home.search;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.fenveno.homestay.R;
import com.fenveno.homestay.moudle.BaseFragment_ViewBinding;

public class SearchRoomListFrag_ViewBinding extends BaseFragment_ViewBinding {
  private SearchRoomListFrag target;

  @UiThread
  public SearchRoomListFrag_ViewBinding(SearchRoomListFrag target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SearchRoomListFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    super.unbind();
  }
}
