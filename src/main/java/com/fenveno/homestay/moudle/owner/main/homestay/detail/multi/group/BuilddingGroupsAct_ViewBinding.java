/*
 * Connects BuilddingGroupsAct to its layout. The constructor looks up three required views into
 * the activity's fields and attaches click listeners to three more, all forwarding to
 * onViewOnClick; unbind reverses both. The one-argument constructor binds against the activity
 * window's decor view. unbind works once only: a second call throws IllegalStateException because
 * target is already null.
 */
package com.fenveno.homestay.moudle.owner.main.homestay.detail.multi.group;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenveno.homestay.R;
import com.fenveno.homestay.moudle.BaseActivity_ViewBinding;

public class BuilddingGroupsAct_ViewBinding extends BaseActivity_ViewBinding {

    /**
     * Kept so unbind can clear the activity's view fields; set to null there to mark the binding
     * as released.
     */
    private BuilddingGroupsAct target;

    /**
     * The clickable views are kept only so unbind can detach their listeners.
     */
    private View imgTitleCloseView;
    private View tvCreateView;
    private View tvEditBuildingHomeView;

    @UiThread
    public BuilddingGroupsAct_ViewBinding(BuilddingGroupsAct target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BuilddingGroupsAct_ViewBinding(final BuilddingGroupsAct target, View source) {
        super(target, source);
        this.target = target;

        // The quoted text names the field in the error raised when the id is missing from the
        // layout or the view has the wrong type.
        target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tvTitleCenter, "field 'tvTitleCenter'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tvBuildingName = Utils.findRequiredViewAsType(source, R.id.tvBuildingName, "field 'tvBuildingName'", TextView.class);

        View view = Utils.findRequiredView(source, R.id.imgTitleClose, "method 'onViewOnClick'");
        imgTitleCloseView = view;
        // DebouncingOnClickListener ignores clicks that arrive before the previous click has been
        // handled, so a double tap does not, for example, open two create dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) { target.onViewOnClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tvCreate, "method 'onViewOnClick'");
        tvCreateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) { target.onViewOnClick(p0);  }
        });

        view = Utils.findRequiredView(source, R.id.tvEditBuildingHome, "method 'onViewOnClick'");
        tvEditBuildingHomeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {target.onViewOnClick(p0);}
        });
    }

    @Override
    public void unbind() {
        BuilddingGroupsAct target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing target first means any later unbind call hits the check above and fails.
        this.target = null;

        target.tvTitleCenter = null;
        target.recyclerView = null;
        target.tvBuildingName = null;

        imgTitleCloseView.setOnClickListener(null);
        imgTitleCloseView = null;

        tvCreateView.setOnClickListener(null);
        tvCreateView = null;

        tvEditBuildingHomeView.setOnClickListener(null);
        tvEditBuildingHomeView = null;

        // The base class releases its own bindings after this class has released its fields.
        super.unbind();
    }
}
