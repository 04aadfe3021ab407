/*
 * Contract the epidemic presenter uses to hand fetched Epidemic data back to its screen.
 */
package com.fenveno.homestay.moudle.outbreak.epidemic;

import com.fenveno.homestay.bean.community.Epidemic;
import com.fenveno.homestay.moudle.BaseView;

public interface EpidemicView extends BaseView {

    void obtainEpidemicBack(Epidemic epidemic);

}
