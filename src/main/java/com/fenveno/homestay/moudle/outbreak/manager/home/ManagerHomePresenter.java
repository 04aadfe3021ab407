/*
 * Fetches the data for the community home page, used by both the manager and the resident layouts,
 * and pushes each result into the one MangerHomeView given at construction. Every public method
 * starts one CommunityRepository or AccountRepository call. The callback it passes forwards a
 * successful result to the matching view method. Two callbacks are kept as fields and reused: one
 * serves both the household and the community requests, the other both emergency-contact requests.
 * Request bodies are built as Gson JSON by toBody. Most failures never reach the view; only the
 * emergency-contact calls report them, as a toast of the server message.
 */
package com.fenveno.homestay.moudle.outbreak.manager.home;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.fenveno.homestay.App;
import com.fenveno.homestay.bean.AppLatestVersion;
import com.fenveno.homestay.bean.community.BaiduTraceEntity;
import com.fenveno.homestay.bean.community.EmergencyCall;
import com.fenveno.homestay.bean.community.HomeEpidemic;
import com.fenveno.homestay.bean.community.HouseHold;
import com.fenveno.homestay.bean.requestbody.AddEmergencyRequest;
import com.fenveno.homestay.data.RepositoryCallBack;
import com.fenveno.homestay.data.source.AccountRepository;
import com.fenveno.homestay.data.source.CommunityRepository;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.utils.http.APIException;

import io.reactivex.disposables.Disposable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 社区首页：住户/社区防控信息、疫情数据、紧急联系人、轨迹实体、版本更新
 */
public class ManagerHomePresenter extends LifePresenter {

    /**
     * Set once in the constructor and read by every callback, so each result goes to the screen
     * that created this presenter.
     */
    private MangerHomeView mView;

    /**
     * 住户与社区的防控信息同一回调
     */
    private final RepositoryCallBack<HouseHold> mHouseHoldCallBack = new RepositoryCallBack<HouseHold>() {
        @Override
        public void onSuccess(@NonNull HouseHold houseHold) {
            // Both the household and the community requests end here, so this call alone does not
            // tell the view which of the two answered.
            mView.obtainHouseHoldBack(houseHold);
        }

        // A failed lookup leaves the view as it was; nothing is shown.
        @Override
        public void onFailed(@NonNull APIException e) {

        }

        @Override
        public void onSubscribe(@NonNull Disposable d) {

        }
    };

    /**
     * 添加与修改紧急联系人同一回调
     */
    private final RepositoryCallBack<EmergencyCall> mEmergencyCallBack = new RepositoryCallBack<EmergencyCall>() {
        @Override
        public void onSuccess(@NonNull EmergencyCall emergencyCall) {
            // Adding and modifying both report here, with the contact the server returned.
            mView.addEmergencyBack(emergencyCall);
        }

        @Override
        public void onFailed(@NonNull APIException e) {
            // A failure of either request shows the server's message as a toast.
            mView.toast(e.getMessage());
        }

        @Override
        public void onSubscribe(@NonNull Disposable d) {

        }
    };

    public ManagerHomePresenter(MangerHomeView view) {
        mView = view;
    }

    /**
     * 住户防控信息，id 为住户记录 id
     */
    public void obtainHouseHold(int id) {
        CommunityRepository.obtainHouseHold(id, mHouseHoldCallBack);
    }

    /**
     * 社区防控信息，id 为管理员记录 id；结果与住户的相同
     */
    public void obtainCommunityHold(int id) {
        CommunityRepository.obtainCommunityHold(id, mHouseHoldCallBack);
    }

    /**
     * 全国及所在城市的疫情数据
     */
    public void obtainHomeEpidemic(String city) {
        // A new callback is made for each call; only a success reaches the view.
        CommunityRepository.obtainHomeEpidemic(city, new RepositoryCallBack<HomeEpidemic>() {
            @Override
            public void onSuccess(@NonNull HomeEpidemic homeEpidemic) {
                mView.obtainHomeEpidemicBack(homeEpidemic);
            }

            @Override
            public void onFailed(@NonNull APIException e) {

            }

            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }
        });
    }

    public void addEmergencyCall(AddEmergencyRequest request) {
        // The whole request object is serialized to JSON. Add and modify send the same body shape
        // and differ only in the repository call.
        CommunityRepository.addEmergencyCall(toBody(request), mEmergencyCallBack);
    }

    public void modifyEmergencyCall(AddEmergencyRequest request) {
        CommunityRepository.modifyEmergencyCall(toBody(request), mEmergencyCallBack);
    }

    /**
     * 百度鹰眼轨迹的实体名称及是否开启轨迹
     */
    public void obBaiduTraceEntityName() {
        CommunityRepository.obBaiduTraceEntityName(new RepositoryCallBack<BaiduTraceEntity>() {
            @Override
            public void onSuccess(@NonNull BaiduTraceEntity entity) {
                mView.obBaiduTraceEntityNameBack(entity);
            }

            @Override
            public void onFailed(@NonNull APIException e) {

            }

            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }
        });
    }

    /**
     * Offers the update only when the latest version code is above the installed one.
     */
    public void checkAppVersion() {
        AccountRepository.checkAppVersion(new RepositoryCallBack<AppLatestVersion>() {
            @Override
            public void onSuccess(@NonNull AppLatestVersion latestVersion) {
                // Example: with installed code 12, a latest code of 13 shows the dialog, while 12
                // or lower does nothing. When installedVersionCode falls back to 0, any positive
                // latest code shows the dialog.
                if (latestVersion.getVersion_code() > installedVersionCode()) {
                    mView.showAppUpdateDialog(latestVersion);
                }
            }

            @Override
            public void onFailed(@NonNull APIException e) {

            }

            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }
        });
    }

    private int installedVersionCode() {
        try {
            // Reads this app's own package with no extra flags; versionCode is the integer build
            // number compared in checkAppVersion.
            PackageInfo info = App.instance.getPackageManager().getPackageInfo(App.instance.getPackageName(), 0);
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // Falls back to 0 when the package lookup fails, so every version offered then counts
            // as newer.
            return 0;
        }
    }

    private RequestBody toBody(Object request) {
        // A new Gson is made on each call and turns any request object into a JSON string, which
        // is sent with a UTF-8 application/json media type.
        String json = new Gson().toJson(request);
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
    }
}
