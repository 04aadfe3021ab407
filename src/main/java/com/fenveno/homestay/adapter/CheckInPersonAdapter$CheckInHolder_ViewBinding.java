/*
 * Connects a check-in person row holder's name, checkbox, delete and number views to their layout
 * views by id, and clears them in unbind(). unbind() must follow the constructor and may run only
 * once.
 */
package com.fenveno.homestay.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenveno.homestay.R;

public class CheckInPersonAdapter$CheckInHolder_ViewBinding implements Unbinder {
    private CheckInPersonAdapter.CheckInHolder target;

    @UiThread
    public CheckInPersonAdapter$CheckInHolder_ViewBinding(CheckInPersonAdapter.CheckInHolder target, View source) {
        this.target = target;
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        // Each required lookup fails on a missing id or a view of another type, and the message
        // names the field.
        target.cbRight = Utils.findRequiredViewAsType(source, R.id.cbRight, "field 'cbRight'", CheckBox.class);
        target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tvDelete, "field 'tvDelete'", TextView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tvNum, "field 'tvNum'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CheckInPersonAdapter.CheckInHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Nulling the target first makes a repeated unbind() reach the exception above.
            this.target = null;
            target.tvName = null;
            target.cbRight = null;
            target.tvDelete = null;
            target.tvNum = null;
        }
    }
}
