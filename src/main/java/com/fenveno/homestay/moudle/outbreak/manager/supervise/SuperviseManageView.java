/*
 * Callback through which the supervision presenter delivers a loaded record list. The activity
 * implements it with an empty body.
 */
package com.fenveno.homestay.moudle.outbreak.manager.supervise;

import com.fenveno.homestay.bean.community.ResidentSupervise;
import com.fenveno.homestay.moudle.BaseView;

import java.util.List;

public interface SuperviseManageView extends BaseView {
    void obtainResidentSuperviseBack(List<ResidentSupervise> info);
}
