/*
 * Backs the homestay detail editing screens: it sends homestay and building changes to
 * OwnerRepository, fetches the shared room properties, and reports each outcome to the
 * HomestayBaseView it was built with. Successful saves go first to the view and are also posted on
 * the default EventBus, so other subscribers see the updated object. It also converts bed counts
 * between two forms. One is the flat BedsBean on HomestayInfo. The other is the ordered
 * HomestayBeds list the screens show. Both directions depend on the same fixed position order, 0
 * to 14, so the two conversions must stay in step.
 */
package com.fenveno.homestay.moudle.owner.main.homestay.detail.base;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.fenveno.homestay.R;
import com.fenveno.homestay.bean.owner.Buildding;
import com.fenveno.homestay.bean.owner.HomestayBeds;
import com.fenveno.homestay.bean.owner.RoomAllProperty;
import com.fenveno.homestay.bean.requestbody.HomestayInfo;
import com.fenveno.homestay.data.RepositoryCallBack;
import com.fenveno.homestay.data.source.OwnerRepository;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.utils.ResourceUtil;
import com.fenveno.homestay.utils.http.APIException;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class HomestayBasePresenter extends LifePresenter {

    /**
     * Page tags passed through modifyHomestay to modifyHomstaySuccess, so the view can tell which
     * screen's save finished; HomestayModelAct reacts only to PAGE_MODEL.
     */
    public static final int PAGE_BASE = 11;
    public static final int PAGE_MODEL = 12;
    public static final int PAGE_TYPE = 13;
    public static final int PAGE_RENT = 14;
    private HomestayBaseView homestayBaseView;
    /**
     * Parallel arrays read once in the constructor: index i of the name array and index i of the
     * code array describe the same bed type.
     */
    private String[] mHomestayBedsArray;
    private String[] mHomestayBedsCodeArray;

    public HomestayBasePresenter(HomestayBaseView homestayBaseView) {
        this.homestayBaseView = homestayBaseView;
        mHomestayBedsArray = ResourceUtil.getStringArray(R.array.homestay_beds_array);
        mHomestayBedsCodeArray = ResourceUtil.getStringArray(R.array.homestay_beds_code_array);
    }

    /**
     * 修改民住信息
     *
     * @param page
     * @param id
     * @param requestBody
     */
    public void modifyHomestay(int page, String id, RequestBody requestBody) {
        // A failure calls the view's modifyFailed and shows the error.
        OwnerRepository.modifyHomestayInfo(id, requestBody, new RepositoryCallBack<HomestayInfo>() {
            // The disposable is not stored, so this presenter never cancels a request once it has
            // started.
            @Override
            public void onSubscribe(@NonNull Disposable disposable) {

            }

            @Override
            public void onSuccess(@NonNull HomestayInfo homestayInfo) {
                // The view is told first, then the same HomestayInfo is posted on the default
                // EventBus for any other screen subscribed to that type.
                homestayBaseView.modifyHomstaySuccess(page, homestayInfo);
                EventBus.getDefault().post(homestayInfo);
            }

            @Override
            public void onFailed(@NonNull APIException e) {
                homestayBaseView.modifyFailed();
                homestayBaseView.handleError(e, false);
            }
        });
    }

    /**
     * 获取民宿床型状态信息
     */
    public List<HomestayBeds> convertBeds(HomestayInfo.BedsBean bedsBean) {
        // One entry per bed name, in resource order, with ids 1001, 1002 and so on and a null
        // count; the positions 0 to 14 used below rely on this order.
        List<HomestayBeds> homestayBedsList = new ArrayList<HomestayBeds>();
        for (int i = 0; i < mHomestayBedsArray.length; i++) {
            HomestayBeds homestayBeds = new HomestayBeds(i + 1001, mHomestayBedsCodeArray[i], mHomestayBedsArray[i], null);
            homestayBedsList.add(homestayBeds);
        }

        // A null bedsBean returns the list with every count null. A field is copied only when it
        // is positive, so zero and null both stay null; for example bigdouble = 2 and sofa = 0
        // gives entry 0 a count of 2 and leaves entry 14 null.
        if(bedsBean != null) {
            if(bedsBean.bigdouble != null && bedsBean.bigdouble > 0) {
                homestayBedsList.get(0).setBenCount(bedsBean.bigdouble);
            }

            if(bedsBean.middledouble != null && bedsBean.middledouble > 0) {
                homestayBedsList.get(1).setBenCount(bedsBean.middledouble);
            }

            if(bedsBean.smalldouble != null && bedsBean.smalldouble > 0) {
                homestayBedsList.get(2).setBenCount(bedsBean.smalldouble);
            }

            if(bedsBean.bigsingle != null && bedsBean.bigsingle > 0) {
                homestayBedsList.get(3).setBenCount(bedsBean.bigsingle);
            }

            if(bedsBean.middlesingle != null && bedsBean.middlesingle > 0) {
                homestayBedsList.get(4).setBenCount(bedsBean.middlesingle);
            }

            if(bedsBean.smallsingle != null && bedsBean.smallsingle > 0) {
                homestayBedsList.get(5).setBenCount(bedsBean.smallsingle);
            }

            if(bedsBean.sofabed != null && bedsBean.sofabed > 0) {
                homestayBedsList.get(6).setBenCount(bedsBean.sofabed);
            }

            if(bedsBean.floor != null && bedsBean.floor > 0) {
                homestayBedsList.get(7).setBenCount(bedsBean.floor);
            }

            if(bedsBean.bunk != null && bedsBean.bunk > 0) {
                homestayBedsList.get(8).setBenCount(bedsBean.bunk);
            }

            if(bedsBean.toddler != null && bedsBean.toddler > 0) {
                homestayBedsList.get(9).setBenCount(bedsBean.toddler);
            }

            if(bedsBean.crib != null && bedsBean.crib > 0) {
                homestayBedsList.get(10).setBenCount(bedsBean.crib);
            }

            if(bedsBean.hammock != null && bedsBean.hammock > 0) {
                homestayBedsList.get(11).setBenCount(bedsBean.hammock);
            }

            if(bedsBean.airmattress != null && bedsBean.airmattress > 0) {
                homestayBedsList.get(12).setBenCount(bedsBean.airmattress);
            }

            if(bedsBean.water != null && bedsBean.water > 0) {
                homestayBedsList.get(13).setBenCount(bedsBean.water);
            }

            if(bedsBean.sofa != null && bedsBean.sofa > 0) {
                homestayBedsList.get(14).setBenCount(bedsBean.sofa);
            }
        }
        return  homestayBedsList;
    }

    /**
     * 转换民宿床型信息到民宿信息实体
     *
     * @param homestayInfo
     * @param homestayBedsList
     * @return
     */
    public HomestayInfo convertHomestayBeds(HomestayInfo homestayInfo, List<HomestayBeds> homestayBedsList) {
        // Fifteen slots, matching positions 0 to 14 that convertBeds fills, so the list index
        // becomes the BedsBean position.
        Integer[] beds = new Integer[15];
        Boolean isAddBeds = false;
        // A null list returns homestayInfo untouched, keeping whatever beds it already had.
        if(homestayBedsList != null) {
            for (int i = 0; i < homestayBedsList.size(); i++) {
                HomestayBeds homestayBeds = homestayBedsList.get(i);
                // Pre-scan: one positive count anywhere is enough to keep the beds.
                if (homestayBeds.getBenCount() != null && homestayBeds.getBenCount() > 0) {
                    isAddBeds = true;
                    break;
                }
            }
            if(isAddBeds) {
                // Copies every count by position, including null and zero ones; for example a list
                // whose only count is 1 at index 3 yields beds[3] = 1 and null elsewhere.
                for (int i = 0; i < homestayBedsList.size(); i++) {
                    HomestayBeds homestayBeds = homestayBedsList.get(i);
                    beds[i] = homestayBeds.getBenCount();
                }
                homestayInfo.setBeds(new HomestayInfo.BedsBean(beds));
            } else {
                // No positive count at all clears the beds, and HomestayModelAct then treats the
                // homestay as having none.
                homestayInfo.setBeds(null);
            }

        }
        // The same object passed in is returned, so the caller's HomestayInfo is changed in place.
        return homestayInfo;
    }

    /**
     * 获取民宿基础属性
     */
    public void obtainHomestayProperties() {
        OwnerRepository.obtainProperties(new RepositoryCallBack<RoomAllProperty>() {
            @Override
            public void onSubscribe(@NonNull Disposable disposable) {

            }

            @Override
            public void onSuccess(@NonNull RoomAllProperty roomAllProperty) {
                homestayBaseView.obtianHomestayPropertiesBack(roomAllProperty);
            }

            // Failures are ignored here: the view gets no callback and no error is shown.
            @Override
            public void onFailed(@NonNull APIException e) {

            }
        });
    }

    /**
     * 创建或修改民宿楼宇信息
     *
     * @param buildding
     */
    public void createOrModifyBuildding(Buildding buildding) {
        // The whole Buildding is sent as JSON, and its id is turned into the path string by
        // concatenation.
        String body = new Gson().toJson(buildding);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body);
        OwnerRepository.createOrModifyBuildding(buildding.getId() + "", requestBody, new RepositoryCallBack<Buildding>() {
            @Override
            public void onSubscribe(@NonNull Disposable disposable) {

            }

            @Override
            public void onSuccess(@NonNull Buildding buildding1) {
                // The EventBus post happens before the view callback, the reverse of the order in
                // modifyHomestay.
                EventBus.getDefault().post(buildding1);
                homestayBaseView.modifyBuilddingSuccess(buildding1);
            }

            @Override
            public void onFailed(@NonNull APIException e) {
                homestayBaseView.modifyFailed();
                homestayBaseView.handleError(e, false);
            }
        });
    }
}
