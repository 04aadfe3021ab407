/*
 * Attaches the evaluation fragment's RecyclerView, found under id loading_content, to its
 * recyclerView field. unbind clears that field and then lets the base fragment binding clear its
 * own.
 */
package com.fenveno.homestay.moudle.personal.evaluate;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.fenveno.homestay.R;
import com.fenveno.homestay.moudle.BaseFragment_ViewBinding;

public class PersonalCenterEvaluateFragment_ViewBinding extends BaseFragment_ViewBinding {
  private PersonalCenterEvaluateFragment target;

  @UiThread
  public PersonalCenterEvaluateFragment_ViewBinding(PersonalCenterEvaluateFragment target,
      View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.loading_content, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PersonalCenterEvaluateFragment target = this.target;
    // Calling unbind twice throws, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    super.unbind();
  }
}
