/*
 * Callbacks for the owner homestay screen: a loaded homestay list, a loaded house list tagged with
 * its type, and a request to refresh after a change.
 */
package com.fenveno.homestay.moudle.owner.main.homestay;

import com.fenveno.homestay.bean.owner.OwnerHouse;
import com.fenveno.homestay.bean.requestbody.HomestayInfo;
import com.fenveno.homestay.moudle.BaseView;

import java.util.List;

public interface OwnerHomestayView extends BaseView {

   void obtainHomestayListSuccess(List<HomestayInfo> homestayInfos);

   void refreshHouseList();

   void obtainHouseListSuccess(int type, List<OwnerHouse> buildings);

}
