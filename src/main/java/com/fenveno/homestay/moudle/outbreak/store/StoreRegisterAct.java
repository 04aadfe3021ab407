/*
 * Collects a shop registration form and submits it only once every required piece is in place. The
 * user picks a district, then a point of interest in that district's city, then a photo. Each
 * picker is launched with the same request code, and onActivityResult tells the replies apart by
 * result code and stores them in fields. The photo is uploaded through the presenter as soon as it
 * is picked, and submit cannot proceed until that upload returns a URL. On submit the fields are
 * checked in order, packed into a CreateStoreRequest and sent; a successful reply saves the store
 * locally and opens the store home screen.
 */
package com.fenveno.homestay.moudle.outbreak.store;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.search.core.PoiInfo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.fenveno.homestay.App;
import com.fenveno.homestay.R;
import com.fenveno.homestay.bean.UploadAvatarResult;
import com.fenveno.homestay.bean.community.CommunityDistrict;
import com.fenveno.homestay.bean.community.Store;
import com.fenveno.homestay.bean.requestbody.CreateStoreRequest;
import com.fenveno.homestay.moudle.BaseActivity;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.moudle.outbreak.district.DistrictSelectAct;
import com.fenveno.homestay.moudle.outbreak.store.home.StoreHomeAct;
import com.fenveno.homestay.moudle.outbreak.store.search.SearchDetailAddressAct;
import com.fenveno.homestay.utils.GlideImageLoader;
import com.fenveno.homestay.utils.PhotoUtils;
import com.fenveno.homestay.utils.SPUtils;
import com.fenveno.homestay.utils.Toast;
import com.fenveno.homestay.utils.UserManager;
import com.fenveno.homestay.widget.ChoosePhotoDialog;

import java.io.File;
import java.util.ArrayList;

public class StoreRegisterAct extends BaseActivity<StoreRegisterPresenter> implements StoreRegisterView {

