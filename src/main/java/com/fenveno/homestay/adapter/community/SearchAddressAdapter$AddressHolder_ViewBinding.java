/*
 * Wires the two text views of a search-result row into an AddressHolder and can clear them again.
 * The constructor looks up each view in the inflated row and stores it in the holder. unbind then
 * drops the holder and nulls both fields, and it may run only once.
 */
package com.fenveno.homestay.adapter.community;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenveno.homestay.R;

/**
 * Binds the place name and address from item_ob_search_address.
 */
public class SearchAddressAdapter$AddressHolder_ViewBinding implements Unbinder {
  private SearchAddressAdapter.AddressHolder target;

  @UiThread
  public SearchAddressAdapter$AddressHolder_ViewBinding(SearchAddressAdapter.AddressHolder target,
      View source) {
    this.target = target;

    // Throws if the row has no view with this id or it is not a TextView; the quoted text names
    // the field in that error.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchAddressAdapter.AddressHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvAddress = null;
  }
}
