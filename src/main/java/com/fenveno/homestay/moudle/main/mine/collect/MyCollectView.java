/*
 * Callbacks that deliver the loaded collect list and the position of a collection cancelled on the
 * server.
 */
package com.fenveno.homestay.moudle.main.mine.collect;

import com.fenveno.homestay.bean.user.RoomListBean;
import com.fenveno.homestay.moudle.BaseView;

import java.util.List;

public interface MyCollectView extends BaseView{

    void  obtainCollectListBack(List<RoomListBean> roomLists);

    /**
     * position is the adapter row the user confirmed; the view ignores it if it is out of range.
     */
    void cancelCollect(int position);
}
