/*
 * Loads the amenity groups from OwnerRepository and keeps them in homestayInstallationList, so
 * that later expand or collapse requests can rebuild rows without another request. convertData
 * flattens groups into a header row followed by item rows, and marks some item rows with typeShow
 * codes for collapsed or expanded display. Selection comes from the listing's amenities on first
 * load, and from the rows on screen on each rebuild, matched by tag. convertInstallation reads the
 * cached groups, so it needs a successful load to have happened first; otherwise the cache is
 * still null. A successful save is also posted on the default EventBus.
 */
package com.fenveno.homestay.moudle.owner.main.homestay.detail.installation;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.fenveno.homestay.bean.HomestayInstallation;
import com.fenveno.homestay.bean.convert.InstallationConvert;
import com.fenveno.homestay.bean.requestbody.HomestayInfo;
import com.fenveno.homestay.data.RepositoryCallBack;
import com.fenveno.homestay.data.source.OwnerRepository;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.utils.http.APIException;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * Loads the amenity groups, flattens them into rows, and submits changes; a failed load leaves the
 * view untouched, a failed save is reported to it.
 */
public class HomestayInstallationPresenter extends LifePresenter {


    private HomestayInstallationView mHomestayInstallationView;
    /**
     * Cached raw groups. convertInstallation changes their open flags in place, so the flags
     * persist across later rebuilds.
     */
    private List<HomestayInstallation> homestayInstallationList;

    public HomestayInstallationPresenter(HomestayInstallationView view) {
        mHomestayInstallationView = view;
    }

    public void obtainHomestayInstallation(HomestayInfo homestayInfo) {
        OwnerRepository.obtainHomestayInstallation(new RepositoryCallBack<List<HomestayInstallation>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onSuccess(@NonNull List<HomestayInstallation> installationList) {
                homestayInstallationList = installationList;
                List<InstallationConvert> convertList = convertData(installationList);
                // The view receives rows only through checkInstallationData, and only when the
                // load succeeds.
                checkInstallationData(homestayInfo, convertList);
            }

            @Override
            public void onFailed(@NonNull APIException e) {

            }
        });

    }

    private void checkInstallationData(HomestayInfo homestayInfo, List<InstallationConvert> convertList) {
        // With no listing or no amenities, every row stays unselected but the rows are still
        // delivered. Otherwise a row is selected when its tag equals any listed amenity, e.g.
        // amenities [A] selects the row tagged A.
        if (homestayInfo != null && homestayInfo.getAmenities() != null && homestayInfo.getAmenities().size() > 0) {
            for (InstallationConvert convertListData : convertList) {
                for (String amenitieData : homestayInfo.getAmenities()) {
                    // The emptiness check keeps a null amenity string from reaching equals. Header
                    // rows carry a null tag, so they never match.
                    if (!TextUtils.isEmpty(amenitieData) && amenitieData.equals(convertListData.getTag())) {
                        convertListData.setSelect(true);
                    }
                }
            }
        }
        mHomestayInstallationView.obtainInstallationSuccess(convertList);
    }


    public void convertInstallation(int position, int type, List<InstallationConvert> currentListData) {
        // 110 is the "show more" row type: expand all groups, otherwise collapse them
        for (HomestayInstallation data : homestayInstallationList) {
            // The same flag goes to every group, and because it is stored on the cached objects,
            // it stays until the next call.
            data.setOpen(type == 110);
        }
        // Rows are rebuilt from scratch, so selection is copied over by tag. Rows with an empty
        // tag, which include the headers, keep the default from construction.
        List<InstallationConvert> list = convertData(homestayInstallationList);
        for (InstallationConvert dataNew : list) {
            for (InstallationConvert dataOld : currentListData) {
                if (!TextUtils.isEmpty(dataNew.getTag()) && dataNew.getTag().equals(dataOld.getTag())) {
                    dataNew.setSelect(dataOld.getSelect());
                }
            }
        }
        mHomestayInstallationView.obtainInstallationSuccess(list);
    }

    /**
     * Each group yields a header row (type 0, no tag or icon) followed by item rows (type 1). A
     * group with a null or empty sublist yields only its header. For a group without the show-more
     * flag, all items are listed unmarked.
     */
    public List<InstallationConvert> convertData(List<HomestayInstallation> homestayInstallation) {
        List<InstallationConvert> installationList = new ArrayList<>();
        for (HomestayInstallation data : homestayInstallation) {
            installationList.add(new InstallationConvert(data.getName(), 0, null, null));
            if (data != null && data.getSublist() != null && data.getSublist().size() > 0) {
                for (int i = 0; i < data.getSublist().size(); i++) {
                    if (data.getShowMore()) {
                        if (data.getOpen()) {
                            //显示全部
                            InstallationConvert convert = new InstallationConvert(data.getSublist().get(i).getName(),
                                    1,
                                    data.getSublist().get(i).getTag(),
                                    data.getSublist().get(i).getIcon());
                            // Expanded case: the fourth item is marked 112 and the last item 111.
                            // With six items, row index 3 gets 112 and index 5 gets 111. With
                            // exactly four items, index 3 is also the last, so the next check
                            // overwrites 112 with 111.
                            if (i == 3) {
                                convert.setTypeShow(112);
                            }
                            if (i == data.getSublist().size() - 1) {
                                convert.setTypeShow(111);
                            }

                            installationList.add(convert);
                        } else {
                            //只显示4个
                            if (i < 4) {
                                InstallationConvert convert = new InstallationConvert(data.getSublist().get(i).getName(),
                                        1,
                                        data.getSublist().get(i).getTag(),
                                        data.getSublist().get(i).getIcon());
                                // Collapsed case: only the first four items are added, and the
                                // fourth carries 110. The activity passes that value back as the
                                // type when a row asks to show more, which expands the groups.
                                if (i == 3) {
                                    convert.setTypeShow(110);
                                }
                                installationList.add(convert);
                            }
                        }
                    } else {
                        // Groups without the show-more flag list every item and set no typeShow
                        // marker.
                        installationList.add(new InstallationConvert(data.getSublist().get(i).getName(),
                                1,
                                data.getSublist().get(i).getTag(),
                                data.getSublist().get(i).getIcon()));
                    }
                }
            }
        }
        return installationList;
    }

    public void modifyHomestay(String homestayId, RequestBody body) {
        OwnerRepository.modifyHomestayInfo(homestayId, body, new RepositoryCallBack<HomestayInfo>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onSuccess(@NonNull HomestayInfo homestayInfo) {
                mHomestayInstallationView.modifyHomstaySuccess(homestayInfo);
                // The view is told first, then the saved listing returned by the server is
                // broadcast, so any other subscriber on the default bus receives the updated data.
                EventBus.getDefault().post(homestayInfo);
            }

            @Override
            public void onFailed(@NonNull APIException e) {
                mHomestayInstallationView.modifyHomstayFailed();
                // The loading state is ended before the error is handed to the shared error
                // handling in the view.
                mHomestayInstallationView.handleError(e, false);
            }
        });
    }







}
