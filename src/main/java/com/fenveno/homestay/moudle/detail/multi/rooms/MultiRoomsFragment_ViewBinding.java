/*
 * Wires MultiRoomsFragment to its layout. The constructor looks up each annotated view in the
 * source view and stores it in the fragment's field. It routes clicks on the check-in and
 * check-out date views to onViewOnClick through debouncing listeners. unbind reverses this by
 * nulling the fields and removing the two listeners, and it may run only once per binding.
 */
package com.fenveno.homestay.moudle.detail.multi.rooms;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenveno.homestay.R;
import com.fenveno.homestay.moudle.BaseFragment_ViewBinding;

public class MultiRoomsFragment_ViewBinding extends BaseFragment_ViewBinding {
    private MultiRoomsFragment target;

    /**
     * Keeps the check-in date view so unbind can remove its click listener; view7f090541 does the
     * same for the check-out date.
     */
    private View view7f09053c;

    private View view7f090541;

    @UiThread
    public MultiRoomsFragment_ViewBinding(final MultiRoomsFragment target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // A required lookup: a layout without this id fails here, with a message naming the field
        // and the click method.
        view = Utils.findRequiredView(source, R.id.tvCheckinDate, "field 'tvCheckinDate' and method 'onViewOnClick'");
        target.tvCheckinDate = Utils.castView(view, R.id.tvCheckinDate, "field 'tvCheckinDate'", TextView.class);
        view7f09053c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewOnClick(clicked);
            }
        });
        target.tvCheckinWeek = Utils.findRequiredViewAsType(source, R.id.tvCheckinWeek, "field 'tvCheckinWeek'", TextView.class);
        target.tvNightAccount = Utils.findRequiredViewAsType(source, R.id.tvNightAccount, "field 'tvNightAccount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tvCheckoutDate, "field 'tvCheckoutDate' and method 'onViewOnClick'");
        target.tvCheckoutDate = Utils.castView(view, R.id.tvCheckoutDate, "field 'tvCheckoutDate'", TextView.class);
        view7f090541 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewOnClick(clicked);
            }
        });
        target.tvCheckoutWeek = Utils.findRequiredViewAsType(source, R.id.tvCheckoutWeek, "field 'tvCheckoutWeek'", TextView.class);
        target.tvPersonAccount = Utils.findRequiredViewAsType(source, R.id.tvPersonAccount, "field 'tvPersonAccount'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MultiRoomsFragment target = this.target;
        // A second unbind throws here instead of running on fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCheckinDate = null;
        target.tvCheckinWeek = null;
        target.tvNightAccount = null;
        target.tvCheckoutDate = null;
        target.tvCheckoutWeek = null;
        target.tvPersonAccount = null;
        target.recyclerView = null;

        // Removing the listeners lets the views drop the listener objects, which hold the
        // fragment.
        view7f09053c.setOnClickListener(null);
        view7f09053c = null;
        view7f090541.setOnClickListener(null);
        view7f090541 = null;

        // The base class clears its part last, after this class's own fields.
        super.unbind();
    }
}
