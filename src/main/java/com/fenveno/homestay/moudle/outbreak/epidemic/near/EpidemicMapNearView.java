package com.fenveno.homestay.moudle.outbreak.epidemic.near;

import com.fenveno.homestay.bean.community.EpidemicMap;
import com.fenveno.homestay.moudle.BaseView;

import java.util.List;

/**
 * Contract through which the nearby-epidemic presenter hands the list of places to draw back to
 * the map screen.
 */
public interface EpidemicMapNearView extends BaseView {

    void obatinNerEpidemicBack(List<EpidemicMap> epidemicMaps);

}
