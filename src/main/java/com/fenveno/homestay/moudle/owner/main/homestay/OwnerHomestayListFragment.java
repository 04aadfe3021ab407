/*
 * Shows one page of the owner's houses in a list with pull-to-refresh; the page type is 0 for
 * unpublished, 1 for published or 2 for taken down. initData sends the type to the presenter and
 * sets up the adapter over mOwnerHouseList, which obtainHouseListSuccess refills in place.
 * Pull-to-refresh and refreshHouseList send the same request again. Row actions from the adapter
 * either open the edit, building or calendar screen, or show a confirmation dialog and then call a
 * presenter method chosen by the house's business type and a status code.
 */
package com.fenveno.homestay.moudle.owner.main.homestay;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.fenveno.homestay.R;
import com.fenveno.homestay.adapter.HomestayListAdapter;
import com.fenveno.homestay.bean.owner.OwnerHouse;
import com.fenveno.homestay.bean.requestbody.HomestayInfo;
import com.fenveno.homestay.moudle.BaseFragment;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.moudle.owner.main.homestay.detail.calendar.HomestayCalendarAct;
import com.fenveno.homestay.moudle.owner.main.homestay.detail.modify.HomestayModifyAct;
import com.fenveno.homestay.moudle.owner.main.homestay.detail.multi.group.BuilddingGroupsAct;
import com.fenveno.homestay.utils.http.APIException;
import com.fenveno.homestay.widget.IosStyleDialog;
import com.fenveno.homestay.widget.SlideRecyclerView;
import com.fenveno.homestay.widget.refresh.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the same OwnerHomestayView as the parent page, so one presenter class drives both;
 * the callbacks meant for the other implementer are left empty.
 */
public class OwnerHomestayListFragment extends BaseFragment<OwnerHomestayPresenter> implements OwnerHomestayView, SwipeRefreshLayout.OnRefreshListener {

    //表示哪种类型的房源
    private int mType;//未发布 0  已发布 1 已下架 2
    //已发布的房源状态 10
    public static final int STATUS_HOMESTAY_UP = 10;
    //已下架的房源状态 11
    public static final int STATUS_HOMESTAY_OFF = 11;
    //删除房源 12
    public static final int STATUS_HOMESTAY_DELETE = 12;


    /**
     * For each page the type, the constructor argument and the value sent to obtainHouseList are
     * the same number. The status constants above are separate codes, used only to choose the
     * dialog action.
     */
    public static final int TYPE_UNPUBLISHED = 0;
    public static final int TYPE_PUBLISHED = 1;
    public static final int TYPE_OFF = 2;

    @BindView(R.id.slideRecycleView)
    SlideRecyclerView slideRecycleView;
    @BindView(R.id.loading_content)
    RefreshLayout refreshLayout;
    private HomestayListAdapter mHomestayListAdapter;
    /**
     * The adapter holds this same list object, so updates must clear and refill it in place and
     * then notify the adapter.
     */
    private List<OwnerHouse> mOwnerHouseList = new ArrayList<>();


    /**
     * Used by the system when it re-creates the fragment; onCreate takes the type from the
     * arguments.
     */
    public OwnerHomestayListFragment() {
    }

    /**
     * The type is passed through the constructor and kept in the arguments, so it is restored if
     * the system recreates the fragment.
     */
    public OwnerHomestayListFragment(int type) {
        this.mType = type;
        Bundle arguments = new Bundle();
        arguments.putInt("type", type);
        setArguments(arguments);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment the system re-created has only its arguments, which hold the same type.
        mType = getArguments().getInt("type");
    }

    @Override
    protected LifePresenter initPresenter() {
        return new OwnerHomestayPresenter(this);
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_owner_homestay_list;
    }

