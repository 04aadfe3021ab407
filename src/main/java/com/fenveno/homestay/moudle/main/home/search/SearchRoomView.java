/*
 * Callbacks the presenter uses to deliver option labels, found rooms, and a collect status for a
 * list position back to its screen.
 */
package com.fenveno.homestay.moudle.main.home.search;

import com.fenveno.homestay.bean.user.SearchOption;
import com.fenveno.homestay.bean.user.SearchRoom;
import com.fenveno.homestay.moudle.BaseView;

import java.util.List;

public interface SearchRoomView extends BaseView {

    void searchRoomOptions(List<SearchOption> searchOptions);

    void searchRoomBack(List<SearchRoom> searchRooms);

    void changeCollectStatus(int position, int status);
}
