/*
 * Screen where a guest writes or edits the review of an order: on start it asks the presenter for
 * the saved review of mOrderId, and obtainEvaluateSuccess fills the two text boxes, the
 * star-rating list and the photo grid. Star changes are written straight into mLabelLis, the same
 * list the rating adapter shows and submitEvaluate sends. Picked images collect in images, are
 * shown in the grid and handed to the presenter for compression, and uploadEvaluatePhotoSuccess
 * appends the returned paths to mPhotoList. The submit button sends status 1 and opens the result
 * screen; the close icon offers to save a draft, which compresses pending images first and then
 * sends status 0.
 */
package com.fenveno.homestay.moudle.evaluate;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.fenveno.homestay.R;
import com.fenveno.homestay.adapter.EvaluatePhotoAdapter;
import com.fenveno.homestay.adapter.EvaluateRatingStarAdapter;
import com.fenveno.homestay.bean.EvaluateOrder;
import com.fenveno.homestay.bean.user.EvaluatePhoto;
import com.fenveno.homestay.bean.user.UserOrder;
import com.fenveno.homestay.moudle.BaseActivity;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.utils.GlideImageLoader;
import com.fenveno.homestay.utils.Toast;
import com.fenveno.homestay.widget.IosStyleDialog;
import com.fenveno.homestay.widget.RoundImageView;
import com.fenveno.homestay.widget.loadingbutton.LoadingButton;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UserEvaluateAct extends BaseActivity<EvaluatePresenter> implements EvaluateView {

    //图片选择
    public static final int REQUEST_CODE_IMAGE_PICKER = 100;
    //接收Activity退回删除操作的标识
    public static final int CODE_REQUEST_DELETE = 100;

    /**
     * Views below are injected by UserEvaluateAct_ViewBinding and become null again after its
     * unbind().
     */
    @BindView(R.id.imgTitleClose)
    ImageView imgTitleClose;
    @BindView(R.id.tvTitleCenter)
    TextView tvTitleCenter;
    @BindView(R.id.tvTitleRight)
    TextView tvTitleRight;
    @BindView(R.id.lbSubmit)
    LoadingButton lbSubmit;
    @BindView(R.id.tvEvaluateTip)
    TextView tvEvaluateTip;
    @BindView(R.id.tvEvaluateTimeTip)
    TextView tvEvaluateTimeTip;
    @BindView(R.id.tvGuestName)
    TextView tvGuestName;
    @BindView(R.id.tvRoomName)
    TextView tvRoomName;
    @BindView(R.id.roundImageView)
    RoundImageView roundImageView;
    @BindView(R.id.tvInputTip1)
    TextView tvInputTip1;
    @BindView(R.id.etInputRoom)
    EditText etInputRoom;
    @BindView(R.id.tvInputCountRoom)
    TextView tvInputCountRoom;
    @BindView(R.id.tvInputTip2)
    TextView tvInputTip2;
    @BindView(R.id.etInputOwner)
    EditText etInputOwner;
    @BindView(R.id.tvInputCountOwner)
    TextView tvInputCountOwner;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.recyclerViewPhoto)
    RecyclerView recyclerViewPhoto;

    private ImagePicker imagePicker;
    /**
     * Order id read from the intent; used both to load the saved review and to submit the new one.
     */
    private String mOrderId;

    private String mRoomName;
    private UserOrder.HostBean mHostBean;
    private EvaluateRatingStarAdapter mEvaluateRatingStarAdapter;
    private EvaluatePhotoAdapter mEvaluatePhotoAdapter;
    /**
     * Intent extra keys read in initData: a String order id, a String room name and a serialized
     * UserOrder.HostBean.
     */
    public static final String KEY_ORDER_ID = "order_id";
    public static final String KEY_ROOM_NAME = "room_name";
    public static final String KEY_EVALUATE_HOST = "evaluate_host";
    /**
     * Shared with the rating adapter, so rating edits and server data both land in the list that
     * submitEvaluate sends.
     */
    private List<EvaluateOrder.LabelsBean> mLabelLis = new ArrayList<>();
    /**
     * Backing list of the photo grid; rebuilt from mPhotoList (flag false) and, in updateData,
     * from pending picker paths (flag true).
     */
    private List<EvaluatePhoto> mEvaluatePhotoList = new ArrayList<>();
    /**
     * Images picked but not yet handed back by the upload callback; each pick appends, and
     * uploadEvaluatePhotoSuccess clears it.
     */
    private ArrayList<ImageItem> images = new ArrayList<>();
    /**
     * Photo paths that are submitted with the review and passed to the photo viewer.
     */
    private List<String> mPhotoList = new ArrayList<>();

    @Override
    protected LifePresenter initPresenter() {
        return new EvaluatePresenter(this);
    }

    @Override
    public int layoutId() {
        return R.layout.activity_evaluate_user;
    }

    @Override
    public void initData(Bundle bundle) {
        // The picker is configured before any path that can open ImageGridActivity.
        initImagePicker();
        mOrderId = getIntent().getStringExtra(KEY_ORDER_ID);
        mRoomName = getIntent().getStringExtra(KEY_ROOM_NAME);
        mHostBean = (UserOrder.HostBean) getIntent().getSerializableExtra(KEY_EVALUATE_HOST);

        // The adapter keeps this exact list instance, so later clear/addAll plus
        // notifyDataSetChanged refresh it without a new adapter.
        mEvaluateRatingStarAdapter = new EvaluateRatingStarAdapter(this, mLabelLis);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.setAdapter(mEvaluateRatingStarAdapter);

        mEvaluatePhotoAdapter = new EvaluatePhotoAdapter(this, mEvaluatePhotoList);
        // Five photos per grid row.
        recyclerViewPhoto.setLayoutManager(new GridLayoutManager(this, 5));
        recyclerViewPhoto.setAdapter(mEvaluatePhotoAdapter);
        // Loading starts only after both adapters exist, because obtainEvaluateSuccess notifies
        // them.
        mPresenter.obtainUserEvaluate(mOrderId, 1);

    }

    @Override
    public void bindData() {

    }

    @Override
    public void request() {

    }

    @OnClick({R.id.imgTitleClose, R.id.lbSubmit})
    public void onViewOnClick(View view) {
        switch (view.getId()) {
            case R.id.imgTitleClose:
                showSureDialog();
                break;
            case R.id.lbSubmit:
                //评分提交
                String inputRoom = etInputRoom.getText().toString().trim();
                // An empty box passes; only non-empty text shorter than 10 characters after
                // trimming is refused, e.g. "  nice stay " trims to 9 characters and stops the
                // submit.
                if (!TextUtils.isEmpty(inputRoom) && inputRoom.length() < 10) {
                    Toast.show("输入的文字评价不少于10个字");
                    return;
                }

                String inputOwner = etInputOwner.getText().toString().trim();
                if (!TextUtils.isEmpty(inputOwner) && inputOwner.length() < 10) {
                    Toast.show("输入的文字评价不少于10个字");
                    return;
                }

                // The spinner is stopped by loadingComplete in evaluateSubmitSuccess or
                // uploadEvaluatePhotoSuccess.
                lbSubmit.showLoading();
                // The final submit uses status 1 and the photo list as it stands at the moment of
                // the tap.
                submitEvaluate(1, mPhotoList);
                break;
        }
    }

    /**
     * The dialog cannot be cancelled, so one of its two buttons must be chosen; saving compresses
     * pending images with type 0, and only type 0 makes uploadEvaluatePhotoSuccess go on to submit
     * a draft, while not saving just closes the screen.
     */
    private void showSureDialog() {
        IosStyleDialog iosStyleDialog = new IosStyleDialog(this);
        iosStyleDialog.builder()
                .setTitle("是否保存为草稿？")
                .setCancelable(false)
                .setPositiveButton("保存", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        iosStyleDialog.dismiss();
                        lbSubmit.showLoading();
                        ((EvaluatePresenter) mPresenter).compressPhotos(UserEvaluateAct.this, 0, images);
                    }
                }).setNegativeButton("不保存", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iosStyleDialog.dismiss();
                finish();
            }
        }).show();
    }

    /**
     * Rechecks the text, then builds an EvaluateOrder with role 1, the given status, both
     * comments, the current ratings in mLabelLis and photoList, and hands it with status and
     * mOrderId to the presenter; status 1 comes from the submit button, 0 from the draft path.
     */
    private void submitEvaluate(int status, List<String> photoList) {
        String inputRoom = etInputRoom.getText().toString().trim();
        if (!TextUtils.isEmpty(inputRoom) && inputRoom.length() < 10) {
            Toast.show("输入的文字评价不少于10个字");
            return;
        }

        String inputOwner = etInputOwner.getText().toString().trim();
        if (!TextUtils.isEmpty(inputRoom) && inputRoom.length() < 10) {
            Toast.show("输入的文字评价不少于10个字");
            return;
        }

        EvaluateOrder evaluateOrder = new EvaluateOrder();
        evaluateOrder.setComment(inputRoom);
        evaluateOrder.setComment1(inputOwner);
        evaluateOrder.setLabels(mLabelLis);
        evaluateOrder.setStatus(status);
        evaluateOrder.setRole(1);
        evaluateOrder.setPhotos(photoList);
        mPresenter.evaluateOrder(status, mOrderId, evaluateOrder);
    }

    @Override
    public void initEvent() {
        mEvaluateRatingStarAdapter.setOnRatingStarChangeListener(new EvaluateRatingStarAdapter.OnRatingStarChangeListener() {
            @Override
            public void onRatingChange(int position, float ratingCount) {
                // Ratings are stored as whole tenths, e.g. 4.5 stars becomes 45; position indexes
                // mLabelLis in the adapter's order.
                mLabelLis.get(position).setRating((int) (ratingCount * 10));
            }
        });
        mEvaluatePhotoAdapter.setOnEvaluatePhotoListener(new EvaluatePhotoAdapter.OnEvaluatePhotoListener() {
            @Override
            public void onClickPhoto(int position) {
                //查看，图片查看功能页面
                Intent intent = new Intent(UserEvaluateAct.this, EvaluatePhotoModifyAct.class);
                // The viewer gets the tapped index, the whole mPhotoList and deletion enabled; its
                // edited list comes back under "evaluate_photo" in onActivityResult.
                intent.putExtra("photo_position", position);
                intent.putExtra("evaluate_photo", (Serializable) mPhotoList);
                intent.putExtra("is_delete", true);
                // CODE_REQUEST_DELETE has the same value as REQUEST_CODE_IMAGE_PICKER. The two
                // are told apart in onActivityResult by resultCode.
                startActivityForResult(intent, CODE_REQUEST_DELETE);
            }

            @Override
            public void onAddPhoto(int position) {
                //选择图片
                Intent intent = new Intent(UserEvaluateAct.this, ImageGridActivity.class);
                // The picker reports back with resultCode ImagePicker.RESULT_CODE_ITEMS, which
                // onActivityResult checks first.
                startActivityForResult(intent, REQUEST_CODE_IMAGE_PICKER);
            }
        });
    }

    @Override
    public void obtainEvaluateSuccess(EvaluateOrder evaluateOrder) {
        //获取评价成功
        if (evaluateOrder != null) {
            // A null comment leaves the input empty.
            etInputRoom.setText(evaluateOrder.getComment() == null ? "" : evaluateOrder.getComment());
            etInputOwner.setText(evaluateOrder.getComment1() == null ? "" : evaluateOrder.getComment1());
            // Lists are cleared in place, not replaced, because the adapters hold these instances.
            mLabelLis.clear();
            mPhotoList.clear();

            mLabelLis.addAll(evaluateOrder.getLabels());
            if (evaluateOrder.getPhotos() != null && evaluateOrder.getPhotos().size() > 0) {
                mPhotoList.addAll(evaluateOrder.getPhotos());
            }
            // Loaded photos go into mPhotoList and also rebuild mEvaluatePhotoList for the grid.
            mEvaluatePhotoList.clear();
            for (int i = 0; i < mPhotoList.size(); i++) {
                mEvaluatePhotoList.add(new EvaluatePhoto(mPhotoList.get(i), false));
            }
            mEvaluatePhotoAdapter.notifyDataSetChanged();
            mEvaluateRatingStarAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void evaluateSubmitSuccess(int type) {
        //type标识保存为草稿或者已评价
        lbSubmit.loadingComplete();
        // Type 1 is the final submit and shows the result screen; any other value, such as the
        // draft's 0, only closes this screen.
        if (type == 1) {
            startActivity(new Intent(this, EvaluateResultAct.class));
        }
        finish();
    }

    @Override
    public void uploadEvaluatePhotoSuccess(int type, List<String> photos) {
        //上传照片成功
        images.clear();
        mPhotoList.addAll(photos);

        lbSubmit.loadingComplete();
        // Only the draft flow (type 0) continues into a submit; the type 1 upload from updateData
        // just stops the spinner.
        if (type == 0) {
            submitEvaluate(0, mPhotoList);
        }
    }

    /**
     * Applies picker settings to the instance from ImagePicker.getInstance(): multi-select, camera
     * entry, rectangular crop and an 800x800 pixel output.
     */
    private void initImagePicker() {
        imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());    //设置图片加载器
        imagePicker.setMultiMode(true);   //设置多选
        imagePicker.setShowCamera(true);  //显示拍照按钮
        imagePicker.setSaveRectangle(true); //是否按矩形区域保存
        // 280 dp is turned into pixels with the screen density, e.g. 840 px at density 3.0; the
        // int cast drops any fraction.
        int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 280, getResources().getDisplayMetrics());
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 280, getResources().getDisplayMetrics());
        imagePicker.setFocusWidth(width);   //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(height);  //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(800);    //保存文件的宽度。单位像素
        imagePicker.setOutPutY(800);    //保存文件的高度。单位像素
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code other than the picker's is treated as coming back from the photo viewer.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            //添加图片返回
            if (data != null && requestCode == REQUEST_CODE_IMAGE_PICKER) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                // Picks accumulate: a second pick is appended to images left from an earlier pick
                // that has not been uploaded yet.
                this.images.addAll(images);
                updateData();
            }
        } else {
            if (requestCode == CODE_REQUEST_DELETE) {
                if (data != null) {
                    List<String> photoList = (List<String>) data.getSerializableExtra("evaluate_photo");
                    // The list from the viewer replaces the current photos only when there were
                    // photos; the grid is then rebuilt with every entry flagged false.
                    if (mPhotoList != null && mPhotoList.size() > 0) {
                        mPhotoList.clear();
                        mEvaluatePhotoList.clear();
                        mPhotoList.addAll(photoList);

                        for (int i = 0; i < mPhotoList.size(); i++) {
                            mEvaluatePhotoList.add(new EvaluatePhoto(mPhotoList.get(i), false));
                            mEvaluatePhotoAdapter.notifyDataSetChanged();
                        }

                        // Re-enables the submit button after the viewer returns with a photo list.
                        lbSubmit.setEnabled(true);
                    }
                }
            }
        }
    }

    /**
     * Shows all photos and starts compressing any pending ones; e.g. 2 entries in mPhotoList and 3
     * picked images give a 5-cell grid, flags false, false, true, true, true.
     */
    private void updateData() {
        // The grid is rebuilt from the uploaded photo URLs followed by the pending images.
        mEvaluatePhotoList.clear();
        for (int i = 0; i < mPhotoList.size(); i++) {
            mEvaluatePhotoList.add(new EvaluatePhoto(mPhotoList.get(i), false));
        }
        mEvaluatePhotoAdapter.notifyDataSetChanged();
        for (int i = 0; i < images.size(); i++) {
            mEvaluatePhotoList.add(new EvaluatePhoto(images.get(i).path, true));
            mEvaluatePhotoAdapter.notifyDataSetChanged();
        }

        // Compression is started only when there is something pending, using type 1 so the upload
        // callback does not submit.
        if (images != null && images.size() > 0) {
            lbSubmit.showLoading();
            ((EvaluatePresenter) mPresenter).compressPhotos(this, 1, images);
        }
    }
}
