/*
 * Fills EpidemicMapNearAct's title text and MapView fields from its view tree and routes
 * close-icon clicks to onViewOnClick; unbind reverses this. The one-argument constructor searches
 * from the window's decor view. Fields must be bound before initData and the lifecycle methods use
 * them, and unbind may run only once.
 */
package com.fenveno.homestay.moudle.outbreak.epidemic.near;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.fenveno.homestay.R;
import com.fenveno.homestay.moudle.BaseActivity_ViewBinding;

public class EpidemicMapNearAct_ViewBinding extends BaseActivity_ViewBinding {
    private EpidemicMapNearAct target;

    private View imgTitleCloseView;

    @UiThread
    public EpidemicMapNearAct_ViewBinding(EpidemicMapNearAct target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EpidemicMapNearAct_ViewBinding(EpidemicMapNearAct target, View source) {
        super(target, source);

        this.target = target;

        target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tvTitleCenter, "field 'tvTitleCenter'",
                TextView.class);

        // Throws if the mapView id is missing or is not a Baidu MapView.
        target.mBaiduMapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mBaiduMapView'",
                MapView.class);

        imgTitleCloseView = Utils.findRequiredView(source, R.id.imgTitleClose, "method 'onViewOnClick'");
        // Repeat taps in quick succession are filtered before onViewOnClick is called.
        imgTitleCloseView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewOnClick(clickedView);
            }
        });

    }

    @Override
    public void unbind() {
        EpidemicMapNearAct target = this.target;
        // A second unbind finds target null and throws.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.tvTitleCenter = null;
        // Once cleared, the null checks in onPause, onDestroy and setBaiduMapCenter skip map
        // calls.
        target.mBaiduMapView = null;

        imgTitleCloseView.setOnClickListener(null);
        imgTitleCloseView = null;

        super.unbind();
    }
}
