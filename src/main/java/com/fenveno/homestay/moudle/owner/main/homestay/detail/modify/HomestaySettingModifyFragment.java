/*
 * Shows one homestay's check-in rules, check-in and check-out times, and price as summary text in
 * a settings tab, and opens the matching edit screen when a row is tapped. The HomestayInfoResult
 * arrives through the constructor, setHomestayInfo or the presenter callback
 * obtainHomestayInfoSuccess. Each of these stores it, and the last two also call refreshData,
 * which rewrites the TextViews. A tap copies the id, sometimes the building id and label, and only
 * the tapped section's fields into a fresh HomestayInfo that goes to the next activity. The origin
 * code is kept in the fragment arguments and survives re-creation, but the result is held only in
 * a field.
 */
package com.fenveno.homestay.moudle.owner.main.homestay.detail.modify;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenveno.homestay.R;
import com.fenveno.homestay.bean.owner.HomestayInfoResult;
import com.fenveno.homestay.bean.owner.RoomAllProperty;
import com.fenveno.homestay.bean.requestbody.HomestayInfo;
import com.fenveno.homestay.moudle.BaseFragment;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.moudle.owner.main.homestay.detail.calendar.HomestayCalendarAct;
import com.fenveno.homestay.moudle.owner.main.homestay.detail.checkin.CheckInRuleAct;
import com.fenveno.homestay.moudle.owner.main.homestay.detail.checkin.CheckInTimeAct;
import com.fenveno.homestay.moudle.owner.main.homestay.detail.price.HomestayPriceAct;

/**
 * Implements HomestayModifyView so the presenter can hand fetched data to this tab. Most of the
 * view callbacks stay empty because the tab only displays data and navigates.
 */
