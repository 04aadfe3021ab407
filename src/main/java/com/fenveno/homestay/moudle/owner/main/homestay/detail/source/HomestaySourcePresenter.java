/*
 * Drives the owner screens that edit a homestay's details. It sends edits to OwnerRepository,
 * reports results to a HomestaySourceView and posts saved homestays and buildings on the EventBus.
 * Saving photos is a chain: compressPhotos turns picked images into compressed files and multipart
 * parts, and uploadHomestaySourcePhoto uploads them and merges the returned URLs with existing
 * ones. The merged list is then saved by modifyHomestay or createOrModifyBuildding. Bed counts
 * move between a server BedsBean and a 15-slot list through convertBeds and convertHomestayBeds,
 * which share one slot order.
 */
package com.fenveno.homestay.moudle.owner.main.homestay.detail.source;

import android.app.Activity;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.lzy.imagepicker.bean.ImageItem;
import com.fenveno.homestay.R;
import com.fenveno.homestay.bean.owner.Buildding;
import com.fenveno.homestay.bean.owner.HomestayAddress;
import com.fenveno.homestay.bean.owner.HomestayBeds;
import com.fenveno.homestay.bean.owner.HomestayPhotoUpload;
import com.fenveno.homestay.bean.requestbody.HomestayInfo;
import com.fenveno.homestay.data.RepositoryCallBack;
import com.fenveno.homestay.data.source.OwnerRepository;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.utils.PhotoUtils;
import com.fenveno.homestay.utils.ResourceUtil;
import com.fenveno.homestay.utils.SDCardUtils;
import com.fenveno.homestay.utils.http.APIException;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.Luban;

public class HomestaySourcePresenter extends LifePresenter {

    /**
     * Page codes 10 to 15, each an offset from PAGE_SOURCE; for example PAGE_SOURCE_PHOTO is 10 +
     * 3 = 13. A page value given to modifyHomestay comes back unchanged in modifyHomstaySuccess.
     */
    public static final int PAGE_SOURCE = 10;
    public static final int PAGE_SOURCE_NAME = PAGE_SOURCE + 1;
    public static final int PAGE_SOURCE_INTRODUCT = PAGE_SOURCE + 2;
    public static final int PAGE_SOURCE_PHOTO = PAGE_SOURCE + 3;
    public static final int PAGE_SOURCE_ADDRESS = PAGE_SOURCE + 4;
    public static final int PAGE_SOURCE_ADDRESS_LIST = PAGE_SOURCE + 5;



    private HomestaySourceView homestaySourceView;

    /**
     * Bed display names, read once in the constructor; index i pairs with
     * mHomestayBedsCodeArray[i] and with slot i of convertBeds, so both arrays must stay in the
     * same order.
     */
    private String[] mHomestayBedsArray;

    private String[] mHomestayBedsCodeArray;

    /**
     * Created lazily by compressPhotos, which adds each compression chain to it.
     */
    private CompositeDisposable mDisposable;

    public HomestaySourcePresenter(HomestaySourceView view) {
        this.homestaySourceView = view;

        mHomestayBedsArray = ResourceUtil.getStringArray(R.array.homestay_beds_array);

        mHomestayBedsCodeArray = ResourceUtil.getStringArray(R.array.homestay_beds_code_array);

    }

