/*
 * Lets the building, house and invitation steps report back. Two list callbacks hand over the
 * fetched buildings and houses, and three callbacks with no arguments only signal that a create or
 * an invitation succeeded.
 */
package com.fenveno.homestay.moudle.outbreak.manager.rooms;

import com.fenveno.homestay.bean.community.CommunityFloor;
import com.fenveno.homestay.bean.community.House;
import com.fenveno.homestay.moudle.BaseView;

import java.util.List;

/**
 * Shared by the building, house and owner screens; each uses only the callbacks of its own step.
 */
public interface RoomsManageView extends BaseView {

    void obtainCommunityFloorBack(List<CommunityFloor> communityFloors);

    void createCommunityFloorSuccess();

    void obtainCommunityHousesBack(List<House> houses);

    void createCommunityHouseSuccess();

    /**
     * Called only after the owner invitation succeeds.
     */
    void invivateBack();
}
