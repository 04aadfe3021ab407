package com.fenveno.homestay.moudle.owner.main.homestay.detail.base;

import com.fenveno.homestay.bean.owner.Buildding;
import com.fenveno.homestay.bean.owner.RoomAllProperty;
import com.fenveno.homestay.bean.requestbody.HomestayInfo;
import com.fenveno.homestay.moudle.BaseView;

public interface HomestayBaseView extends BaseView {
    /**
     * page is the PAGE_* value given to modifyHomestay, letting the screen ignore updates it did
     * not ask for.
     */
    void modifyHomstaySuccess(int page, HomestayInfo homestayInfo);

    void obtianHomestayPropertiesBack(RoomAllProperty roomAllProperty);

    void modifyBuilddingSuccess(Buildding buildding1);

    /**
     * A homestay or building modification failed; the screen stays open for another try.
     */
    void modifyFailed();
}
