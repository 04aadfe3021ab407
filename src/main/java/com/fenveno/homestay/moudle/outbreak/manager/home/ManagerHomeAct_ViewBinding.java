/*
 * Connects the community home activity's views to its fields and routes every tappable tile to one
 * handler. The two-argument constructor looks up each id in the given root and stores views in the
 * activity's fields. For clickable views it also keeps its own reference, so the listener can be
 * removed later. unbind reverses both steps and may run only once. The views for both roles are
 * bound together, so the layout has to contain every id. All listeners call onViewOnClick with the
 * tapped view.
 */
package com.fenveno.homestay.moudle.outbreak.manager.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenveno.homestay.R;
import com.fenveno.homestay.moudle.BaseActivity_ViewBinding;
import com.fenveno.homestay.widget.RoundImageView;

/**
 * Binds both the manager and the resident layout of the community home; every tile goes to onViewOnClick.
 */
public class ManagerHomeAct_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null from construction until unbind, which uses it to detect a second call.
   */
  private ManagerHomeAct target;

  /**
   * Clickable views are kept here, apart from the activity's fields, because several of them have
   * no field in the activity and unbind still has to remove their listeners.
   */
  private View llForbidView;
  private View llIsolationView;
  private View tvEmployeeView;
  private View tvSuperviseView;
  private View tvCommunityNameView;
  private View tvResidentView;
  private View tvDemandView;
  private View tvHealthView;
  private View rlManagerScanQRCodeView;
  private View tvEpidemicMoreView;
  private View tvCallEmergencyView;
  private View tvResidentManageView;
  private View tvResidentPersonalView;
  private View tvResidentHelathView;
  private View tvResidentSuperviseView;
  private View rlResidentHeadView;
  private View rlResidentScanView;
  private View rlResidentShowQRCodeView;
  private View rlEpidemicMapNearView;
  private View rlManagerVisitorsView;
  private View rlMessageView;
  private View tvResidentMapView;

  /**
   * For an activity the search root is the window's decor view, so the content view must already
   * be set when this runs.
   */
  @UiThread
  public ManagerHomeAct_ViewBinding(ManagerHomeAct target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because every anonymous listener below captures it.
   */
  @UiThread
  public ManagerHomeAct_ViewBinding(final ManagerHomeAct target, View source) {
    super(target, source);

    this.target = target;

    // Plain field bindings with no listener. Each lookup throws IllegalStateException if the id is
    // absent or the view is not the stated type, so a layout change that drops or retypes a view
    // fails here at bind time.
    target.rgOutBreak = Utils.findRequiredViewAsType(source, R.id.rgOutBreak, "field 'rgOutBreak'", RadioGroup.class);
    target.rbNational = Utils.findRequiredViewAsType(source, R.id.rbNational, "field 'rbNational'", RadioButton.class);
    target.rbRegion = Utils.findRequiredViewAsType(source, R.id.rbRegion, "field 'rbRegion'", RadioButton.class);
    // The radio group and its two buttons are bound as fields only; no listener is set on them
    // here.
    target.llNationalEpidemic = Utils.findRequiredViewAsType(source, R.id.llNationalEpidemic, "field 'llNationalEpidemic'", LinearLayout.class);
    target.llCityEpidemic = Utils.findRequiredViewAsType(source, R.id.llCityEpidemic, "field 'llCityEpidemic'", LinearLayout.class);
    target.tvManager = Utils.findRequiredViewAsType(source, R.id.tvManager, "field 'tvManager'", TextView.class);
    target.tvIsolation = Utils.findRequiredViewAsType(source, R.id.tvIsolation, "field 'tvIsolation'", TextView.class);
    target.tvForbid = Utils.findRequiredViewAsType(source, R.id.tvForbid, "field 'tvForbid'", TextView.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tvAll, "field 'tvAll'", TextView.class);
    target.tvAllAdd = Utils.findRequiredViewAsType(source, R.id.tvAllAdd, "field 'tvAllAdd'", TextView.class);
    target.tvDoubt = Utils.findRequiredViewAsType(source, R.id.tvDoubt, "field 'tvDoubt'", TextView.class);
    target.tvDoubtAdd = Utils.findRequiredViewAsType(source, R.id.tvDoubtAdd, "field 'tvDoubtAdd'", TextView.class);
    target.tvDead = Utils.findRequiredViewAsType(source, R.id.tvDead, "field 'tvDead'", TextView.class);
    target.tvDeadAdd = Utils.findRequiredViewAsType(source, R.id.tvDeadAdd, "field 'tvDeadAdd'", TextView.class);
    target.tvCure = Utils.findRequiredViewAsType(source, R.id.tvCure, "field 'tvCure'", TextView.class);
    target.tvCureAdd = Utils.findRequiredViewAsType(source, R.id.tvCureAdd, "field 'tvCureAdd'", TextView.class);
    target.tvCityAll = Utils.findRequiredViewAsType(source, R.id.tvCityAll, "field 'tvCityAll'", TextView.class);
    target.tvCityCure = Utils.findRequiredViewAsType(source, R.id.tvCityCure, "field 'tvCityCure'", TextView.class);
    target.tvCityDead = Utils.findRequiredViewAsType(source, R.id.tvCityDead, "field 'tvCityDead'", TextView.class);
    // Both the manager and resident sections are looked up unconditionally, so neither may be
    // removed from the layout, even for the role that never sees it.
    target.llManagerCenter = Utils.findRequiredViewAsType(source, R.id.llManagerCenter, "field 'llManagerCenter'", LinearLayout.class);
    target.llResidentCenter = Utils.findRequiredViewAsType(source, R.id.llResidentCenter, "field 'llResidentCenter'", LinearLayout.class);
    target.rlManagerBottom = Utils.findRequiredViewAsType(source, R.id.rlManagerBottom, "field 'rlManagerBottom'", RelativeLayout.class);
    target.rlResidentBottom = Utils.findRequiredViewAsType(source, R.id.rlResidentBottom, "field 'rlResidentBottom'", RelativeLayout.class);
    target.tvResidentHealthStatus = Utils.findRequiredViewAsType(source, R.id.tvResidentHealthStatus, "field 'tvResidentHealthStatus'", TextView.class);
    // roundImageViewResident must be a RoundImageView in the layout, the app's own widget class,
    // or the type check throws.
    target.roundImageViewResident = Utils.findRequiredViewAsType(source, R.id.roundImageViewResident, "field 'roundImageViewResident'", RoundImageView.class);
    target.imgRedDot = Utils.findRequiredViewAsType(source, R.id.imgRedDot, "field 'imgRedDot'", ImageView.class);
    // One local is reused for every clickable lookup below.
    View view;
    // A description naming both a field and a method marks a view that is stored in the activity
    // and also clickable: the raw view is found first, then cast into the field.
    view = Utils.findRequiredView(source, R.id.llForbid, "field 'llForbid' and method 'onViewOnClick'");
    target.llForbid = Utils.castView(view, R.id.llForbid, "field 'llForbid'", LinearLayout.class);
    llForbidView = view;
    // DebouncingOnClickListener drops a tap that arrives before the main thread has run the reset
    // it posts after the previous tap. This holds across all debounced views, so a quick double
    // tap reaches onViewOnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view itself, which is all onViewOnClick gets to tell the tiles apart.
        target.onViewOnClick(p0);
      }
    });
    // Each block repeats find, optional cast, store, then listener. The store step must stay, or
    // unbind would call setOnClickListener on a null reference.
    view = Utils.findRequiredView(source, R.id.llIsolation, "field 'llIsolation' and method 'onViewOnClick'");
    target.llIsolation = Utils.castView(view, R.id.llIsolation, "field 'llIsolation'", LinearLayout.class);
    llIsolationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
    // Listener-only: the activity has no field for this view, so the reference lives only in
    // tvEmployeeView.
    view = Utils.findRequiredView(source, R.id.tvEmployee, "method 'onViewOnClick'");
    tvEmployeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSupervise, "method 'onViewOnClick'");
    tvSuperviseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
    // The community name is both a field the activity holds and a tap target.
    view = Utils.findRequiredView(source, R.id.tvCommunityName, "field 'tvCommunityName' and method 'onViewOnClick'");
    target.tvCommunityName = Utils.castView(view, R.id.tvCommunityName, "field 'tvCommunityName'", TextView.class);
    tvCommunityNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvResident, "method 'onViewOnClick'");
    tvResidentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDemand, "method 'onViewOnClick'");
    tvDemandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvHealth, "method 'onViewOnClick'");
    tvHealthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlManagerScanQRCode, "method 'onViewOnClick'");
    rlManagerScanQRCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvEpidemicMore, "method 'onViewOnClick'");
    tvEpidemicMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
    // tvCallEmergency is likewise kept as an activity field as well as being wired to the handler.
    view = Utils.findRequiredView(source, R.id.tvCallEmergency, "field 'tvCallEmergency' and method 'onViewOnClick'");
    target.tvCallEmergency = Utils.castView(view, R.id.tvCallEmergency, "field 'tvCallEmergency'", TextView.class);
    tvCallEmergencyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
    // For listener-only tiles like this one, the R.id is the sole link to the layout, so renaming
    // the id in the layout requires the same change here.
    view = Utils.findRequiredView(source, R.id.tvResidentManage, "method 'onViewOnClick'");
    tvResidentManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvResidentPersonal, "method 'onViewOnClick'");
    tvResidentPersonalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvResidentHelath, "method 'onViewOnClick'");
    tvResidentHelathView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvResidentSupervise, "method 'onViewOnClick'");
    tvResidentSuperviseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
    // rlResidentHead is cast to RelativeLayout; if the view at that id has another type, castView
    // throws.
    view = Utils.findRequiredView(source, R.id.rlResidentHead, "field 'rlResidentHead' and method 'onViewOnClick'");
    target.rlResidentHead = Utils.castView(view, R.id.rlResidentHead, "field 'rlResidentHead'", RelativeLayout.class);
    rlResidentHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlResidentScan, "method 'onViewOnClick'");
    rlResidentScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlResidentShowQRCode, "method 'onViewOnClick'");
    rlResidentShowQRCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlEpidemicMapNear, "method 'onViewOnClick'");
    rlEpidemicMapNearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
    // rlManagerVisitors, like every listener-only view, is released in unbind only through its
    // stored View field.
    view = Utils.findRequiredView(source, R.id.rlManagerVisitors, "method 'onViewOnClick'");
    rlManagerVisitorsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlMessage, "method 'onViewOnClick'");
    rlMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
    // Last binding, field plus listener. A new tile added after it needs its own View field, a
    // listener block, and the matching two lines in unbind.
    view = Utils.findRequiredView(source, R.id.tvResidentMap, "field 'tvResidentMap' and method 'onViewOnClick'");
    target.tvResidentMap = Utils.castView(view, R.id.tvResidentMap, "field 'tvResidentMap'", TextView.class);
    tvResidentMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ManagerHomeAct target = this.target;
    // Calling unbind twice throws IllegalStateException instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled, releasing the activity's references to the
    // view tree.
    target.rgOutBreak = null;
    target.rbNational = null;
    target.rbRegion = null;
    target.llNationalEpidemic = null;
    target.llCityEpidemic = null;
    target.tvCommunityName = null;
    target.tvManager = null;
    target.llIsolation = null;
    target.tvIsolation = null;
    target.llForbid = null;
    target.tvForbid = null;
    target.tvAll = null;
    target.tvAllAdd = null;
    target.tvDoubt = null;
    target.tvDoubtAdd = null;
    target.tvDead = null;
    target.tvDeadAdd = null;
    target.tvCure = null;
    target.tvCureAdd = null;
    target.tvCityAll = null;
    target.tvCityCure = null;
    target.tvCityDead = null;
    target.llManagerCenter = null;
    target.llResidentCenter = null;
    target.rlManagerBottom = null;
    target.rlResidentBottom = null;
    target.tvResidentHealthStatus = null;
    target.roundImageViewResident = null;
    target.rlResidentHead = null;
    target.tvCallEmergency = null;
    target.imgRedDot = null;
    target.tvResidentMap = null;

    // Listeners are removed through the stored references, which the constructor guarantees are
    // non-null. Without this step each view would keep its listener, and through it the activity,
    // alive as long as the view.
    llForbidView.setOnClickListener(null);
    llForbidView = null;
    llIsolationView.setOnClickListener(null);
    llIsolationView = null;
    tvEmployeeView.setOnClickListener(null);
    tvEmployeeView = null;
    tvSuperviseView.setOnClickListener(null);
    tvSuperviseView = null;
    tvCommunityNameView.setOnClickListener(null);
    tvCommunityNameView = null;
    tvResidentView.setOnClickListener(null);
    tvResidentView = null;
    tvDemandView.setOnClickListener(null);
    tvDemandView = null;
    tvHealthView.setOnClickListener(null);
    tvHealthView = null;
    rlManagerScanQRCodeView.setOnClickListener(null);
    rlManagerScanQRCodeView = null;
    tvEpidemicMoreView.setOnClickListener(null);
    tvEpidemicMoreView = null;
    // The listener is removed through tvCallEmergencyView even though the activity's field was
    // already nulled, since the two references are separate.
    tvCallEmergencyView.setOnClickListener(null);
    tvCallEmergencyView = null;
    tvResidentManageView.setOnClickListener(null);
    tvResidentManageView = null;
    tvResidentPersonalView.setOnClickListener(null);
    tvResidentPersonalView = null;
    tvResidentHelathView.setOnClickListener(null);
    tvResidentHelathView = null;
    tvResidentSuperviseView.setOnClickListener(null);
    tvResidentSuperviseView = null;
    rlResidentHeadView.setOnClickListener(null);
    rlResidentHeadView = null;
    rlResidentScanView.setOnClickListener(null);
    rlResidentScanView = null;
    rlResidentShowQRCodeView.setOnClickListener(null);
    rlResidentShowQRCodeView = null;
    rlEpidemicMapNearView.setOnClickListener(null);
    rlEpidemicMapNearView = null;
    rlManagerVisitorsView.setOnClickListener(null);
    rlManagerVisitorsView = null;
    rlMessageView.setOnClickListener(null);
    rlMessageView = null;
    // The order of these pairs does not matter; each clears one listener and its reference.
    tvResidentMapView.setOnClickListener(null);
    tvResidentMapView = null;

    // The base binding is cleared last, after this class's own fields.
    super.unbind();
  }
}
