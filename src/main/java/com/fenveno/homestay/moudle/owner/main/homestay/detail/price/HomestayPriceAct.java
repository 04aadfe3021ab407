/*
 * Edits a listing's three amounts and saves them. initData fills the amount fields from the
 * HomestayInfo in the intent. On save, readPrice converts each field to an Integer, and
 * onViewOnClick validates them and builds a reduced HomestayInfo that the presenter sends as JSON.
 * The presenter reports back through modifyHomstaySuccess, which closes the screen, or through
 * modifyHomstayFailed, which only stops the button's loading state so the user can try again.
 */
package com.fenveno.homestay.moudle.owner.main.homestay.detail.price;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.fenveno.homestay.R;
import com.fenveno.homestay.bean.requestbody.HomestayInfo;
import com.fenveno.homestay.moudle.BaseActivity;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.utils.AmountUtil;
import com.fenveno.homestay.utils.Toast;
import com.fenveno.homestay.widget.loadingbutton.LoadingButton;

import java.math.BigDecimal;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 价格设置：单日价格、押金、清洁费，从 "homestay_info" 的当前值开始，保存到房源。界面以元输入，接口以分保存。
 */
public class HomestayPriceAct extends BaseActivity<HomestayPricePresenter> implements HomestayPriceView {

    @BindView(R.id.tvTitleCenter)
    TextView tvTitleCenter;
    @BindView(R.id.etPrice)
    EditText etPrice;
    @BindView(R.id.etPrePrice)
    EditText etPrePrice;
    @BindView(R.id.etExtraFee)
    EditText etExtraFee;
    @BindView(R.id.tvSave)
    LoadingButton tvSave;

    /**
     * The listing from the intent; its id, building id and label are copied into every save
     * request.
     */
    private HomestayInfo mHomestayInfo;

    @Override
    public int layoutId() {
        return R.layout.activity_homestay_price;
    }

    @Override
    protected LifePresenter initPresenter() {
        return new HomestayPricePresenter(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitleCenter.setText("价格设置");
        mHomestayInfo = (HomestayInfo) getIntent().getSerializableExtra("homestay_info");
        if (mHomestayInfo != null) {
            // A field is filled only when the listing has that amount; a null leaves the field
            // empty, and saving it empty reads back as null.
            showPrice(etPrice, mHomestayInfo.getPrice());
            showPrice(etPrePrice, mHomestayInfo.getPre_price());
            showPrice(etExtraFee, mHomestayInfo.getExtra_fee());
        }
    }

    private void showPrice(EditText editText, Integer price) {
        if (price != null) {
            editText.setText(AmountUtil.divide100(price));
        }
    }

    /**
     * Yuan as typed, in fen: "258.5" gives 25850. An empty field is sent as null, so the server keeps
     * that price as it is.
     */
    private Integer readPrice(EditText editText) {
        String str = editText.getText().toString().trim();
        // movePointRight(2) turns yuan into fen, and intValueExact rejects anything left over. For
        // example, "12.345" becomes 1234.5 and throws ArithmeticException, as does a value past
        // the int range. Text that is not a number throws NumberFormatException; the save handler
        // catches both.
        return TextUtils.isEmpty(str) ? null : new BigDecimal(str).movePointRight(2).intValueExact();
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

    @OnClick({R.id.imgTitleClose, R.id.tvSave})
    public void onViewOnClick(View view) {
        switch (view.getId()) {
            case R.id.imgTitleClose:
                finish();
                break;
            case R.id.tvSave:
                Integer price;
                Integer prePrice;
                Integer extraFee;
                try {
                    price = readPrice(etPrice);
                    prePrice = readPrice(etPrePrice);
                    extraFee = readPrice(etExtraFee);
                } catch (ArithmeticException | NumberFormatException e) {
                    Toast.show("请输入正确的金额");
                    return;
                }
                // Only the nightly price must be present and above zero; the other two pass
                // through as parsed, null included.
                if (price == null || price <= 0) {
                    Toast.show("请输入单日价格");
                    return;
                }
                // Only the id, building id, label and the three prices are sent.
                HomestayInfo info = new HomestayInfo();
                info.setId(mHomestayInfo.getId());
                info.setBuilding_id(mHomestayInfo.getBuilding_id());
                info.setLabel(mHomestayInfo.getLabel());
                info.setPrice(price);
                info.setPre_price(prePrice);
                info.setExtra_fee(extraFee);
                // Gson leaves out null fields by default, so a null deposit or fee is not written
                // into the JSON.
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(info));
                // The id goes both into the path argument, as text, and into the body.
                mPresenter.modifyHomestay(mHomestayInfo.getId() + "", requestBody);
                // Loading starts once the request is issued; both presenter callbacks end it with
                // loadingComplete().
                tvSave.showLoading();
                break;
        }
    }

    @Override
    public void modifyHomstaySuccess(HomestayInfo info) {
        tvSave.loadingComplete();
        finish();
    }

    @Override
    public void modifyHomstayFailed() {
        tvSave.loadingComplete();
    }
}
