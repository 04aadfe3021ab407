/*
 * Shows a QR code and store details for a merchant account, taken from saved preferences, and
 * opens the community list when the store address line is tapped. initData reads the identity type
 * and stored community JSON. Only identity type 3 parses that JSON into a Store, which is then
 * used to fill the QR image and the text views. The presenter is created through initPresenter,
 * and the other lifecycle hooks do nothing.
 */
package com.fenveno.homestay.moudle.outbreak.store.home;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.fenveno.homestay.R;
import com.fenveno.homestay.bean.community.Store;
import com.fenveno.homestay.moudle.BaseActivity;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.moudle.outbreak.manager.community.CommunityListAct;
import com.fenveno.homestay.utils.SPUtils;
import com.yzq.zxinglibrary.encode.CodeCreator;

public class StoreHomeAct extends BaseActivity<StoreHomePresenter> implements StoreHomeView {

    @BindView(R.id.imgQRCode)   ImageView    imgQRCode;
    @BindView(R.id.tvName)      TextView     tvName;
    @BindView(R.id.tvAddress)   TextView     tvAddress;
    @BindView(R.id.tvStoreAddress)   TextView     tvStoreAddress;

    private String mCommunityId = "8";
    private String mResidentId = "1111";
    private String mStoreId = "";

    @Override
    protected LifePresenter initPresenter() {
        return new StoreHomePresenter(this);
    }

    @Override
    public int layoutId() {
        return R.layout.activity_ob_store_home;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // A missing identity_type reads as 0, so nothing is filled in unless the saved value is
        // exactly 3.
        int identityType = SPUtils.instance().getIntValue("identity_type", 0);
        String dataStr = SPUtils.instance().getStringValue("community_data");
        if (identityType==3){
            // 商家
            Store store = new Gson().fromJson(dataStr, Store.class);
            // Gson yields null when no community data was stored, and in that case the screen
            // keeps its layout defaults.
            if (store!=null){
                // Appending "" turns the store id into text, e.g. id 12 becomes "12", and the QR
                // content becomes "store_12", drawn at 400 by 400 pixels with no logo.
                mStoreId = store.getStore_id()+"";
                Bitmap bitmap = CodeCreator.createQRCode("store_" + mStoreId, 400, 400, null);
                // The QR encoder may return null, in which case the image view is left unchanged.
                if (bitmap != null) {
                    imgQRCode.setImageBitmap(bitmap);
                }

                if (store.getStore()!=null){
                    // Address and name are joined with no separator, e.g. "Main St" and "Shop"
                    // give "Main StShop".
                    tvStoreAddress.setText(store.getStore().getAddress()+store.getStore().getName());
                    tvName.setText(store.getStore().getName()+"");
                    tvAddress.setText(store.getStore().getAddress()+"");
                }
            }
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

    @OnClick(R.id.tvStoreAddress)
    public void onViewOnClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.imgTitleClose) {
            finish();
        } else if (viewId == R.id.tvStoreAddress) {
            Intent intent = new Intent(this, CommunityListAct.class);
            intent.putExtra("from_code", 3);
            startActivity(intent);
        }
    }
}
