/*
 * Drives the property-manager registration screen: the user picks a region, then a community from
 * a place search limited to that region's city, types a company name and uploads a proof image,
 * and submit sends all of it as one create request. Three child screens are opened with the same
 * request code, and onActivityResult tells their results apart by result code to fill
 * mCommunityDistrict and mPoiInfo or to start the upload. The presenter answers through
 * uploadIdentitySuccess, which sets mIdentityUploadUrl, and createOrModifyCommunityBack, which
 * saves the result and moves on to ManagerHomeAct.
 */
package com.fenveno.homestay.moudle.outbreak.manager;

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
import com.fenveno.homestay.R;
import com.fenveno.homestay.bean.UploadAvatarResult;
import com.fenveno.homestay.bean.community.CommunityDistrict;
import com.fenveno.homestay.bean.community.ManagerCommunity;
import com.fenveno.homestay.bean.requestbody.CreateCommunityRequest;
import com.fenveno.homestay.moudle.BaseActivity;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.moudle.outbreak.district.DistrictSelectAct;
import com.fenveno.homestay.moudle.outbreak.manager.home.ManagerHomeAct;
import com.fenveno.homestay.moudle.outbreak.store.search.SearchDetailAddressAct;
import com.fenveno.homestay.utils.GlideImageLoader;
import com.fenveno.homestay.utils.PhotoUtils;
import com.fenveno.homestay.utils.SPUtils;
import com.fenveno.homestay.utils.Toast;
import com.fenveno.homestay.widget.ChoosePhotoDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ManagerRegisterAct extends BaseActivity<ManagerRegisterPresenter> implements MangerRegisterView {
    /**
     * Used for the region screen, the place search and the image grid alike, so onActivityResult
     * tells their results apart by result code rather than by this value.
     */
    public static final int REQUEST_CODE_IMAGE_PICKER = 100;
    @BindView(R.id.tvTitleCenter)
    TextView tvTitleCenter;
    @BindView(R.id.tvCity)
    TextView tvCity;
    @BindView(R.id.etCompanyName)
    EditText etCompanyName;
    @BindView(R.id.tvCommunity)
    TextView tvCommunity;
    @BindView(R.id.imgUpload)
    ImageView imgUpload;
    @BindView(R.id.tvUploadTip)
    TextView tvUploadTip;
    private ChoosePhotoDialog mChoosePhotoDialog;
    private List<String> mPathList = new ArrayList();
    private String mPath = "";
    private Uri mCamUri;
    /**
     * City name of the chosen region, passed as search_city so the place search is limited to that
     * city.
     */
    private String mCity;
    private String mAddressStr;

    private String mDistrictStr;
    /**
     * Region picked in DistrictSelectAct; null until then, and both the community search and
     * submit stop with a toast while it is null.
     */
    private CommunityDistrict mCommunityDistrict;
    private ImagePicker imagePicker;
    private ArrayList<ImageItem> images = null;
    /**
     * Place chosen in SearchDetailAddressAct; supplies the community name, address and coordinates
     * of the create request.
     */
    private PoiInfo mPoiInfo;
    /**
     * Server location of the uploaded proof image, set only when the upload reports success;
     * submit is blocked while it is empty, so picking an image is not enough on its own.
     */
    private String mIdentityUploadUrl;

    @Override
    protected LifePresenter initPresenter() {
        return new ManagerRegisterPresenter(this);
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
    public int layoutId() {
        return R.layout.activity_ob_manager_register;
    }

    @Override
    public void initData(Bundle b) {
        // Runs here so the picker is configured before any upload click can open the image grid.
        initImagePicker();
        tvTitleCenter.setText("物业注册");
    }

    /**
     * Reached through the view binding, which forwards clicks on these five views to this method.
     */
    @OnClick({R.id.imgTitleClose, R.id.rlCity, R.id.rlCommunityName, R.id.rlUpload, R.id.lbSubmit})
    public void onViewOnClick(View v) {
        switch (v.getId()) {
            case R.id.imgTitleClose:
                finish();
                break;
            case R.id.rlCity:
                startActivityForResult(new Intent(this, DistrictSelectAct.class), REQUEST_CODE_IMAGE_PICKER);
                break;
            case R.id.rlCommunityName:
                if (mCommunityDistrict == null) {
                    Toast.show("请选择城市");
                    return;
                }
                Intent intent = new Intent(this, SearchDetailAddressAct.class);
                intent.putExtra("search_city", mCity);
                startActivityForResult(intent, REQUEST_CODE_IMAGE_PICKER);
                break;
            case R.id.rlUpload:
                Intent intent2 = new Intent(this, ImageGridActivity.class);
                startActivityForResult(intent2, REQUEST_CODE_IMAGE_PICKER);
                break;
            case R.id.lbSubmit:
                if (mCommunityDistrict == null) {
                    Toast.show("请选择城市");
                    return;
                }
                // Checks run in the order region, community, company name, upload; each failure
                // shows a toast and returns, so only the first missing item is reported. The
                // community is checked through its label, which is filled only when a place result
                // arrives.
                String communityName = tvCommunity.getText().toString();
                if (TextUtils.isEmpty(communityName)) {
                    Toast.show("请选择小区");
                    return;
                }
                // Trimmed, so a name made only of spaces counts as empty.
                String companyName = etCompanyName.getText().toString().trim();
                if (TextUtils.isEmpty(companyName)) {
                    Toast.show("请输入物业名");
                    return;
                }
                if (TextUtils.isEmpty(mIdentityUploadUrl)) {
                    Toast.show("请上传凭证");
                    return;
                }

                // Name and address come from the place result, province, city and district from
                // the region, and the region's street goes into the subdistrict field.
                CreateCommunityRequest r = new CreateCommunityRequest();
                r.setName(mPoiInfo.getName());
                r.setProperty_name(companyName);
                r.setProvince(mCommunityDistrict.getProvince());
                r.setCity(mCommunityDistrict.getCity());
                r.setDistrict(mCommunityDistrict.getDistrict());
                r.setSubdistrict(mCommunityDistrict.getStreet());
                r.setAddress(mPoiInfo.getAddress());
                r.setPhoto(mIdentityUploadUrl);
                if (mPoiInfo != null) {
                    // Coordinates are sent as strings built by joining the double with an empty
                    // string, e.g. 30.5 becomes "30.5".
                    r.setLat(mPoiInfo.getLocation().latitude + "");
                    r.setLng(mPoiInfo.getLocation().longitude + "");
                } else {
                    r.setLat("");
                    r.setLng("");
                }
                // The reply arrives later in createOrModifyCommunityBack; nothing on screen
                // changes here.
                mPresenter.createOrModifyCommunity("0", r);
                break;
            default:
                break;
        }
    }

    @Override
    public void createOrModifyCommunityBack(ManagerCommunity communiy) {
        // Saves a role value of 2 and the returned community as Gson JSON before leaving; finish()
        // then removes this screen, so back does not return to the registration form.
        SPUtils.instance().setIntValue("identity_type", 2);
        SPUtils.instance().setStringValue("community_data", new Gson().toJson(communiy));

        startActivity(new Intent(this, ManagerHomeAct.class));
        finish();
    }

    @Override
    public void uploadIdentitySuccess(UploadAvatarResult result) {
        // A null result leaves any earlier URL in place.
        if (result != null) {
            mIdentityUploadUrl = result.getImage();
        }
    }

    /**
     * Settings go to the picker object returned by getInstance; multi mode with a select limit of
     * 1 lets at most one image be picked.
     */
    private void initImagePicker() {
        imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());
        imagePicker.setMultiMode(true);
        imagePicker.setShowCamera(true);
        imagePicker.setSaveRectangle(true);
        imagePicker.setSelectLimit(1);
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so 280 dp becomes pixels for the screen's
        // density; at density 3.0 that is 840 px for each side.
        int widthPixels = (int) TypedValue.applyDimension(1, 280f, getResources().getDisplayMetrics());
        int heightPixels = (int) TypedValue.applyDimension(1, 280f, getResources().getDisplayMetrics());
        imagePicker.setFocusWidth(widthPixels);
        imagePicker.setFocusHeight(heightPixels);
        // Output size is fixed at 800 by 800 pixels whatever the screen density.
        imagePicker.setOutPutX(800);
        imagePicker.setOutPutY(800);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The image grid is recognised by its result code first; the request code and data are
        // checked inside.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE_IMAGE_PICKER) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null && images.size() > 0) {
                    // Only the first item is used: it is uploaded through the presenter and,
                    // without waiting for the upload, shown as a local preview with the upload
                    // icon as placeholder and error image, and the tip text is hidden.
                    File file = PhotoUtils.uri2File(ManagerRegisterAct.this, Uri.parse(images.get(0).path));
                    mPresenter.uploadCommunityIdentity(file);
                    Uri uri = Uri.fromFile(new File(images.get(0).path));
                    Glide.with(this).load(uri).error(R.mipmap.ob_manage_upload).placeholder(R.mipmap.ob_manage_upload).diskCacheStrategy(DiskCacheStrategy.ALL).into(imgUpload);
                    tvUploadTip.setVisibility(View.GONE);
                }
            }
        } else if (requestCode == REQUEST_CODE_IMAGE_PICKER && resultCode == DistrictSelectAct.RESULT_CODE_CITY) {
            if (data != null) {
                // The region arrives as a Serializable under the key address; a missing extra
                // leaves the previous region unchanged.
                mCommunityDistrict = (CommunityDistrict) data.getSerializableExtra("address");
                if (mCommunityDistrict != null) {
                    mCity = mCommunityDistrict.getCity();
                    // Parts are joined with no separator, e.g. province A, city B, district C and
                    // street D give ABCD, and this string is shown in tvCity.
                    mAddressStr = mCommunityDistrict.getProvince() +
                            mCommunityDistrict.getCity() +
                            mCommunityDistrict.getDistrict() +
                            mCommunityDistrict.getStreet();
                    mDistrictStr = mCommunityDistrict.getProvince() +
                            mCommunityDistrict.getCity() +
                            mCommunityDistrict.getDistrict()
                    ;
                    tvCity.setText(mAddressStr + "");
                }
            }
        } else if (requestCode == REQUEST_CODE_IMAGE_PICKER && resultCode == SearchDetailAddressAct.RESULT_CODE_SUGGESTIONINFO) {
            if (data != null) {
                // The place arrives as a Parcelable under suggestionInfo; its name becomes the
                // community label that submit checks.
                PoiInfo poiInfo = data.getParcelableExtra("suggestionInfo");
                if (poiInfo != null) {
                    mPoiInfo = poiInfo;
                    tvCommunity.setText(poiInfo.getName());
                }
            }
        }

    }
}
