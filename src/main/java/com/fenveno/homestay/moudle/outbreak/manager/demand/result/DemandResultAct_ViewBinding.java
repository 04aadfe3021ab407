package com.fenveno.homestay.moudle.outbreak.manager.demand.result;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenveno.homestay.R;
import com.fenveno.homestay.moudle.BaseActivity_ViewBinding;

/**
 * Connects DemandResultAct to its layout. The constructor finds each bound view by id, stores it
 * in the activity's fields, and attaches click listeners that forward to onViewOnClick. unbind
 * undoes this by removing the listeners and nulling the fields, so the activity stops holding the
 * views. It may run only once per binding, because a second call finds target already null and
 * throws.
 */
public class DemandResultAct_ViewBinding extends BaseActivity_ViewBinding {

    /**
     * Activity being bound; set to null by unbind, which is how a repeated unbind is detected.
     */
    private DemandResultAct target;

    /**
     * Clickable views, kept only so unbind can detach their listeners.
     */
    private View view7f09021f;
    private View view7f09052a;
    private View view7f090566;

    @UiThread
    public DemandResultAct_ViewBinding(DemandResultAct target) {
        // Uses the window's decor view as the root, so the lookups search the whole window
        // content.
        this(target,target.getWindow().getDecorView());
    }

    @UiThread
    public DemandResultAct_ViewBinding(DemandResultAct target, View contentView) {
        super(target,contentView);
        this.target = target;
        // Each lookup throws an exception naming the field if the id is absent or the view has
        // another type, so the layout and the annotated fields must stay in step.
        target.tvTitleCenter = Utils.findRequiredViewAsType(contentView, R.id.tvTitleCenter, "field 'tvTitleCenter'", TextView.class);
        target.tvHouseNum = Utils.findRequiredViewAsType(contentView, R.id.tvHouseNum, "field 'tvHouseNum'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(contentView, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvDemand = Utils.findRequiredViewAsType(contentView, R.id.tvDemand, "field 'tvDemand'", TextView.class);
        target.tvDoneTip = Utils.findRequiredViewAsType(contentView, R.id.tvDoneTip, "field 'tvDoneTip'", TextView.class);
        target.llDoing = Utils.findRequiredViewAsType(contentView, R.id.llDoing, "field 'llDoing'", LinearLayout.class);
        target.etDoneContent = Utils.findRequiredViewAsType(contentView, R.id.etDoneContent, "field 'etDoneContent'", EditText.class);
        // Click targets need only be plain Views, since the activity keeps no field for them; the
        // description string names the handler in any lookup error.
        view7f09021f = Utils.findRequiredView(contentView, R.id.imgTitleClose, "method 'onViewOnClick'");
        // DebouncingOnClickListener ignores a click that follows another too closely, so a fast
        // double tap on tvDo does not submit twice.
        view7f09021f.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewOnClick(v);
            }
        });
        view7f09052a = Utils.findRequiredView(contentView, R.id.tvCancel, "method 'onViewOnClick'");
        view7f09052a.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewOnClick(v);
            }
        });
        view7f090566 = Utils.findRequiredView(contentView, R.id.tvDo, "method 'onViewOnClick'");
        view7f090566.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewOnClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // The activity is copied to a local before target is nulled, so the fields can still be
        // cleared after the binding has marked itself unbound.
        DemandResultAct target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvTitleCenter = null;
        target.tvHouseNum = null;
        target.tvName = null;
        target.tvDemand = null;
        target.tvDoneTip = null;
        target.llDoing = null;
        target.etDoneContent = null;
        // Listeners are removed before the references are dropped, so the views no longer hold
        // listener objects that point back to the activity.
        view7f09021f.setOnClickListener(null);
        view7f09021f = null;
        view7f09052a.setOnClickListener(null);
        view7f09052a = null;
        view7f090566.setOnClickListener(null);
        view7f090566 = null;

        // The parent binding is cleared last, after this class's own fields.
        super.unbind();
    }
}
