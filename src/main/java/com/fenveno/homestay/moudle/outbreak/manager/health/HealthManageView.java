/*
 * Callback through which HealthManagePresenter delivers a fetched list of health records to its
 * screen.
 */
package com.fenveno.homestay.moudle.outbreak.manager.health;

import com.fenveno.homestay.bean.community.HealthResident;
import com.fenveno.homestay.moudle.BaseView;

import java.util.List;

public interface HealthManageView extends BaseView {

    void obtianResidentHealthBack(List<HealthResident> residentHealths);
}