    @BindView(R.id.etHouseNum)
    EditText etHouseNum;
    @BindView(R.id.etStoreName)
    EditText etStoreName;
    @BindView(R.id.etContactName)
    EditText etContactName;
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.imgUpload)
    ImageView imgUpload;
    @BindView(R.id.tvUploadTip)
    TextView tvUploadTip;
    private ImagePicker imagePicker;
    /**
     * Holds the last image picker result; only its first item is ever used.
     */
    private ArrayList<ImageItem> images = null;
    /**
     * Shared by all three pickers launched from this screen, so their replies are told apart by
     * result code rather than request code.
     */
    public static final int REQUEST_CODE_IMAGE_PICKER = 100;

    /**
     * Server URL of the uploaded photo; it stays null until uploadIdentitySuccess runs, and submit
     * refuses to continue while it is empty.
     */
    private String mIdentityUploadUrl;
    private Uri mCamUri;
    private ChoosePhotoDialog mChoosePhotoDialog;
    /**
     * Point chosen in the address search; its location supplies lat and lng, which are sent as
     * empty strings when nothing was chosen.
     */
    private PoiInfo mPoiInfo;
    /**
     * mCity is passed to the address search as search_city; all three are set together when a
     * district is picked.
     */
    private String mAddressStr, mDistrictStr, mCity;

    @BindView(R.id.tvTitleCenter)
    TextView tvTitleCenter;
    @BindView(R.id.tvCity)
    TextView tvCity;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    private String mStoreName;
    /**
     * District chosen in the city picker; its province, city, district and street fill the
     * request, and both the address search and submit require it to be non-null.
     */
    private CommunityDistrict mCommunityDistrict;

    @Override
    protected LifePresenter initPresenter() {
        return new StoreRegisterPresenter(this);
    }


    @Override
    public void initData(Bundle bundle) {
        initImagePicker();
        tvTitleCenter.setText("商铺注册");
        // The phone field is prefilled only when the user is logged in and user info is already
        // loaded; otherwise it starts empty.
        if (UserManager.isLogin() && App.userInfo != null) {
            etPhone.setText(App.userInfo.getPhone() + "");
        }
    }

    @Override
    public int layoutId() {
        return R.layout.activity_ob_store_register;
    }

    @OnClick({R.id.lbSubmit
            , R.id.imgTitleClose
            , R.id.rlCity
            , R.id.rlAddress
            , R.id.rlIdentityUpload})
    public void onViewOnClick(View view) {
        switch (view.getId()) {
            case R.id.imgTitleClose:
                finish();
                break;
            case R.id.rlIdentityUpload:
                // Opens the grid configured by initImagePicker; its reply comes back with
                // ImagePicker.RESULT_CODE_ITEMS.
                startActivityForResult(new Intent(this, ImageGridActivity.class), REQUEST_CODE_IMAGE_PICKER);
                break;
            case R.id.rlCity:
                Intent intent1 = new Intent(this, DistrictSelectAct.class);
                startActivityForResult(intent1, REQUEST_CODE_IMAGE_PICKER);
                break;
            case R.id.rlAddress:
                // The address search is scoped to the city taken from the district, so it cannot
                // open until a district is picked.
                if (mCommunityDistrict == null) {
                    Toast.show("请选择城市");
                    return;
                }
                Intent intent2 = new Intent(this, SearchDetailAddressAct.class);
                intent2.putExtra("search_city", mCity);
                startActivityForResult(intent2, REQUEST_CODE_IMAGE_PICKER);
                break;
            case R.id.lbSubmit:
                // Checks stop at the first failure with a toast, in this order: district, detail
                // address text, house number, store name, uploaded photo URL. The photo check
                // reads the URL from the finished upload, not the picked image, so submitting
                // right after picking fails until the upload returns.
                if (mCommunityDistrict == null) {
                    Toast.show("请选择城市");
                    return;
                }
                String address = tvAddress.getText().toString();
                if (TextUtils.isEmpty(address)) {
                    Toast.show("请输入详细地址");
                    return;
                }
                String houseNum = etHouseNum.getText().toString();
                if (TextUtils.isEmpty(houseNum)) {
                    Toast.show("请输入门牌号");
                    return;
                }
                mStoreName = etStoreName.getText().toString();
                if (TextUtils.isEmpty(mStoreName)) {
                    Toast.show("请输入店铺名");
                    return;
                }
                if (TextUtils.isEmpty(mIdentityUploadUrl)) {
                    Toast.show("请上传凭证");
                    return;
                }
                CreateStoreRequest createStoreRequest = new CreateStoreRequest();
                createStoreRequest.setProvince(mCommunityDistrict.getProvince());
                createStoreRequest.setCity(mCommunityDistrict.getCity());
                createStoreRequest.setDistrict(mCommunityDistrict.getDistrict());
                // The district's street value fills the request's subdistrict.
                createStoreRequest.setSubdistrict(mCommunityDistrict.getStreet());
                createStoreRequest.setAddress(address);
                createStoreRequest.setName(mStoreName);
                // Coordinates become strings by concatenation, so a latitude of 39.9 is sent as
                // "39.9".
                if (mPoiInfo != null) {
                    createStoreRequest.setLat(mPoiInfo.getLocation().latitude + "");
                    createStoreRequest.setLng(mPoiInfo.getLocation().longitude + "");
                } else {
                    createStoreRequest.setLat("");
                    createStoreRequest.setLng("");
                }
                createStoreRequest.setPhoto(mIdentityUploadUrl);
                // The reply arrives in createOrModifyStore(Store) on success, or in handleError on
                // failure.
                mPresenter.createOrModifyStore("0", createStoreRequest);
                break;
            default:
                break;
        }
    }

    @Override
    public void bindData() {

    }

    @Override
    public void initEvent() {

    }

    @Override
    public void request() {

    }

    @Override
    public void uploadIdentitySuccess(UploadAvatarResult uploadAvatarResult) {
        if (uploadAvatarResult != null) {
            mIdentityUploadUrl = uploadAvatarResult.getImage();
        }
    }

    @Override
    public void createOrModifyStore(Store store) {
        // Identity type 3 and the store's JSON are saved before the home screen opens; finish then
        // removes this form from the back stack.
        SPUtils.instance().setIntValue("identity_type", 3);
        SPUtils.instance().setStringValue("community_data", new Gson().toJson(store));
        //跳转到商铺首页
        startActivity(new Intent(this, StoreHomeAct.class));
        finish();
    }

    private void initImagePicker() {
        imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());
        imagePicker.setMultiMode(true);
        imagePicker.setShowCamera(true);
        imagePicker.setSaveRectangle(true);
        imagePicker.setSelectLimit(1);
        // 280 dp is converted to pixels for the square crop frame; at a density of 2.0 that is 560
        // px, with any fraction dropped by the cast. The cropped output is fixed at 800 by 800 px
        // on every screen.
        int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 280, getResources().getDisplayMetrics());
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 280, getResources().getDisplayMetrics());

        imagePicker.setFocusWidth(width);
        imagePicker.setFocusHeight(height);
        imagePicker.setOutPutX(800);
        imagePicker.setOutPutY(800);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Image results are matched by result code alone at this level; the other two branches
        // need both the shared request code and their own picker's result code.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE_IMAGE_PICKER) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null && images.size() > 0) {
                    // Only the first item is used, since the select limit is 1. The upload starts
                    // at once while the preview loads from the local path, showing the upload icon
                    // while loading or on error, and the tip text is hidden.
                    Uri uri = Uri.parse(images.get(0).path);
                    File file = PhotoUtils.uri2File(this, uri);
                    mPresenter.uploadCommunityIdentity(file);
                    Uri fromFile = Uri.fromFile(new File(images.get(0).path));
                    Glide.with(this).load(fromFile)
                            .error(R.mipmap.ob_manage_upload)
                            .placeholder(R.mipmap.ob_manage_upload)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(imgUpload);
                    tvUploadTip.setVisibility(View.GONE);
                }
            }
        } else if (requestCode == REQUEST_CODE_IMAGE_PICKER && resultCode == DistrictSelectAct.RESULT_CODE_CITY) {
            // district picked
            if (data != null) {
                mCommunityDistrict = (CommunityDistrict) data.getSerializableExtra("address");
                if (mCommunityDistrict != null) {
                    mCity = mCommunityDistrict.getCity();
                    // Province, city, district and street are joined with no separator, so parts
                    // "P", "C", "D", "S" show as "PCDS"; mDistrictStr keeps only the first three.
                    mAddressStr = mCommunityDistrict.getProvince() + mCommunityDistrict.getCity() + mCommunityDistrict.getDistrict() + mCommunityDistrict.getStreet();
                    mDistrictStr = mCommunityDistrict.getProvince() + mCommunityDistrict.getCity() + mCommunityDistrict.getDistrict();
                    tvCity.setText(mAddressStr + "");
                }
            }
        } else if (requestCode == REQUEST_CODE_IMAGE_PICKER && resultCode == SearchDetailAddressAct.RESULT_CODE_SUGGESTIONINFO) {
            // detail address picked
            if (data != null) {
                PoiInfo poiInfo = data.getParcelableExtra("suggestionInfo");
                if (poiInfo != null) {
                    // Kept so submit can read the location.
                    mPoiInfo = poiInfo;
                    String address = poiInfo.getAddress();
                    String name = poiInfo.getName();
                    // Address followed by name with no separator; this displayed text is what
                    // submit sends as the address.
                    tvAddress.setText(address + name);
                }
            }
        }
    }


}
