/*
 * Connects the house-resident activity to its layout. It requires the title texts, the list and
 * the empty-state layout to be present, stores them on the activity, and sends clicks on the
 * title-right, close and in-page add views to onViewOnClick. unbind clears those fields and
 * detaches the three listeners, and it throws if called a second time.
 */
package com.fenveno.homestay.moudle.outbreak.resident.person;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenveno.homestay.R;
import com.fenveno.homestay.moudle.BaseActivity_ViewBinding;

public class PersonManageAct_ViewBinding extends BaseActivity_ViewBinding {

    /**
     * The activity being bound; a null value here marks the binding as already released.
     */
    private PersonManageAct target;

    /**
     * Held only so that unbind can remove their click listeners later.
     */
    private View titleRightView;
    private View titleCloseView;
    private View addResidentView;


    @UiThread
    public PersonManageAct_ViewBinding(PersonManageAct target){
        // The decor view is the lookup root, so the content view must be set before this
        // constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PersonManageAct_ViewBinding(final PersonManageAct target, View source) {
        super(target, source);
        this.target = target;
        target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tvTitleCenter, "field 'tvTitleCenter'", TextView.class);
        // This view serves as both a TextView field and a click target, so it is looked up once,
        // cast for the field and reused for the listener.
        View tvTitleRight = Utils.findRequiredView(source, R.id.tvTitleRight, "field 'tvTitleRight' and method 'onViewOnClick'");
        target.tvTitleRight = Utils.castView(tvTitleRight, R.id.tvTitleRight, "field 'tvTitleRight'", TextView.class);
        this.titleRightView = tvTitleRight;
        // Rapid repeated clicks are filtered before onViewOnClick is reached; that handler picks
        // the action by view id.
        tvTitleRight.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewOnClick(view);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.llEmpty, "field 'llEmpty'", LinearLayout.class);
        View imgTitleClose = Utils.findRequiredView(source, R.id.imgTitleClose, "method 'onViewOnClick'");
        this.titleCloseView = imgTitleClose;
        imgTitleClose.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewOnClick(view);
            }
        });
        View tvAddResident = Utils.findRequiredView(source, R.id.tvAddResident, "method 'onViewOnClick'");
        this.addResidentView = tvAddResident;
        tvAddResident.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewOnClick(view);
            }
        });

    }

    @Override
    public void unbind() {
        PersonManageAct target = this.target;
        // Calling unbind twice throws, because the first call sets target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvTitleCenter = null;
        target.tvTitleRight = null;
        target.recyclerView = null;
        target.llEmpty = null;

        // Listeners are detached before the references are dropped, so the views stop calling back
        // into a released activity.
        this.titleRightView.setOnClickListener(null);
        this.titleRightView = null;
        this.titleCloseView.setOnClickListener(null);
        this.titleCloseView = null;
        this.addResidentView.setOnClickListener(null);
        this.addResidentView = null;

        // The parent binding is released last, after this class has cleared its own fields.
        super.unbind();
    }
}
