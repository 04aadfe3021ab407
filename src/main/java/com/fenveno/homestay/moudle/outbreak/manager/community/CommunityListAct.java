/*
 * Lists the communities, houses or shops the user holds under one identity (resident 1, property
 * 2, store 3), lets them filter it, switch identity, pick an entry or mark a house as where they
 * live. initData restores the saved identity, builds the adapter and asks the presenter for
 * holding counts. obtainUserHoldMsgBack stores those counts and calls requestCommunityData, whose
 * list reply lands in obtianCommunityListSuccess. Search text filters a cached copy of that reply.
 * Picking an entry saves the identity and id to SPUtils and opens a home screen.
 */
package com.fenveno.homestay.moudle.outbreak.manager.community;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.fenveno.homestay.R;
import com.fenveno.homestay.adapter.community.CommunityListAdapter;
import com.fenveno.homestay.bean.community.ResidentHouse;
import com.fenveno.homestay.bean.community.UserHold;
import com.fenveno.homestay.event.community.RefreshCommunityEvent;
import com.fenveno.homestay.moudle.BaseActivity;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.moudle.outbreak.CommunityRegisterHomeAct;
import com.fenveno.homestay.moudle.outbreak.manager.home.ManagerHomeAct;
import com.fenveno.homestay.moudle.outbreak.store.home.StoreHomeAct;
import com.fenveno.homestay.utils.SPUtils;
import com.fenveno.homestay.widget.IosStyleDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CommunityListAct extends BaseActivity<CommunityListPresenter> implements CommunityListView {
    /**
     * Intent extra key read in initData, defaulting to 0; when it holds 3, a non-store selection
     * opens the manager home without posting RefreshCommunityEvent.
     */
    public static final String KEY_FORM_CODE = "from_code";
    @BindView(R.id.etSearchContent)
    EditText etSearchContent;
    @BindView(R.id.tvEmptyTip)
    TextView tvEmptyTip;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.rlTitle)
    RelativeLayout rlTitle;
    @BindView(R.id.tvType)
    TextView tvType;
    private CommunityListAdapter mCommunityListAdapter;
    /**
     * List the adapter was built on; it holds the full or filtered items, refilled in place rather
     * than replaced.
     */
    private List<Object> mCommunitySingleList = new ArrayList<>();
    /**
     * Full items from the last non-empty load; search always filters from this, never from the
     * displayed list.
     */
    private List<Object> mCommunitySingleAllList = new ArrayList<>();
    /**
     * Holding counts from the server; null until obtainUserHoldMsgBack runs, and every role check
     * treats null as holding nothing.
     */
    private UserHold mUserHold;
    /**
     * A new popup is built on each tap of tvType; the row handlers dismiss it through this field.
     */
    private PopupWindow mOptionsPopupWindow;
    private int mSelectType;    // 选中的身份  1 住户 2 物业 3 商铺
    private int mCurrentType;
    private int mFromCode;

    @Override
    public int layoutId() {
        return R.layout.activity_ob_community_list;
    }

    @Override
    protected LifePresenter initPresenter() {
        return new CommunityListPresenter(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Starts from the identity saved by the last selection, or 0 when none is saved, so
        // requestCommunityData must derive one from the holdings.
        mSelectType = SPUtils.instance().getIntValue("identity_type", 0);
        mFromCode = getIntent().getIntExtra(KEY_FORM_CODE, 0);
        mCommunityListAdapter = new CommunityListAdapter(this, mSelectType, mCommunitySingleList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mCommunityListAdapter);
        // No list is requested here; loading waits for the holdings reply, which calls
        // requestCommunityData.
        mPresenter.obtainUserHoldMsg();

    }

    private void requestCommunityData() {
        // Later checks overwrite earlier ones, so property (2) beats store (3), which beats
        // resident (1). Example: house 2, store 1, community 0 gives 1 then 3, so the store list
        // loads. With null holdings or all counts zero the type stays 0.
        if (mSelectType == 0) {
            if (mUserHold != null && mUserHold.getCount_house() > 0) {
                mSelectType = 1;
            }
            if (mUserHold != null && mUserHold.getCount_store() > 0) {
                mSelectType = 3;
            }
            if (mUserHold != null && mUserHold.getCount_community() > 0) {
                mSelectType = 2;
            }
        }
        // Only 1, 2 and 3 send a request; any other value leaves the label and list unchanged.
        if (mSelectType == 2) {
            tvType.setText("物业");
            mPresenter.obtianManagerCommunityList();
        } else if (mSelectType == 1) {
            tvType.setText("住户");
            mPresenter.obtianResidentCommunityList();
        } else if (mSelectType == 3) {
            tvType.setText("商铺");
            mPresenter.obtianStoreList();
        }
    }

    @Override
    public void request() {
    }

    @Override
    public void bindData() {
    }

    @OnClick({R.id.imgTitleClose, R.id.tvAdd, R.id.tvType})
    public void onViewOnClick(View view) {
        switch (view.getId()) {
            case R.id.imgTitleClose:
                finish();
                break;
            case R.id.tvAdd:
                startActivity(new Intent(CommunityListAct.this, CommunityRegisterHomeAct.class));
                break;
            case R.id.tvType:
                // 显示出选择身份弹框
                showSelectPopuWindow();
                break;
        }
    }

    /**
     * Rows show only for roles with a count above zero, and the tick image marks the current
     * mSelectType.
     */
    private void showSelectPopuWindow() {
        View contentView = getLayoutInflater().inflate(R.layout.layout_ob_identity_select, null);
        RelativeLayout rlManager = contentView.findViewById(R.id.rlManager);
        ImageView imgManager = contentView.findViewById(R.id.img1);
        RelativeLayout rlResident = contentView.findViewById(R.id.rlResident);
        ImageView imgResident = contentView.findViewById(R.id.img2);
        RelativeLayout rlStore = contentView.findViewById(R.id.rlStore);
        ImageView imgStore = contentView.findViewById(R.id.img3);
        if (mUserHold != null && mUserHold.getCount_community() > 0) {
            rlManager.setVisibility(View.VISIBLE);
        }
        if (mUserHold != null && mUserHold.getCount_house() > 0) {
            rlResident.setVisibility(View.VISIBLE);
        }
        if (mUserHold != null && mUserHold.getCount_store() > 0) {
            rlStore.setVisibility(View.VISIBLE);
        }
        if (mSelectType == 2) {
            imgManager.setVisibility(View.VISIBLE);
        } else if (mSelectType == 1) {
            imgResident.setVisibility(View.VISIBLE);
        } else if (mSelectType == 3) {
            imgStore.setVisibility(View.VISIBLE);
        }
        // Each row sets its type, closes the popup and reloads; mOptionsPopupWindow is assigned
        // below before the popup shows, so it is set by the time a row can be tapped.
        rlManager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSelectType = 2;
                mOptionsPopupWindow.dismiss();
                requestCommunityData();
            }
        });
        rlResident.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSelectType = 1;
                mOptionsPopupWindow.dismiss();
                requestCommunityData();
            }
        });
        rlStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSelectType = 3;
                mOptionsPopupWindow.dismiss();
                requestCommunityData();
            }
        });

        mOptionsPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        mOptionsPopupWindow.setFocusable(true);
        mOptionsPopupWindow.setOutsideTouchable(true);
        mOptionsPopupWindow.update();
        // Opens at full width directly under the title bar.
        mOptionsPopupWindow.showAsDropDown(rlTitle,0,0);
    }

    @Override
    public void initEvent() {
        mCommunityListAdapter.setOnItemSelectListener(new CommunityListAdapter.OnItemSelectListener() {
            @Override
            public void onSelect(int identity, int communityType, String communityId) {
                // Persists the chosen type and id; initData reads identity_type back the next time
                // this screen opens.
                SPUtils.instance().setIntValue("identity_type", communityType);
                SPUtils.instance().setStringValue("community_data", communityId);
                // 选中身份跳转相关页面
                if (communityType == 3) {
                    Intent intent = new Intent(CommunityListAct.this, StoreHomeAct.class);
                    startActivity(intent);
                    finish();
                } else if (mFromCode == 3) {
                    Intent intent = new Intent(CommunityListAct.this, ManagerHomeAct.class);
                    startActivity(intent);
                    finish();
                } else {
                    // Posted before opening the manager home so subscribers can reload for the
                    // newly saved community.
                    EventBus.getDefault().post(new RefreshCommunityEvent());
                    Intent intent = new Intent(CommunityListAct.this, ManagerHomeAct.class);
                    startActivity(intent);
                    finish();
                }
            }

            @Override
            public void onSetLiving(ResidentHouse residentSingle) {
                // 设置现住房间
                showSureLivingDialog(residentSingle);
            }
        });
        etSearchContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty query restores the whole cached list.
                if (TextUtils.isEmpty(s.toString())) {
                    mCommunitySingleList.clear();
                    mCommunitySingleList.addAll(mCommunitySingleAllList);
                    mCommunityListAdapter.refreshData(mSelectType, mCommunitySingleList);
                } else {
                    searchCommunity(s.toString());
                }
            }
        });
    }

    /**
     * Matches against each item's whole Gson JSON text, case-sensitively, so hits can come from
     * any field value or key name; for example the query "id" matches every item whose JSON has an
     * "id" key.
     */
    private void searchCommunity(String communityStr) {
        if (mCommunitySingleAllList != null) {
            mCommunitySingleList.clear();
            for (Object object : mCommunitySingleAllList) {
                if (new Gson().toJson(object).contains(communityStr)) {
                    mCommunitySingleList.add(object);
                }
            }
            mCommunityListAdapter.refreshData(mSelectType, mCommunitySingleList);
        }
    }

    // 显示是否选择设置现住区域的弹框
    private void showSureLivingDialog(ResidentHouse residentSingle) {
        // The message joins community name, building and house with no separators between them.
        String communityName = residentSingle.getCommunity().getName();
        String buildingNum = residentSingle.getHouse().getBuilding();
        String houseNum = residentSingle.getHouse().getHouse();
        String title = "确认把" + communityName + buildingNum + houseNum + "设置为您现住的房间吗？以方便您的生活";
        final IosStyleDialog iosStyleDialog = new IosStyleDialog(this);
        iosStyleDialog.builder().setTitle("确认设置现住房间吗？").setMsg(title).setCancelable(false)
                .setPositiveButton("确认", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Sends is_living 1 for this house id; on success modifyLivingStatusBack
                        // reloads the current role's list.
                        mPresenter.modifyLivingStatus(residentSingle.getId() + "", 1);
                    }
                }).setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iosStyleDialog.dismiss();
            }
        }).show();
    }

    @Override
    public void obtianCommunityListSuccess(List<Object> communityList) {
        // A null or empty reply hides the list and shows the empty tip, leaving both cached lists
        // as they were.
        if (communityList!=null &&communityList.size()>0){
            recyclerView.setVisibility(View.VISIBLE);
            tvEmptyTip.setVisibility(View.GONE);
            // The search source keeps the delivered list itself, while the displayed list gets a
            // copy, so filtering never shrinks the source.
            mCommunitySingleAllList = communityList;
            mCommunitySingleList.clear();
            mCommunitySingleList.addAll(communityList);
            mCommunityListAdapter.refreshData(mSelectType,communityList);
        }else {
            recyclerView.setVisibility(View.GONE);
            tvEmptyTip.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void modifyLivingStatusBack() {
        // 重新请求数据
        requestCommunityData();
    }

    @Override
    public void obtainUserHoldMsgBack(UserHold userHold) {
        // The counts drive both the identity fallback in requestCommunityData and which rows the
        // identity popup shows.
        mUserHold = userHold;
        requestCommunityData();

    }
}
