/*
 * Wires the message fragment's title and list views into its fields when the view is created, and
 * clears them again on unbind.
 */
package com.fenveno.homestay.moudle.main.contact;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.fenveno.homestay.R;
import com.fenveno.homestay.moudle.BaseFragment_ViewBinding;

public class ContactsUserFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ContactsUserFragment target;

  @UiThread
  public ContactsUserFragment_ViewBinding(ContactsUserFragment target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or has another type, so
    // both fields are non-null after construction.
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tvTitleCenter, "field 'tvTitleCenter'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ContactsUserFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.recyclerView = null;

    super.unbind();
  }
}