    /**
     * Sends an already built request body for the given homestay id. On success the view gets the
     * page code back with the saved info, and the same object is then posted on the EventBus for
     * other subscribers. A failure goes to handleError.
     */
    public void modifyHomestay(final int page, String homestayId, RequestBody body) {
        OwnerRepository.modifyHomestayInfo(homestayId, body, new RepositoryCallBack<HomestayInfo>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onSuccess(@NonNull HomestayInfo response) {
                homestaySourceView.modifyHomstaySuccess(page,response);

                EventBus.getDefault().post(response);
            }

            @Override
            public void onFailed(@NonNull APIException throwable) {
                homestaySourceView.handleError(throwable, false);
            }
        });
    }


    /**
     * Builds one HomestayBeds per configured bed name, with ids 1001, 1002 and so on. It then
     * copies each positive count from bedsBean into a fixed slot: bigdouble to 0, middledouble to
     * 1, through sofa to 14. Null or zero counts, and a null bedsBean, leave that slot's count as
     * constructed. Both arrays need at least 15 entries for the slot lookups. Example: bigdouble 2
     * and crib 1 set slot 0 to 2 and slot 10 to 1.
     */
    public List<HomestayBeds> convertBeds(HomestayInfo.BedsBean bedsBean){
        List<HomestayBeds> list = new ArrayList<>();
        for(int i = 0 ; i < mHomestayBedsArray.length ; i++){
            list.add(new HomestayBeds(1001 + i,mHomestayBedsCodeArray[i],mHomestayBedsArray[i],null));
        }
        if(bedsBean != null){
            if(bedsBean.bigdouble != null && bedsBean.bigdouble > 0)
                list.get(0).setBenCount(bedsBean.bigdouble);
            if(bedsBean.middledouble != null && bedsBean.middledouble > 0)
                list.get(1).setBenCount(bedsBean.middledouble);
            if(bedsBean.smalldouble != null && bedsBean.smalldouble > 0)
                list.get(2).setBenCount(bedsBean.smalldouble);
            if(bedsBean.bigsingle != null && bedsBean.bigsingle > 0)
                list.get(3).setBenCount(bedsBean.bigsingle);
            if(bedsBean.middlesingle != null && bedsBean.middlesingle > 0)
                list.get(4).setBenCount(bedsBean.middlesingle);
            if(bedsBean.smallsingle != null && bedsBean.smallsingle > 0)
                list.get(5).setBenCount(bedsBean.smallsingle);
            if(bedsBean.sofabed != null && bedsBean.sofabed > 0)
                list.get(6).setBenCount(bedsBean.sofabed);
            if(bedsBean.floor != null && bedsBean.floor > 0)
                list.get(7).setBenCount(bedsBean.floor);
            if(bedsBean.bunk != null && bedsBean.bunk > 0)
                list.get(8).setBenCount(bedsBean.bunk);
            if(bedsBean.toddler != null && bedsBean.toddler > 0)
                list.get(9).setBenCount(bedsBean.toddler);
            if(bedsBean.crib != null && bedsBean.crib > 0)
                list.get(10).setBenCount(bedsBean.crib);
            if(bedsBean.hammock != null && bedsBean.hammock > 0)
                list.get(11).setBenCount(bedsBean.hammock);
            if(bedsBean.airmattress != null && bedsBean.airmattress > 0)
                list.get(12).setBenCount(bedsBean.airmattress);
            if(bedsBean.water != null && bedsBean.water > 0)
                list.get(13).setBenCount(bedsBean.water);
            if(bedsBean.sofa != null && bedsBean.sofa > 0)
                list.get(14).setBenCount(bedsBean.sofa);
        }
        return list;
    }


    /**
     * Reverses convertBeds: copies each entry's count, in list order, into a 15-slot array and
     * wraps it in a new BedsBean on the given info, which is changed in place and returned. Slots
     * past the end of the list stay null, and the list can hold at most 15 entries. A null list
     * leaves the beds untouched.
     */
    public HomestayInfo convertHomestayBeds(HomestayInfo homestayResponse, List<HomestayBeds> list){
        Integer[] beds = new Integer[15];
        if(list != null){
            for (int i = 0;i < list.size();i++) {
                beds[i] = list.get(i).getBenCount();
            }
            homestayResponse.setBeds(new HomestayInfo.BedsBean(beds));
        }

        return homestayResponse;
    }



    /**
     * Uploads the multipart files, then saves the returned URLs. fromCode 1000 saves them to the
     * homestay and 1001 to the building; any other value does nothing after the upload. A failed
     * upload only restores the content view.
     */
    public void uploadHomestaySourcePhoto(final int page, final int fromCode, final HomestayInfo homestayInfo,
                                          final Buildding builddding,
                                          MultipartBody.Part[] files) {
        OwnerRepository.uploadHomestayPhotos(files, new RepositoryCallBack<List<HomestayPhotoUpload>>() {

            @Override
            public void onSubscribe(@NonNull Disposable d) {
            }

            @Override
            public void onSuccess(@NonNull List<HomestayPhotoUpload> response) {
                List<String> path = new ArrayList<>();
                // 1000: photos of a homestay, 1001: photos of a building
                if(fromCode == 1000){
                    // Existing photos come first and new URLs are appended, so with 2 stored and 3
                    // uploaded the request carries 5 paths in that order.
                    if (homestayInfo.getPhotos() != null && homestayInfo.getPhotos().size() > 0) {
                        path.addAll(homestayInfo.getPhotos());
                    }
                    for (HomestayPhotoUpload photo : response
                            ) {
                        path.add(photo.getUrl());
                    }
                    // A new HomestayInfo carries only id, photos and, when present, building_id
                    // and label, so other fields are left out of the JSON.
                    final HomestayInfo request = new HomestayInfo();
                    request.setId(homestayInfo.getId());
                    request.setPhotos(path);
                    if (homestayInfo.getBuilding_id() != null) {
                        request.setBuilding_id(homestayInfo.getBuilding_id());
                    }
                    if (homestayInfo.getLabel() != null) {
                        request.setLabel(homestayInfo.getLabel());
                    }
                    String json = new Gson().toJson(request);
                    final RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
                    // The numeric id becomes the path string by concatenation; page is passed
                    // through for the view's success callback.
                    modifyHomestay(page,homestayInfo.getId() + "", body);
                }else if(fromCode == 1001){
                    if(builddding != null && builddding.getPhotos() != null && builddding.getPhotos().size() > 0)
                        path.addAll(builddding.getPhotos());
                    for (HomestayPhotoUpload photo : response
                            ) {
                        path.add(photo.getUrl());
                    }
                    // A fresh building holding only id and merged photos is sent, so no other
                    // building fields go out with this update.
                    // Without a building there is no id to save to; id 0 would create a new one.
                    if (builddding == null) {
                        homestaySourceView.showContent();
                        return;
                    }
                    Buildding buildding1 = new Buildding();
                    buildding1.setId(builddding.getId());
                    buildding1.setPhotos(path);
                    createOrModifyBuildding(buildding1);
                }
            }

            @Override
            public void onFailed(@NonNull APIException throwable) {
                homestaySourceView.showContent();
            }
        });
    }

    /**
     * Converts each picked image's path to a File on the calling thread, then compresses the batch
     * with Luban on an io thread into the folder given by getPath. Back on the main thread, each
     * compressed file becomes a "file[]" form part at the same index, and the parts go to
     * uploadHomestaySourcePhoto.
     */
    public void compressPhotos(final Activity context,final int fromCode,final int page,
                               final HomestayInfo request, final Buildding buildding,
                               ArrayList<ImageItem> mLoadImgList) {

        // Sized to the picked list; the subscriber fills it by index from the compressed list.
        final MultipartBody.Part[] parts = new MultipartBody.Part[mLoadImgList.size()];
        // 压缩图片
        List<File> photoFileList = new ArrayList<>();
        for (int i = 0; i < mLoadImgList.size(); i++) {
            photoFileList.add(PhotoUtils.uri2File(context, Uri.parse(mLoadImgList.get(i).path)));
        }
        if (mDisposable == null) {
            mDisposable = new CompositeDisposable();
        }
        mDisposable.add(Flowable.just(photoFileList)
                .observeOn(Schedulers.io())
                .map(new Function<List<File>, List<File>>() {
                    @Override
                    public List<File> apply(@NonNull List<File> list) throws Exception {
                        // Luban's get() compresses synchronously, so it runs on the io thread
                        // chosen by the observeOn above.
                        return Luban.with(context)
                                .setTargetDir(getPath())
                                .load(list)
                                .get();
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // After a compression error the content view is restored.
                        // onErrorResumeNext then switches to an empty stream, so the subscriber
                        // never runs and nothing is uploaded.
                        homestaySourceView.showContent();
                    }
                })

                .onErrorResumeNext(Flowable.<List<File>>empty())
                .subscribe(new Consumer<List<File>>() {
                    @Override
                    public void accept(@NonNull List<File> list) {
                        // Each part is created as a multipart/form-data body named after the
                        // compressed file.
                        for (int i =0; i<list.size(); i++) {
                            File file = list.get(i);
                            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                            MultipartBody.Part body = MultipartBody.Part.createFormData("file[]", file.getName(), requestFile);
                            parts[i] = body;
                        }
                        uploadHomestaySourcePhoto(page,fromCode, request, buildding, parts);
                    }

                }));
    }

    /**
     * Returns the image folder under the SD card path with a trailing slash, creating any missing
     * directories first; the path is returned whether or not mkdirs created anything.
     */
    private String getPath() {
        String path = SDCardUtils.getSDPath() + "/qmlm/image/";
        File file = new File(path);
        if (file.mkdirs()) {
        }
        return path;
    }

    /**
     * Loads the owner's address list and hands it to the view; a failure leaves the view
     * unchanged.
     */
    public void obtainHomestayAddresses(int page){
        OwnerRepository.obtainHomestayAddressList(new RepositoryCallBack<List<HomestayAddress>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onSuccess(@NonNull List<HomestayAddress> addresses) {
                homestaySourceView.obtainHomestayAddress(addresses);
            }

            @Override
            public void onFailed(@NonNull APIException throwable) {

            }
        });
    }


    /**
     * Saves one address; the view is told only on success, and a failure is ignored.
     */
    public void addAddressToList(final HomestayAddress address){
        OwnerRepository.addAddressToList(address, new RepositoryCallBack<Object>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onSuccess(@NonNull Object response) {
                homestaySourceView.addAddressToListSuccess();
            }

            @Override
            public void onFailed(@NonNull APIException throwable) {

            }
        });
    }





    /**
     * Serialises the given building to JSON as it stands and sends it with its id as the path
     * value. On success the saved building is posted on the EventBus before modifyBuilddingSuccess
     * runs; failures go to handleError.
     */
    public void createOrModifyBuildding(final Buildding buildding) {
        // 创建大楼
        String json = new Gson().toJson(buildding);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        OwnerRepository.createOrModifyBuildding(buildding.getId() + "", requestBody, new RepositoryCallBack<Buildding>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onSuccess(@NonNull Buildding response) {
                EventBus.getDefault().post(response);
                homestaySourceView.modifyBuilddingSuccess(response);
            }

            @Override
            public void onFailed(@NonNull APIException throwable) {
                homestaySourceView.handleError(throwable, false);
            }

        });
    }

}