public class HomestaySettingModifyFragment extends BaseFragment<HomestayModifyPresenter> implements HomestayModifyView {
    @BindView(R.id.tvRule)
    TextView tvRule;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.tvCalendar)
    TextView tvCalendar;
    /**
     * Read by refreshData and by every click branch. Null means no data yet, and both treat it as
     * nothing to show and nothing to open.
     */
    private HomestayInfoResult mHomestayInfoResult;
    /**
     * Compared against 1001 in createHomestayInfo to decide whether the building id and label go
     * along with the id.
     */
    private int mFromCode;

    /**
     * Used by the system when it recreates the fragment. The result stays null until data is set;
     * onCreate takes the origin code from the arguments.
     */
    public HomestaySettingModifyFragment() {
    }

    /**
     * Stores the result and origin code without copying, the code also in the arguments. A null
     * result is allowed; the rows then stay blank and taps do nothing.
     */
    public HomestaySettingModifyFragment(HomestayInfoResult result, int fromCode) {
        this.mHomestayInfoResult = result;
        this.mFromCode = fromCode;
        Bundle arguments = new Bundle();
        arguments.putInt("from_room_type", fromCode);
        setArguments(arguments);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment the system re-created has only its arguments, which hold the same code.
        mFromCode = getArguments().getInt("from_room_type");
    }

    @Override
    protected LifePresenter initPresenter() {
        return new HomestayModifyPresenter(this);
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_homestay_modify_setting;
    }

    /**
     * The view binding's debounced listeners send taps on the four rows here. Each branch does
     * nothing while the result is null. Otherwise it sends only the tapped section's data plus the
     * identifying fields from createHomestayInfo.
     */
    @OnClick({R.id.rlCalendar, R.id.rlPrice, R.id.rlRule, R.id.rlTime})
    public void onViewOnClick(View view) {
        switch (view.getId()) {
            case R.id.rlCalendar:
                if (mHomestayInfoResult != null) {
                    HomestayInfo info = createHomestayInfo();
                    info.setCalendars(mHomestayInfoResult.getCalendars());
                    Intent intent = new Intent(getActivity(), HomestayCalendarAct.class);
                    // The calendar screen receives the id as text under "homestay_id", not the
                    // HomestayInfo object. For example, id 42 is sent as "42".
                    intent.putExtra("homestay_id", info.getId() + "");
                    getActivity().startActivity(intent);
                }
                break;
            case R.id.rlPrice:
                if (mHomestayInfoResult != null) {
                    HomestayInfo info = createHomestayInfo();
                    info.setPrice(mHomestayInfoResult.getPrice());
                    info.setPre_price(mHomestayInfoResult.getPre_price());
                    info.setExtra_fee(mHomestayInfoResult.getExtra_fee());
                    Intent intent = new Intent(getActivity(), HomestayPriceAct.class);
                    // Apart from the identifying fields, only price, deposit and extra fee are
                    // filled in here.
                    intent.putExtra("homestay_info", info);
                    getActivity().startActivity(intent);
                }
                break;
            case R.id.rlRule:
                if (mHomestayInfoResult != null) {
                    HomestayInfo info = createHomestayInfo();
                    info.setRules(mHomestayInfoResult.getRules());
                    Intent intent = new Intent(getActivity(), CheckInRuleAct.class);
                    intent.putExtra("homestay_info", info);
                    getActivity().startActivity(intent);
                }
                break;
            case R.id.rlTime:
                if (mHomestayInfoResult != null) {
                    HomestayInfo info = createHomestayInfo();
                    info.setCheckintime(mHomestayInfoResult.getCheckintime());
                    info.setCheckouttime(mHomestayInfoResult.getCheckouttime());
                    Intent intent = new Intent(getActivity(), CheckInTimeAct.class);
                    intent.putExtra("homestay_info", info);
                    getActivity().startActivity(intent);
                }
                break;
        }
    }


    /**
     * Requires mHomestayInfoResult to be non-null, and every caller checks this first. The id is
     * always copied. Building id and label are copied only when the origin code is 1001 and the id
     * is non-null and positive: id 7 copies them, while id 0 or null does not.
     */
    private HomestayInfo createHomestayInfo() {
        HomestayInfo info = new HomestayInfo();
        info.setId(mHomestayInfoResult.getId());
        if (mFromCode == 1001
                && mHomestayInfoResult.getId() != null && mHomestayInfoResult.getId() > 0) {
            info.setBuilding_id(mHomestayInfoResult.getBuilding_id());
            info.setLabel(mHomestayInfoResult.getLabel());
        }
        return info;
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initData() {
        // Shows whatever result the constructor stored. If none was given, the rows keep their
        // layout text until setHomestayInfo or the presenter callback supplies data.
        refreshData();
    }

    /**
     * Writes to the bound TextViews, so it must run after binding. The rule and time rows are
     * rewritten only when their set flags hold. The price row is rebuilt on every call that has
     * data.
     */
    private void refreshData() {
        if (mHomestayInfoResult != null) {
            //入住规则
            StringBuilder builder = new StringBuilder();
            if (mHomestayInfoResult.isAddCheckinRule()) {
                // Each rule flag is an Integer. A value of 1 means suitable or allowed, any other
                // non-null value means not, and null means unset. When all five flags are null,
                // the row shows the free-text rules, or a prompt to add notes if that text is
                // empty.
                if (mHomestayInfoResult.getRules().getChild() == null &&
                        mHomestayInfoResult.getRules().getbaby() == null &&
                        mHomestayInfoResult.getRules().getSmoking() == null &&
                        mHomestayInfoResult.getRules().getPet() == null &&
                        mHomestayInfoResult.getRules().getParty() == null) {
                    if (TextUtils.isEmpty(mHomestayInfoResult.getRules().getOthercheckinrules())) {
                        builder.append("请给入住规则添加备注信息");
                    } else {
                        builder.append(mHomestayInfoResult.getRules().getOthercheckinrules());
                    }
                } else {
                    // Builds the suitable part first, then the unsuitable part, then the allowed
                    // and the disallowed lists; a null flag appears in none of them. Example:
                    // child 1, baby 0, pet 1, party 0, smoking null gives 适合儿童居住,不适合婴儿居住，允许带宠物
                    // ，不允许去办聚会 .
                    if ((mHomestayInfoResult.getRules().getChild() != null && mHomestayInfoResult.getRules().getChild() == 1)
                            || (mHomestayInfoResult.getRules().getbaby() != null && mHomestayInfoResult.getRules().getbaby() == 1)) {
                        builder.append("适合");
                        if (mHomestayInfoResult.getRules().getChild() != null && mHomestayInfoResult.getRules().getChild() == 1 &&
                                mHomestayInfoResult.getRules().getbaby() != null && mHomestayInfoResult.getRules().getbaby() == 1) {
                            builder.append("儿童、婴儿居住");
                        } else if (mHomestayInfoResult.getRules().getChild() != null && mHomestayInfoResult.getRules().getChild() == 1) {
                            builder.append("儿童居住");
                        } else if (mHomestayInfoResult.getRules().getbaby() != null && mHomestayInfoResult.getRules().getbaby() == 1) {
                            builder.append("婴儿居住");
                        }
                    }
                    if ((mHomestayInfoResult.getRules().getChild() != null && mHomestayInfoResult.getRules().getChild() != 1)
                            || (mHomestayInfoResult.getRules().getbaby() != null && mHomestayInfoResult.getRules().getbaby() != 1)) {
                        // The leading comma is added only when a suitable phrase was written just
                        // before. Otherwise the unsuitable part starts the text.
                        if ((mHomestayInfoResult.getRules().getChild() != null && mHomestayInfoResult.getRules().getChild() == 1) || mHomestayInfoResult.getRules().getbaby() != null && mHomestayInfoResult.getRules().getbaby() == 1) {
                            builder.append(",不适合");
                        } else {
                            builder.append("不适合");
                        }
                        if (mHomestayInfoResult.getRules().getChild() != null && mHomestayInfoResult.getRules().getChild() != 1 &&
                                mHomestayInfoResult.getRules().getbaby() != null && mHomestayInfoResult.getRules().getbaby() != 1) {
                            builder.append("儿童、婴儿居住");
                        } else if (mHomestayInfoResult.getRules().getChild() != null && mHomestayInfoResult.getRules().getChild() != 1) {
                            builder.append("儿童居住");
                        } else if (mHomestayInfoResult.getRules().getbaby() != null && mHomestayInfoResult.getRules().getbaby() != 1) {
                            builder.append("婴儿居住");
                        }
                    }
                    if ((mHomestayInfoResult.getRules().getSmoking() != null && mHomestayInfoResult.getRules().getSmoking() == 1)
                            || (mHomestayInfoResult.getRules().getPet() != null && mHomestayInfoResult.getRules().getPet() == 1)
                            || (mHomestayInfoResult.getRules().getParty() != null && mHomestayInfoResult.getRules().getParty() == 1)) {
                        // Each allowed or disallowed item ends with a space, so the row text can
                        // end with a trailing space.
                        builder.append("，允许");
                        if (mHomestayInfoResult.getRules().getSmoking() != null && mHomestayInfoResult.getRules().getSmoking() == 1) {
                            builder.append("吸烟 ");
                        }
                        if (mHomestayInfoResult.getRules().getPet() != null && mHomestayInfoResult.getRules().getPet() == 1) {
                            builder.append("带宠物 ");
                        }
                        if (mHomestayInfoResult.getRules().getParty() != null && mHomestayInfoResult.getRules().getParty() == 1) {
                            builder.append("去办聚会 ");
                        }
                    }
                    if ((mHomestayInfoResult.getRules().getSmoking() != null && mHomestayInfoResult.getRules().getSmoking() != 1)
                            || (mHomestayInfoResult.getRules().getPet() != null && mHomestayInfoResult.getRules().getPet() != 1)
                            || (mHomestayInfoResult.getRules().getParty() != null && mHomestayInfoResult.getRules().getParty() != 1)) {
                        builder.append("，不允许");
                        if (mHomestayInfoResult.getRules().getSmoking() != null && mHomestayInfoResult.getRules().getSmoking() != 1) {
                            builder.append("吸烟 ");
                        }
                        if (mHomestayInfoResult.getRules().getPet() != null && mHomestayInfoResult.getRules().getPet() != 1) {
                            builder.append("带宠物 ");
                        }
                        if (mHomestayInfoResult.getRules().getParty() != null && mHomestayInfoResult.getRules().getParty() != 1) {
                            builder.append("去办聚会 ");
                        }
                    }
                }
                // Runs only inside the isAddCheckinRule branch, so without that flag the rule row
                // keeps its previous text.
                tvRule.setText(builder);
            }

            if (mHomestayInfoResult.isSetCheckInTime()) {
                StringBuilder sb = new StringBuilder();
                // The hours are appended as they are stored. For example, 14 and 12 give
                // 14点后入住,12点前退房, ending with the final comma.
                sb.append(mHomestayInfoResult.getCheckintime() + "点后入住,");
                sb.append(mHomestayInfoResult.getCheckouttime() + "点前退房,");
                tvTime.setText(sb);
            }

            //日均价信息
            StringBuilder sb = new StringBuilder();
            // Example: price 200 set, no deposit and a cleaning fee of 50 give 单日价格 ¥200·无需押金·清洁费
            // ¥50. An unset daily price is left out, while an unset deposit or cleaning fee shows
            // its no-charge text instead.
            if (mHomestayInfoResult.isSetPrice()) {
                sb.append("单日价格 ¥" + mHomestayInfoResult.getPrice() + "·");
            }
            if (mHomestayInfoResult.isSetPrePrice()) {
                sb.append("押金 ¥" + mHomestayInfoResult.getPre_price());
            } else {
                sb.append("无需押金·");
            }
            if (mHomestayInfoResult.isSetPreExtraFee()) {
                sb.append("清洁费 ¥" + mHomestayInfoResult.getExtra_fee());
            } else {
                sb.append("无需清洁费");
            }
            tvPrice.setText(sb);
        }
    }

    /**
     * Left empty, so this tab starts no request of its own. Its data comes only through the
     * constructor, setHomestayInfo or the presenter callback.
     */
    @Override
    public void request() {

    }

    @Override
    public void bindData() {

    }

    /**
     * Lets the hosting screen push new data by replacing the held result and redrawing. It must be
     * called after the views are bound, because refreshData writes to them.
     */
    public void setHomestayInfo(HomestayInfoResult result) {
        mHomestayInfoResult = result;
        refreshData();
    }

    @Override
    public void obtainHomestayInfoSuccess(HomestayInfoResult result) {
        // Does the same store-and-redraw as setHomestayInfo, but is reached through the
        // presenter's view interface.
        mHomestayInfoResult = result;
        refreshData();
    }

    @Override
    public void publishAndShelvedSuccess() {

    }

    @Override
    public void obtianHomestayPropertySucess(RoomAllProperty property) {

    }

    private void showSureDialog(final int roleCode, final int status) {

    }
}
