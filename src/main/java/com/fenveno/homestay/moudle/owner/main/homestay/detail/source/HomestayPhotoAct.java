/*
 * Manages the ordered photo list of a homestay (mode 1000, the default) or a building (mode 1001),
 * chosen by the "from_room_type" extra. Existing photo URLs from the intent object fill
 * homestayPhotoList, which is shown in a two-column grid and reordered by dragging. The adapter
 * and the touch callback share this list. Picking images adds local-path entries and starts an
 * upload right away with isAutoUpload true, and on success the grid is rebuilt from the returned
 * object while the screen stays open. A save tap sends the current order with isAutoUpload false,
 * and success closes the screen. PhotoModifyEvent events move a photo to the front or remove it.
 */
package com.fenveno.homestay.moudle.owner.main.homestay.detail.source;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.fenveno.homestay.R;
import com.fenveno.homestay.adapter.HomestayPhotoAdapter;
import com.fenveno.homestay.bean.owner.Buildding;
import com.fenveno.homestay.bean.owner.HomestayAddress;
import com.fenveno.homestay.bean.owner.HomestayPhoto;
import com.fenveno.homestay.bean.requestbody.HomestayInfo;
import com.fenveno.homestay.event.PhotoModifyEvent;
import com.fenveno.homestay.moudle.BaseActivity;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.utils.GlideImageLoader;
import com.fenveno.homestay.utils.HomestayItemItemDecoration;
import com.fenveno.homestay.utils.HomestayItemTouchCallback;
import com.fenveno.homestay.widget.loadingbutton.LoadingButton;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;

/**
 * 房源照片
 *
 */
public class HomestayPhotoAct extends BaseActivity<HomestaySourcePresenter> implements HomestaySourceView {
    @BindView(R.id.imgTitleClose)
    ImageView imgTitleClose;
    @BindView(R.id.tvTitleCenter)
    TextView tvTitleCenter;
    @BindView(R.id.tvTitleRight)
    TextView tvTitleTight;
    @BindView(R.id.tvSave)
    LoadingButton tvSave;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private HomestayPhotoAdapter homestayPhotoAdapter;
    private HomestayItemTouchCallback homestayItemTouchCallback;
    private ItemTouchHelper itemTouchHelper;
    /**
     * The same list instance is handed to the adapter and the touch callback, so any change made
     * here needs a notify on the adapter before it shows.
     */
    private List<HomestayPhoto> homestayPhotoList = new ArrayList<>();
    /**
     * Set to true when an upload starts from the picker and to false on a save tap; the success
     * callbacks read it to choose between closing the screen and refreshing the grid.
     */
    private Boolean isAutoUpload;

    public static final int REQUEST_CODE_IMAGE_PICKER = 100;

    public static final String KEY_PHOTO_POSITION = "key_photo_position";
    public static final String KEY_PHOTO_EDIT = "key_photo_edit";

    private HomestayInfo mHomestayInfo;
    private Buildding mBuilddding;
    private int mFromCode;

    /**
     * Holds the last picker result; it is set back to null after any successful modify, so a later
     * save sends the URL list instead of uploading again.
     */
    ArrayList<ImageItem> images = null;
    private ImagePicker imagePicker;

    @Override
    public int layoutId() {
        return R.layout.activity_homestay_photo;
    }

    @Override
    public boolean isReceiveEvent() {
        return true;
    }

