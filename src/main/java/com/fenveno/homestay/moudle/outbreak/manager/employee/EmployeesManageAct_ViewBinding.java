package com.fenveno.homestay.moudle.outbreak.manager.employee;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenveno.homestay.R;
import com.fenveno.homestay.moudle.BaseActivity_ViewBinding;

/**
 * Connects EmployeesManageAct to its layout. The constructor finds each bound view by id, fills
 * the activity's fields, and routes the three click targets to onViewOnClick. unbind reverses this
 * by detaching listeners and nulling fields. It may run only once, because a second call finds
 * target already null and throws.
 */
public class EmployeesManageAct_ViewBinding extends BaseActivity_ViewBinding {

    /**
     * Activity being bound; set to null by unbind to detect a repeated call.
     */
    private EmployeesManageAct target;

    /**
     * Clickable views kept so unbind can remove their listeners.
     */
    private View view7f0906b4;
    private View view7f09021f;
    private View view7f09050c;

    @UiThread
    public EmployeesManageAct_ViewBinding(EmployeesManageAct target) {
        // Uses the window's decor view as the root, so the lookups cover the whole window content.
        this(target,target.getWindow().getDecorView());
    }

    @UiThread
    public EmployeesManageAct_ViewBinding(EmployeesManageAct target, View contentView) {
        super(target,contentView);
        this.target = target;
        // Each lookup throws an exception naming the field if the id is missing or the view has
        // another type.
        target.tvTitleCenter = Utils.findRequiredViewAsType(contentView, R.id.tvTitleCenter, "field 'tvTitleCenter'", TextView.class);
        // tvTitleRight is both a field and a click target, so it is found once as a View, kept for
        // unbind, and then cast for the field.
        view7f0906b4 = Utils.findRequiredView(contentView, R.id.tvTitleRight, "field 'tvTitleRight' and method 'onViewOnClick'");
        target.tvTitleRight = Utils.castView(view7f0906b4, R.id.tvTitleRight, "field 'tvTitleRight'", TextView.class);
        // DebouncingOnClickListener ignores a click that follows another too closely, so a double
        // tap does not open two invite dialogs.
        view7f0906b4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewOnClick(v);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(contentView, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.llEmpty = Utils.findRequiredViewAsType(contentView, R.id.llEmpty, "field 'llEmpty'", LinearLayout.class);
        // imgTitleClose and tvAddResident have no field in the activity, so they are looked up
        // only as plain Views to attach listeners.
        view7f09021f = Utils.findRequiredView(contentView, R.id.imgTitleClose, "method 'onViewOnClick'");
        view7f09021f.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewOnClick(v);
            }
        });
        view7f09050c = Utils.findRequiredView(contentView, R.id.tvAddResident, "method 'onViewOnClick'");
        view7f09050c.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewOnClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // The local copy lets the fields be cleared after target has been set to null.
        EmployeesManageAct target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvTitleCenter = null;
        target.tvTitleRight = null;
        target.recyclerView = null;
        target.llEmpty = null;
        // Listeners are removed before the references are dropped, so the views keep no listener
        // that points back to the activity.
        view7f0906b4.setOnClickListener(null);
        view7f0906b4 = null;
        view7f09021f.setOnClickListener(null);
        view7f09021f = null;
        view7f09050c.setOnClickListener(null);
        view7f09050c = null;

        // The parent binding is cleared after this class's own fields.
        super.unbind();
    }
}
