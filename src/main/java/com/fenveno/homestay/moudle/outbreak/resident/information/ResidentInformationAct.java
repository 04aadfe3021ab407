/*
 * Shows the user's declaration details with a QR code built from locally stored data. initData
 * does all the work once at start: it sets the title and generation time, then reads the identity
 * type and a stored JSON record from SPUtils. Only when the type is 1 is the record parsed as a
 * ResidentHouse and turned into a QR image, name and address; any other type leaves those views
 * empty. The close button finishes the activity.
 */
package com.fenveno.homestay.moudle.outbreak.resident.information;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.fenveno.homestay.App;
import com.fenveno.homestay.R;
import com.fenveno.homestay.bean.community.ResidentHouse;
import com.fenveno.homestay.moudle.BaseActivity;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.utils.CalendarUtil;
import com.fenveno.homestay.utils.SPUtils;
import com.yzq.zxinglibrary.encode.CodeCreator;

public class ResidentInformationAct extends BaseActivity<ResidentInformationPresenter> implements ResidentInformationView {

    @BindView(R.id.tvTitleCenter)
    TextView tvTitleCenter;

    @BindView(R.id.tvQRCodeTime)
    TextView tvQRCodeTime;

    @BindView(R.id.imgQRCode)
    ImageView imgQRCode;

    @BindView(R.id.tvName)
    TextView tvName;

    @BindView(R.id.tvAddress)
    TextView tvAddress;

    /**
     * Intent extra name that callers use to pass a resident id to this screen.
     */
    public static final String KEY_RESIDENT_ID = "resident_id";

    private String mCommunityId;
    private ResidentHouse mResidentHouse;

    @Override
    protected LifePresenter initPresenter() {
        return new ResidentInformationPresenter(this);
    }

    @Override
    public int layoutId() {
        return R.layout.activity_ob_resident_information;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitleCenter.setText("我的申报信息");
        //获取社区id
        mCommunityId = App.instance.getCommunityId() + "";
        //二维码生成时间
        String time = CalendarUtil.getNowDate();
        // The time label is set only when CalendarUtil returns a non-empty date.
        if (!TextUtils.isEmpty(time)) {
            tvQRCodeTime.setText("二维码生成时间：" + time);
        }

        //获取身份类型和社区数据
        int type = SPUtils.instance().getIntValue("identity_type", 0);
        // identity_type defaults to 0 when nothing is stored, and 0 skips the house branch below.
        String json = SPUtils.instance().getStringValue("community_data");
        //绑定为房户二维码
        if (type == 1) {
            // Gson returns null for a missing or empty string, so the null check below skips all
            // display work in that case.
            ResidentHouse house = new Gson().fromJson(json, ResidentHouse.class);
            if (house != null) {
                // The QR payload is the house id with a fixed prefix, for example id 42 gives
                // "house_42", drawn as a 400 by 400 pixel bitmap.
                String code = "house_" + house.getId();
                //生成二维码
                Bitmap bitmap = CodeCreator.createQRCode(code, 400, 400, null);
                if (bitmap != null) {
                    imgQRCode.setImageBitmap(bitmap);
                }
                //获取姓名用来显示
                if (house.getUser_material() != null) {
                    tvName.setText(house.getUser_material().getName());
                }
                //获取地址用来显示
                if (house.getCommunity() != null && house.getHouse() != null) {
                    // Community name, building and house are joined without separators, so "A" +
                    // "3" + "201" shows "A3201"; nothing is shown unless both objects exist.
                    tvAddress.setText(house.getCommunity().getName() + house.getHouse().getBuilding() + house.getHouse().getHouse());
                }
            }
        }


    }


    @Override
    public void request() {

    }

    @Override
    public void bindData() {

    }

    @Override
    public void initEvent() {

    }

    @OnClick(R.id.imgTitleClose)
    public void onViewOnClick(View v) {
        switch (v.getId()) {
            case R.id.imgTitleClose:
                // The close icon just finishes the activity and sets no result.
                finish();
                break;
            default:
                break;
        }
    }

}