    @Override
    protected LifePresenter initPresenter() {
        return new HomestaySourcePresenter(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initImagePicker();
        tvTitleCenter.setText("房源介绍");
        mFromCode = getIntent().getIntExtra("from_room_type", 1000);
        if (mFromCode == 1000) {
            mHomestayInfo = (HomestayInfo) getIntent().getSerializableExtra("homestay_info");
            // Existing photos are copied only when isAddSourcePhoto is true, and each gets false
            // as its second argument, while picked local files get true in updateData.
            if (mHomestayInfo != null && mHomestayInfo.isAddSourcePhoto()) {
                for (String imgStr : mHomestayInfo.getPhotos()) {
                    homestayPhotoList.add(new HomestayPhoto(imgStr, false));
                }
            }
        } else if (mFromCode == 1001) {
            mBuilddding = (Buildding) getIntent().getSerializableExtra("buildding_info");
            if (mBuilddding != null && mBuilddding.isAddSourcePhoto()) {
                for (String imgStr : mBuilddding.getPhotos()) {
                    homestayPhotoList.add(new HomestayPhoto(imgStr, false));
                }
            }
        }

        homestayPhotoAdapter = new HomestayPhotoAdapter(this, homestayPhotoList);
        // Lays the photos out in a two-column grid.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.addItemDecoration(new HomestayItemItemDecoration(this));
        recyclerView.setAdapter(homestayPhotoAdapter);
        // The touch callback receives the same adapter and list instance that back the grid.
        homestayItemTouchCallback = new HomestayItemTouchCallback(this, homestayPhotoAdapter, homestayPhotoList);
        itemTouchHelper = new ItemTouchHelper(homestayItemTouchCallback);
        itemTouchHelper.attachToRecyclerView(recyclerView);
    }

    private void initImagePicker() {
        imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setMultiMode(true);   //设置为多选模式
        imagePicker.setShowCamera(true);  //设置显示相机
        imagePicker.setSaveRectangle(true); //设置保存矩形
        // Converts 280 dp to pixels for the crop frame; on a screen with density 2 that is 560 px.
        int mWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 280, getResources().getDisplayMetrics());
        int mHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 280, getResources().getDisplayMetrics());
        imagePicker.setFocusWidth(mWidth);   //裁剪框的宽度
        imagePicker.setFocusHeight(mHeight);  //裁剪框的高度
        // Saved crops are 800 by 800 px.
        imagePicker.setOutPutX(800);//保存文件的宽度
        imagePicker.setOutPutY(800);//保存文件的高度
    }

    @OnClick({R.id.imgTitleClose, R.id.tvSave})
    public void onViewOnClick(View view) {
        switch (view.getId()) {
            case R.id.imgTitleClose:
                finish();
                break;
            case R.id.tvSave:
                tvSave.showLoading();
                // Marks this as an explicit save, so the success callback closes the screen.
                isAutoUpload = false;
                if (mFromCode == 1000) {
                    // Picks that no success has cleared yet are uploaded through compressPhotos
                    // instead of sending the URL list.
                    if (images != null && images.size() > 0) {
                        mPresenter.compressPhotos(this, mFromCode, 13, mHomestayInfo, mBuilddding, images);
                    } else {
                        // The URL list follows homestayPhotoList's current order, so drags and
                        // cover changes decide the saved order.
                        List<String> imgList = new ArrayList<>();
                        for (HomestayPhoto photo : homestayPhotoList) {
                            imgList.add(photo.getImgStr());
                        }
                        // The request object carries only the id and the photo list.
                        HomestayInfo homestayInfo = new HomestayInfo();
                        homestayInfo.setId(mHomestayInfo.getId());
                        homestayInfo.setPhotos(imgList);
                        Gson gson = new Gson();
                        String strJson = gson.toJson(homestayInfo);
                        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), strJson);
                        mPresenter.modifyHomestay(HomestaySourcePresenter.PAGE_SOURCE_PHOTO, mHomestayInfo.getId() + "", body);
                    }
                } else if (mFromCode == 1001) {
                    // Building mode always sends the current list and does not look at images.
                    List<String> imgList = new ArrayList<>();
                    for (HomestayPhoto photo : homestayPhotoList) {
                        imgList.add(photo.getImgStr());
                    }
                    Buildding buildding = new Buildding();
                    buildding.setId(mBuilddding.getId());
                    buildding.setPhotos(imgList);
                    mPresenter.createOrModifyBuildding(buildding);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void bindData() {

    }

    @Override
    public void request() {

    }

    @Override
    public void initEvent() {
        homestayPhotoAdapter.setonAddPhotoListener(new HomestayPhotoAdapter.OnAddPhotoListener() {
            @Override
            public void toImagePicker(int mSize) {
                Intent intent = new Intent(HomestayPhotoAct.this, ImageGridActivity.class);
                startActivityForResult(intent, REQUEST_CODE_IMAGE_PICKER);
            }
        });
        homestayItemTouchCallback.setListOrderChangeListener(new HomestayItemTouchCallback.ListOrderChangeListener() {
            @Override
            public void change() {
                // A drag only enables saving; nothing is sent until the save tap.
                tvSave.setEnabled(true);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's result code together with this screen's request code is handled; any
        // other result leaves the list alone.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE_IMAGE_PICKER) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                //显示选择的图片
                updateData();
            }
        }
    }

    private void updateData() {
        if (images.size() > 0) {
            tvSave.setEnabled(true);
        }
        // Each picked file is appended as a local-path entry marked true, so it shows in the grid
        // before the upload finishes.
        for (int i = 0; i < images.size(); i++) {
            homestayPhotoList.add(new HomestayPhoto(images.get(i).path, true));
            homestayPhotoAdapter.notifyDataSetChanged();
        }
        if (images != null && images.size() > 0) {
            // Flagged as an automatic upload, so success keeps the screen open and refreshes the
            // grid.
            isAutoUpload = true;
            tvSave.showLoading();
            mPresenter.compressPhotos(this, mFromCode, 13, mHomestayInfo, mBuilddding, images);
        }
    }

    @Override
    public void modifyHomstaySuccess(int type, HomestayInfo homestayInfo) {
        // Cleared so that a later save doesn't upload the same picks again.
        images = null;
        tvSave.loadingComplete();
        // After a save tap the screen closes. After a picker upload the list is replaced by the
        // photos in the returned object, which swaps the local-path entries for URL entries marked
        // false; for example, two saved photos plus one pick show three entries until the response
        // arrives.
        if (!isAutoUpload) finish();
        else {
            mHomestayInfo = homestayInfo;
            homestayPhotoList.clear();
            if (mHomestayInfo.isAddSourcePhoto()) {
                for (String imgStr : mHomestayInfo.getPhotos()) {
                    homestayPhotoList.add(new HomestayPhoto(imgStr, false));
                }
            }
            homestayPhotoAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void modifyBuilddingSuccess(Buildding body) {
        // Same flow as modifyHomstaySuccess, but for building mode, using the returned Buildding.
        images = null;
        tvSave.loadingComplete();
        if (!isAutoUpload) finish();
        else {
            mBuilddding = body;
            homestayPhotoList.clear();
            if (mBuilddding.isAddSourcePhoto()) {
                for (String imgStr : mBuilddding.getPhotos()) {
                    homestayPhotoList.add(new HomestayPhoto(imgStr, false));
                }
            }
            homestayPhotoAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void addAddressToListSuccess() {

    }

    @Override
    public void obtainHomestayAddress(List<HomestayAddress> homestayAddressList) {

    }

    @Subscribe
    public void onEventPhotoEdit(PhotoModifyEvent event) {
        // Type 0 moves the photo to the front as cover: for [A, B, C] and position 2, add(0, C)
        // gives [C, A, B, C], and removing index 3 leaves [C, A, B]. Type 1 removes the photo. The
        // check only bounds the position from above.
        if (event.getModifyType() == 0 && event.getPosition() < homestayPhotoList.size()) {//设为封面
            homestayPhotoList.add(0, homestayPhotoList.get(event.getPosition()));
            homestayPhotoList.remove(event.getPosition() + 1);
        } else if (event.getModifyType() == 1 && event.getPosition() < homestayPhotoList.size()) {//删除
            homestayPhotoList.remove(event.getPosition());
        }
        // Runs for every event, even one that changed nothing, so any edit event enables save.
        homestayPhotoAdapter.notifyDataSetChanged();
        tvSave.setEnabled(true);
    }

}
