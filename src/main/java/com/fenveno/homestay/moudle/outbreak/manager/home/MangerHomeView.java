/*
 * Callbacks that the home presenter drives. Each method receives one kind of result, so a screen
 * that implements this interface learns separately of the prevention state, the epidemic figures,
 * the saved emergency contact, the trace entity and an available update.
 */
package com.fenveno.homestay.moudle.outbreak.manager.home;

import com.fenveno.homestay.bean.AppLatestVersion;
import com.fenveno.homestay.bean.community.BaiduTraceEntity;
import com.fenveno.homestay.bean.community.EmergencyCall;
import com.fenveno.homestay.bean.community.Epidemic;
import com.fenveno.homestay.bean.community.HomeEpidemic;
import com.fenveno.homestay.bean.community.HouseHold;
import com.fenveno.homestay.moudle.BaseView;

/**
 * Callbacks of the community home page, for the resident and the manager layout alike.
 */
public interface MangerHomeView extends BaseView {

    void obtainEpidemicBack(Epidemic epidemic);

    /**
     * Prevention state of the household (resident) or of the community (manager).
     */
    void obtainHouseHoldBack(HouseHold houseHold);

    /**
     * Receives the national figures and the figures for the city name passed to the request.
     */
    void obtainHomeEpidemicBack(HomeEpidemic homeEpidemic);

    /**
     * The emergency contact as stored after an add or a change.
     */
    void addEmergencyBack(EmergencyCall emergencyCall);

    /**
     * Receives the trace entity name and whether tracing is on; the request that produces it takes
     * no arguments.
     */
    void obBaiduTraceEntityNameBack(BaiduTraceEntity entity);

    /**
     * Called only when the server offers a newer version than the installed one.
     */
    void showAppUpdateDialog(AppLatestVersion latestVersion);
}
