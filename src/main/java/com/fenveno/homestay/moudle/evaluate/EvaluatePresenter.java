/*
 * Loads an existing evaluation of an order, saves or submits an evaluation, and turns picked
 * images into uploaded photo addresses. Photo handling runs as a chain: compressPhotos converts
 * the picked paths to files and compresses them on an io thread. It then builds a multipart
 * request on the main thread and passes it to uploadEvaluatePhotos, which reports the returned
 * addresses to the view together with the caller's type. Only the compression stream is held in
 * the composite disposable, so detachView clears just that; no disposable from the repository
 * calls is stored here.
 */
package com.fenveno.homestay.moudle.evaluate;

import android.app.Activity;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.lzy.imagepicker.bean.ImageItem;
import com.fenveno.homestay.bean.EvaluateOrder;
import com.fenveno.homestay.bean.owner.HomestayPhotoUpload;
import com.fenveno.homestay.data.RepositoryCallBack;
import com.fenveno.homestay.data.source.OwnerRepository;
import com.fenveno.homestay.data.source.TradeRepository;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.utils.PhotoUtils;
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

import top.zibin.luban.Luban;

/**
 * 订单评价：读取已有评价（草稿），上传评价图片，提交评价。role 1 为房客评价，2 为房东评价。
 */
public class EvaluatePresenter extends LifePresenter {

    private EvaluateView mView;
    /**
     * Created on the first compression and reused after that. clear() in detachView disposes what
     * it holds but leaves it usable for later additions.
     */
    private CompositeDisposable mDisposable;

    /**
     * 房客与房东的评价同一回调
     */
    private final RepositoryCallBack<EvaluateOrder> mEvaluateCallBack = new RepositoryCallBack<EvaluateOrder>() {
        @Override
        public void onSuccess(@NonNull EvaluateOrder evaluateOrder) {
            mView.obtainEvaluateSuccess(evaluateOrder);
        }

        // A failed load shows nothing and leaves the form as the view had it.
        @Override
        public void onFailed(@NonNull APIException e) {

        }

        @Override
        public void onSubscribe(@NonNull Disposable d) {

        }
    };

    public EvaluatePresenter(EvaluateView view) {
        mView = view;
    }

    /**
     * 房客对订单的评价
     */
    public void obtainUserEvaluate(String orderId, int role) {
        TradeRepository.obtainUserEvaluate(orderId, role, mEvaluateCallBack);
    }

    /**
     * 房东对订单的评价
     */
    public void obtainOwnerEvaluate(String orderId, int role) {
        TradeRepository.obtainOwnerEvaluate(orderId, role, mEvaluateCallBack);
    }

    /**
     * status 0 saves a draft, 1 submits; it is handed back through evaluateSubmitSuccess.
     */
    public void evaluateOrder(final int status, String orderId, EvaluateOrder evaluateOrder) {
        // Gson serializes the whole bean, so by default every non-null field of it becomes part of
        // the request body.
        String json = new Gson().toJson(evaluateOrder);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        TradeRepository.evaluateOrder(orderId, body, new RepositoryCallBack<Object>() {
            @Override
            public void onSuccess(@NonNull Object o) {
                mView.evaluateSubmitSuccess(status);
            }

            @Override
            public void onFailed(@NonNull APIException e) {
                mView.toast(e.getMessage());
            }

            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }
        });
    }

    /**
     * Compresses the picked images off the main thread and uploads them; the remote urls come back
     * through uploadEvaluatePhotoSuccess with the given type. Nothing picked reports an empty list.
     */
    public void compressPhotos(final Activity context, final int type, ArrayList<ImageItem> images) {
        // With nothing picked, the view still gets its success call, here with an empty list, so a
        // caller waiting on each type is never left hanging.
        if (images == null || images.size() == 0) {
            mView.uploadEvaluatePhotoSuccess(type, new ArrayList<String>());
            return;
        }
        // Each picked path is parsed as a Uri and turned into a File in pick order; the upload
        // keeps that order.
        List<File> photoFileList = new ArrayList<>();
        for (int i = 0; i < images.size(); i++) {
            photoFileList.add(PhotoUtils.uri2File(context, Uri.parse(images.get(i).path)));
        }
        if (mDisposable == null) {
            mDisposable = new CompositeDisposable();
        }
        mDisposable.add(Flowable.just(photoFileList)
                .observeOn(Schedulers.io())
                .map(new Function<List<File>, List<File>>() {
                    @Override
                    public List<File> apply(@NonNull List<File> list) throws Exception {
                        // Luban writes the compressed copies into getPath's folder, and get()
                        // blocks until all of them are done, which is why this step runs on the io
                        // scheduler.
                        return Luban.with(context)
                                .setTargetDir(getPath())
                                .load(list)
                                .get();
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<File>>() {
                    @Override
                    public void accept(@NonNull List<File> list) {
                        // One part per compressed file, all under the form field name "file[]", so
                        // the server receives them as one array.
                        MultipartBody.Part[] parts = new MultipartBody.Part[list.size()];
                        for (int i = 0; i < list.size(); i++) {
                            File file = list.get(i);
                            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                            parts[i] = MultipartBody.Part.createFormData("file[]", file.getName(), requestFile);
                        }
                        uploadEvaluatePhotos(type, parts);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Any failure in the conversion or compression ends here: no upload
                        // happens, and the view gets a message instead of a success call.
                        mView.toast("图片压缩失败");
                    }
                }));
    }

    private void uploadEvaluatePhotos(final int type, MultipartBody.Part[] parts) {
        OwnerRepository.uploadEvaluatePhotos(parts, new RepositoryCallBack<List<HomestayPhotoUpload>>() {
            @Override
            public void onSuccess(@NonNull List<HomestayPhotoUpload> photos) {
                // Addresses are collected in the order the server returns them, one for each
                // uploaded photo.
                List<String> urls = new ArrayList<>();
                for (HomestayPhotoUpload photo : photos) {
                    urls.add(photo.getUrl());
                }
                mView.uploadEvaluatePhotoSuccess(type, urls);
            }

            @Override
            public void onFailed(@NonNull APIException e) {
                mView.toast(e.getMessage());
            }

            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }
        });
    }

    /**
     * 压缩图片的存放目录
     */
    private String getPath() {
        // The folder is created on every call; mkdirs simply returns false when it already exists.
        String path = SDCardUtils.getSDPath() + "/qmlm/image/";
        new File(path).mkdirs();
        return path;
    }

    @Override
    public void detachView() {
        // Null when no photos were ever compressed, so there is nothing to clear.
        if (mDisposable != null) {
            mDisposable.clear();
        }
    }
}
