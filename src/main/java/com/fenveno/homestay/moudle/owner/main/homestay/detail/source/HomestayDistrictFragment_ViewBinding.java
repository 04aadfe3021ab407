/*
 * Binds the page's RecyclerView from its root view and clears it in unbind; a second unbind
 * throws. Afterwards the base class clears its own bindings.
 */
package com.fenveno.homestay.moudle.owner.main.homestay.detail.source;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.fenveno.homestay.R;
import com.fenveno.homestay.moudle.BaseFragment_ViewBinding;

public class HomestayDistrictFragment_ViewBinding extends BaseFragment_ViewBinding {
    private HomestayDistrictFragment target;

    @UiThread
    public HomestayDistrictFragment_ViewBinding(HomestayDistrictFragment target, View source) {
        super(target, source);

        this.target = target;

        // Fails with a message naming recyclerView if the layout lacks that id.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        HomestayDistrictFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;

        super.unbind();
    }
}