    @Override
    public void initData() {
        // obtainHouseListSuccess calls notifyDataSetChanged on mHomestayListAdapter, so the result
        // of this request must arrive after the adapter is created below.
        mPresenter.obtainHouseList(mType);
        showContent();
        mHomestayListAdapter = new HomestayListAdapter(getActivity(),mType, mOwnerHouseList);
        slideRecycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        slideRecycleView.setAdapter(mHomestayListAdapter);
        // Each row gets 2 pixels above and 2 below, so neighbouring rows are 4 pixels apart.
        slideRecycleView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.top = 2;
                outRect.bottom = 2;
            }
        });
    }

    @Override
    public void request() {

    }

    @Override
    public void bindData() {

    }

    @Override
    public void initEvent() {
        // Uses mHomestayListAdapter, so this must run after initData has created it.
        refreshLayout.setOnRefreshListener(this);
        mHomestayListAdapter.setOnHomestayDueListener(new HomestayListAdapter.OnHomestayDueListener() {
            @Override
            public void hometayModify(int position) {
                // Like the other actions, a stale position past the list is ignored.
                if (position >= mOwnerHouseList.size()) {
                    return;
                }
                OwnerHouse ownerHouse = mOwnerHouseList.get(position);
                // business_type 1 opens HomestayModifyAct with the id unconverted; business_type 2
                // opens BuilddingGroupsAct with the id as a string plus the title; any other value
                // does nothing.
                if(ownerHouse.getBusiness_type()==1){
                    Intent intent = new Intent(getActivity(), HomestayModifyAct.class);
                    intent.putExtra("homestay_id",ownerHouse.getId());
                    startActivity(intent);
                }else if(ownerHouse.getBusiness_type()==2){
                    Intent intent = new Intent(getActivity(), BuilddingGroupsAct.class);
                    intent.putExtra("buildding_id",""+ownerHouse.getId());
                    intent.putExtra("buildding_name",ownerHouse.getTitle());
                    startActivity(intent);
                }
            }

            @Override
            public void hometayOff(int position) {
                // Each action checks the position against the current list size before reading the
                // row.
                if (position < mOwnerHouseList.size()) {
                    OwnerHouse ownerHouse = mOwnerHouseList.get(position);
                    showSureDialog(STATUS_HOMESTAY_OFF,ownerHouse);
                }
            }

            @Override
            public void hometayUp(int position) {
                if (position < mOwnerHouseList.size()) {
                    OwnerHouse ownerHouse = mOwnerHouseList.get(position);
                    showSureDialog(STATUS_HOMESTAY_UP,ownerHouse);
                }
            }

            @Override
            public void hometayCalendarModify(int position) {
                if (position < mOwnerHouseList.size()) {
                    OwnerHouse ownerHouse = mOwnerHouseList.get(position);
                    Intent intent = new Intent(getActivity(), HomestayCalendarAct.class);
                    // Here the id is sent as a string by prefixing "", while hometayModify sends
                    // it unconverted, so each receiving screen must read the extra with the
                    // matching type.
                    intent.putExtra("homestay_id",""+ownerHouse.getId());
                    startActivity(intent);
                }
            }

            @Override
            public void homestayDelete(int position) {
                if (position < mOwnerHouseList.size()) {
                    OwnerHouse ownerHouse = mOwnerHouseList.get(position);
                    showSureDialog(STATUS_HOMESTAY_DELETE,ownerHouse);
                }
            }
        });
    }

    /**
     * 显示操作弹窗
     *
     * @param status 10、11、12
     */
    private void showSureDialog(final int status, final OwnerHouse ownerHouse) {
        // content stays empty for any status other than the three constants, and the dialog is
        // shown anyway.
        String content = "";
         if (status == STATUS_HOMESTAY_UP) {
            content = "确认上架该房源？";
        } else if (status == STATUS_HOMESTAY_OFF) {
            content = "确认下架该房源？";
        } else if (status == STATUS_HOMESTAY_DELETE) {
            content = "确认删除该房源？";
        }
        final IosStyleDialog iosStyleDialog = new IosStyleDialog(getActivity());
        iosStyleDialog.builder()
                .setMsg(content)
                .setCancelable(false)
                .setPositiveButton("确认", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Two levels of choice. Business type 1 uses the homestay calls and 2 uses
                        // the building calls; within each, status 10 passes 1, status 11 passes 2,
                        // and status 12 deletes. For example, a building with status 11 calls
                        // publishOrShelveBuilding(id, 2, 1). Any other business type sends
                        // nothing.
                        if(ownerHouse.getBusiness_type()==1){
                            if (status == STATUS_HOMESTAY_UP) {
                                mPresenter.offHomestay(""+ownerHouse.getId(), 1,"1");
                            } else if (status == STATUS_HOMESTAY_OFF) {
                                mPresenter.offHomestay(""+ownerHouse.getId(), 2,"1");
                            } else if (status == STATUS_HOMESTAY_DELETE) {
                                mPresenter.deleteHomestay("" + ownerHouse.getId());
                            }
                        }else if(ownerHouse.getBusiness_type()==2){
                            if(status == STATUS_HOMESTAY_UP){
                                mPresenter.publishOrShelveBuilding(""+ownerHouse.getId(),1,1);
                            }else if(status == STATUS_HOMESTAY_OFF){
                                mPresenter.publishOrShelveBuilding(""+ownerHouse.getId(),2,1);
                            }else if(status == STATUS_HOMESTAY_DELETE){
                                mPresenter.deleteBuildding(""+ownerHouse.getId());
                            }
                        }
                    }
                })
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        iosStyleDialog.dismiss();
                    }
                }).show();

    }

    private void refresData(List<HomestayInfo> list) {
    }

    @Override
    public void refreshHouseList() {
        // Same request as in initData and onRefresh, so a caller outside this fragment can reload
        // this page's type.
        mPresenter.obtainHouseList(mType);
    }

    @Override
    public void obtainHomestayListSuccess(List<HomestayInfo> homestayInfoList) {

    }

    @Override
    public void obtainHouseListSuccess(int  type,List<OwnerHouse> ownerHouseList) {
        // Ends the refresh spinner first, then replaces the rows. type is not checked, so any
        // result delivered here replaces this page's rows.
        refreshLayout.refreshComplete();
        mOwnerHouseList.clear();
        mOwnerHouseList.addAll(ownerHouseList);
        mHomestayListAdapter.notifyDataSetChanged();
    }

    @Override
    public void handleError(APIException e, boolean isRefresh) {
        // A failed pull to refresh keeps the list shown and says so in a toast.
        super.handleError(e, isRefresh || refreshLayout.isRefreshing());
        // Runs after the base handler, so the isRefreshing test above still sees an active pull.
        refreshLayout.refreshComplete();
    }

    public void setDataChange(List<HomestayInfo> list) {
        refresData(list);
    }

    @Override
    public void onRefresh() {
        // Called by the refresh layout through the listener set in initEvent; the spinner is ended
        // in obtainHouseListSuccess or in handleError.
        mPresenter.obtainHouseList(mType);
    }
}
