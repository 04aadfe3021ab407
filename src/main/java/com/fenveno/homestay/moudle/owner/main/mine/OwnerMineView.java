/*
 * Empty view contract for the owner's mine screen, adding nothing to BaseView.
 */
package com.fenveno.homestay.moudle.owner.main.mine;

import com.fenveno.homestay.moudle.BaseView;

public interface OwnerMineView extends BaseView {

}
