/*
 * Binds the card row holder's image and two text views from its item view, and clears all three
 * fields on unbind. unbind empties target first, so a second call finds it null and throws
 * IllegalStateException.
 */
package com.fenveno.homestay.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenveno.homestay.R;

public class StripeCardAdapter$StripeCardHolder_ViewBinding implements Unbinder {
  private StripeCardAdapter.StripeCardHolder target;

  @UiThread
  public StripeCardAdapter$StripeCardHolder_ViewBinding(StripeCardAdapter.StripeCardHolder target,
      View source) {
    this.target = target;

    // Each view is found by id under source and cast to its declared type; a missing view makes
    // ButterKnife throw, naming the quoted field.
    target.imgCard = Utils.findRequiredViewAsType(source, R.id.imgCard, "field 'imgCard'", ImageView.class);
    target.tvCardName = Utils.findRequiredViewAsType(source, R.id.tvCardName, "field 'tvCardName'", TextView.class);
    target.tvCardNum = Utils.findRequiredViewAsType(source, R.id.tvCardNum, "field 'tvCardNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StripeCardAdapter.StripeCardHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgCard = null;
    target.tvCardName = null;
    target.tvCardNum = null;
  }
}
