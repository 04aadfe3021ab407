/*
 * Lets the owner pick a country (one of three constants) and then one identity document type for
 * it from a single-choice RecyclerView list. changeCountry refills the shared mIdentityTypeList
 * from a per-country cache that is built on first visit. The cached IdentityType objects are the
 * same ones displayed, so a selection made in a country survives switching away and back. The
 * adapter is created on the first changeCountry call and only notified afterwards. The country
 * dialog feeds changeCountry, and the save button passes the selected entries to identity.
 */
package com.fenveno.homestay.moudle.owner.Identify;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenveno.homestay.R;
import com.fenveno.homestay.adapter.OwnerIdentityCountryAdapter;
import com.fenveno.homestay.bean.user.IdentityType;
import com.fenveno.homestay.moudle.BaseActivity;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.utils.ResourceUtil;
import com.fenveno.homestay.widget.dialog.ChooseIdentityCoutryDialog;

import java.util.ArrayList;
import java.util.List;

public class OwnerIdentityCountryAct extends BaseActivity<OwnerIdentityPresenter> {

    /**
     * These codes are passed to the dialog, stored in each IdentityType, and switched on in
     * changeCountry.
     */
    public static final int TYPE_COUNTRY_CN = 1;
    public static final int TYPE_COUNTRY_US = 2;
    public static final int TYPE_COUNTRY_JP = 3;
    @BindView(R.id.tvTitleCenter)
    TextView tvTitleCenter;
    @BindView(R.id.tvTitleRight)
    TextView tvTitleRight;
    @BindView(R.id.imgTitleClose)
    ImageView imgTitleClose;
    @BindView(R.id.tvCountryName)
    TextView tvCountryName;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.tvSave)
    TextView tvSave;
    private OwnerIdentityCountryAdapter mOwnerIdentityCountryAdapter;

    /**
     * This same list object is handed to the adapter and is always cleared and refilled in place,
     * never reassigned.
     */
    private List<IdentityType> mIdentityTypeList = new ArrayList<>();
    /**
     * Each cache stays null until its country is first shown, and holds the same IdentityType
     * objects later copied into mIdentityTypeList, so setSelect changes persist in it.
     */
    private List<IdentityType> mCNIdentityList;
    private List<IdentityType> mUSIdentityList;
    private List<IdentityType> mJPIdentityList;
    /**
     * Index of the selected row; on every country change it is set to the row that is selected in
     * the shown list.
     */
    private int mCurrentSelectPosition = 0;
    /**
     * Starts at the CN code and is updated only by the country dialog callback.
     */
    private int mCurrentCountryType = TYPE_COUNTRY_CN;

    @Override
    protected LifePresenter initPresenter() {
        return null;
    }

    @Override
    public int layoutId() {
        return R.layout.activity_owner_identify_country;
    }

    @Override
    public void initData(Bundle bundle) {
        tvTitleCenter.setVisibility(View.VISIBLE);
        tvTitleCenter.setText("请认证信息");

        // The first call creates the adapter and layout manager.
        changeCountry(mCurrentCountryType);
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

    @OnClick({R.id.imgTitleClose, R.id.rlIdentifyCountry, R.id.tvSave})
    public void onViewOnClick(View view) {
        switch (view.getId()) {
            case R.id.imgTitleClose:
                finish();
                break;
            case R.id.rlIdentifyCountry:
                // The dialog is opened with the current country, and its choice comes back through
                // chooseType.
                showSelectCountryDialog(mCurrentCountryType);
                break;
            case R.id.tvSave:
                // Every selected entry is passed on; onSelect keeps the list to one selected row,
                // so normally one call is made.
                for (IdentityType identityType : mIdentityTypeList) {
                    if (identityType.getSelect()) {
                        identity(identityType);
                    }
                }
                break;
        }
    }

    private void identity(IdentityType identityType) {
        int type = identityType.getIdentityType();
    }

    private void showSelectCountryDialog(int countryType) {
        new ChooseIdentityCoutryDialog(this, countryType, new ChooseIdentityCoutryDialog.ChooseIdentityCountryCallBack() {
            @Override
            public void chooseType(int countryType) {
                // The country is stored before the list is rebuilt, so the next dialog opens on
                // it.
                mCurrentCountryType = countryType;
                changeCountry(countryType);
            }
        }).show();
    }

    private void changeCountry(int countryType) {
        // The position is reset here, then set to the selected row by the scan below.
        mIdentityTypeList.clear();
        mCurrentSelectPosition = 0;

        // A country code that matches no branch leaves the list empty and the country label
        // unchanged.
        if (countryType == TYPE_COUNTRY_CN) {
            tvCountryName.setText(ResourceUtil.getResourceString(R.string.identity_country_cn));
            if (mCNIdentityList == null) {
                mCNIdentityList = new ArrayList<>();
                // Only the first entry of each new cache starts selected.
                mCNIdentityList.add(new IdentityType(0, TYPE_COUNTRY_CN, ResourceUtil.getResourceString(R.string.identity_type_realname), true));
                mCNIdentityList.add(new IdentityType(1, TYPE_COUNTRY_CN, ResourceUtil.getResourceString(R.string.identity_type_password), false));
            }
            mIdentityTypeList.addAll(mCNIdentityList);
        } else if (countryType == TYPE_COUNTRY_US) {
            tvCountryName.setText(ResourceUtil.getResourceString(R.string.identity_country_us));
            if (mUSIdentityList == null) {
                mUSIdentityList = new ArrayList<>();
                mUSIdentityList.add(new IdentityType(2, TYPE_COUNTRY_US, ResourceUtil.getResourceString(R.string.identity_type_license), true));
                mUSIdentityList.add(new IdentityType(1, TYPE_COUNTRY_US, ResourceUtil.getResourceString(R.string.identity_type_password), false));
                mUSIdentityList.add(new IdentityType(3, TYPE_COUNTRY_US, ResourceUtil.getResourceString(R.string.identity_type_idcard), false));
            }
            mIdentityTypeList.addAll(mUSIdentityList);
        } else if (countryType == TYPE_COUNTRY_JP) {
            tvCountryName.setText(ResourceUtil.getResourceString(R.string.identity_country_jp));
            if (mJPIdentityList == null) {
                mJPIdentityList = new ArrayList<>();
                mJPIdentityList.add(new IdentityType(2, TYPE_COUNTRY_JP, ResourceUtil.getResourceString(R.string.identity_type_license), true));
                mJPIdentityList.add(new IdentityType(1, TYPE_COUNTRY_JP, ResourceUtil.getResourceString(R.string.identity_type_password), false));
                mJPIdentityList.add(new IdentityType(3, TYPE_COUNTRY_JP, ResourceUtil.getResourceString(R.string.identity_type_idcard), false));
            }
            mIdentityTypeList.addAll(mJPIdentityList);
        }
        // The scan finds the first selected row. Example: US was shown before and its third row
        // picked, so the cached flags are false, false, true and the position becomes 2, so
        // onSelect later clears the right row.
        for (int i = 0; i < mIdentityTypeList.size(); i++) {
            if (mIdentityTypeList.get(i).getSelect()) {
                mCurrentSelectPosition = i;
                break;
            }
        }
        // The listener is attached once and reads the fields each time, so it keeps working after
        // country changes.
        if (mOwnerIdentityCountryAdapter == null) {
            mOwnerIdentityCountryAdapter = new OwnerIdentityCountryAdapter(OwnerIdentityCountryAct.this, mIdentityTypeList);
            recycleView.setLayoutManager(new LinearLayoutManager(OwnerIdentityCountryAct.this));
            recycleView.setAdapter(mOwnerIdentityCountryAdapter);
            mOwnerIdentityCountryAdapter.setOnSelectIdentityTypeListener(new OwnerIdentityCountryAdapter.OnSelectIdentityTypeListener() {
                @Override
                public void onSelect(int position) {
                    // If the tapped row is already flagged, it is only recorded. Otherwise, with
                    // row 0 selected and row 2 tapped, row 0 is cleared, row 2 is set and the
                    // position becomes 2.
                    if (mIdentityTypeList.get(position).getSelect()) {
                        mCurrentSelectPosition = position;
                        mIdentityTypeList.get(position).setSelect(true);
                    } else {
                        // This assumes mCurrentSelectPosition points at the one selected row;
                        // changeCountry keeps that true for a reused cached list.
                        mIdentityTypeList.get(mCurrentSelectPosition).setSelect(false);
                        mIdentityTypeList.get(position).setSelect(true);
                        mCurrentSelectPosition = position;
                    }
                    // Posting runs the refresh after this callback has returned, not during it.
                    recycleView.post(new Runnable() {
                        @Override
                        public void run() {
                            mOwnerIdentityCountryAdapter.notifyDataSetChanged();
                        }
                    });
                }
            });
        } else {
            // Later calls only refresh, since the adapter's list was refilled in place.
            mOwnerIdentityCountryAdapter.notifyDataSetChanged();
        }
    }
}
