/*
 * Callback through which the presenter delivers a fetched list of resident demands to its screen.
 */
package com.fenveno.homestay.moudle.outbreak.manager.demand;

import com.fenveno.homestay.bean.community.ResidentDemand;
import com.fenveno.homestay.moudle.BaseView;

import java.util.List;

public interface DemandManageView extends BaseView {
    void obtainResidentDemandsBack(List<ResidentDemand> residentDemandList);
}
