/*
 * Shows a bottom sheet of three countries with codes 1, 2 and 3. The entry whose code equals the
 * current type is passed to addItem as highlighted. Tapping an entry closes the sheet and reports
 * its code through the callback, while cancel only closes.
 */
package com.fenveno.homestay.widget.dialog;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.fenveno.homestay.R;

/**
 * 底部弹框：选择认证国家，回调 1 中国 / 2 美国 / 3 日本；当前国家高亮
 */
public class ChooseIdentityCoutryDialog extends BottomListDialog {

    private final int mCurrentType;
    private final ChooseIdentityCountryCallBack mCallBack;

    public ChooseIdentityCoutryDialog(@NonNull Activity activity, int currentType, ChooseIdentityCountryCallBack callBack) {
        super(activity);
        mCurrentType = currentType;
        mCallBack = callBack;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addCountry(getContext().getString(R.string.identity_country_cn), 1);
        addCountry(getContext().getString(R.string.identity_country_us), 2);
        addCountry(getContext().getString(R.string.identity_country_jp), 3);
        addCancel(v -> dismiss());
    }

    private void addCountry(String text, final int countryType) {
        // The highlight flag is fixed when the row is built. If currentType matches none of 1 to
        // 3, no row is highlighted.
        addItem(text, countryType == mCurrentType, v -> {
            // Dismisses before calling back, so the callback runs while the sheet is already
            // closing.
            dismiss();
            mCallBack.chooseType(countryType);
        });
    }

    public interface ChooseIdentityCountryCallBack {
        void chooseType(int countryType);
    }
}
