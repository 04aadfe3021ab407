/*
 * Binds the page's RecyclerView into DistrictSelectFragment and clears it on unbind. A second
 * unbind throws IllegalStateException, because the first one nulls the target.
 */
package com.fenveno.homestay.moudle.outbreak.district;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.fenveno.homestay.R;
import com.fenveno.homestay.moudle.BaseFragment_ViewBinding;

public class DistrictSelectFragment_ViewBinding extends BaseFragment_ViewBinding {

    private DistrictSelectFragment target;

    @UiThread
    public DistrictSelectFragment_ViewBinding(DistrictSelectFragment target, View view) {
        super(target,view);
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        DistrictSelectFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        super.unbind();
    }
}
