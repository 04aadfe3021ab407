/*
 * Callback through which the presenter gives the loaded evaluation list to the fragment that
 * displays it.
 */
package com.fenveno.homestay.moudle.personal.evaluate;

import com.fenveno.homestay.bean.PersonalCenterEvaluate;
import com.fenveno.homestay.moudle.BaseView;

import java.util.List;

public interface PersonalCenterEvaluateView extends BaseView {

    //获取个人评价列表
    void obtainUserEvaluateListSuccess(List<PersonalCenterEvaluate> mPersonalUserEvaluateList);
}
