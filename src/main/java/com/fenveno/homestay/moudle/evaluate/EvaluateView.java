/*
 * Callbacks a screen implements to receive a loaded evaluation, photo URLs uploaded for a list
 * position, and the status of a submitted evaluation.
 */
package com.fenveno.homestay.moudle.evaluate;

import com.fenveno.homestay.bean.EvaluateOrder;
import com.fenveno.homestay.moudle.BaseView;

import java.util.List;

public interface EvaluateView extends BaseView {

    void obtainEvaluateSuccess(EvaluateOrder evaluateOrder);

    void uploadEvaluatePhotoSuccess(int position, List<String> remoteUrlLis);

    void evaluateSubmitSuccess(int status);
}
