/*
 * Looks up the fragment's map view and card list by id when its layout is bound, and clears both
 * fields on unbind. The base binding runs first on bind and last on unbind.
 */
package com.fenveno.homestay.moudle.main.home.search;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.fenveno.homestay.R;
import com.fenveno.homestay.moudle.BaseFragment_ViewBinding;

public class SearchRoomMapFrag_ViewBinding extends BaseFragment_ViewBinding {
  private SearchRoomMapFrag target;

  @UiThread
  public SearchRoomMapFrag_ViewBinding(SearchRoomMapFrag target, View source) {
    super(target, source);
    this.target = target;

    target.mBaiduMapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mBaiduMapView'", MapView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SearchRoomMapFrag target = this.target;
    // Clearing target on the first unbind is what makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBaiduMapView = null;
    target.recyclerView = null;

    super.unbind();
  }
}
