package com.fenveno.homestay.moudle.owner.main.homestay.detail.source;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.amap.api.services.district.DistrictItem;
import com.fenveno.homestay.R;
import com.fenveno.homestay.adapter.DistrictListAdapter;
import com.fenveno.homestay.moudle.BaseFragment;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.utils.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * 设置详情地点
 */
public class HomestayDistrictFragment extends BaseFragment {
    public static final String KEY_TYPE = "type"; // the arguments key of TYPE_DISTRIACT
    /**
     * Sent back with every selection so the activity knows which level was picked.
     */
    private String TYPE_DISTRIACT;    //PROVINCE-省/自治区 、CITY-市、DISTRICT-区/县
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private DistrictListAdapter mDistrictListAdapter;
    private List<DistrictItem> mDistrictList;
    private OnFragmentDistrictSelectListener onFragmentDistrictSelectListener;

    /**
     * Used by the system when it re-creates the fragment; onCreate takes the type from the
     * arguments and starts an empty list, which the activity fills again.
     */
    public HomestayDistrictFragment() {
    }

    /**
     * The list passed in is kept by reference and filled in place by setDataChange; the type is
     * also kept in the arguments.
     */
    public HomestayDistrictFragment(String type, List<DistrictItem> districts) {
        Log.e("type=" + type);
        TYPE_DISTRIACT = type;
        mDistrictList = districts;
        Bundle arguments = new Bundle();
        arguments.putString(KEY_TYPE, type);
        setArguments(arguments);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment the system re-created has only its arguments; the activity searches the
        // places again and fills the list.
        if (mDistrictList == null) {
            TYPE_DISTRIACT = getArguments().getString(KEY_TYPE);
            mDistrictList = new ArrayList<>();
        }
    }

    @Override
    public void initData() {
        //设置RecyclerView为LinearLayoutManager
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter shares mDistrictList, so clearing and refilling it updates what is shown.
        mDistrictListAdapter = new DistrictListAdapter(getActivity(), mDistrictList, null);
        recyclerView.setAdapter(mDistrictListAdapter);
    }

    @Override
    public void request() {

    }

    @Override
    public void initEvent() {

        // initData must run first, as this listener is set on the adapter created there.
        mDistrictListAdapter.setOnSelectDistrictListener(new DistrictListAdapter.OnSelectDistrictListener() {
            @Override
            public void selectDistrict(DistrictItem district) {
                if (onFragmentDistrictSelectListener != null) {
                    Log.e("type=2" + TYPE_DISTRIACT);
                    onFragmentDistrictSelectListener.selectDistrict(TYPE_DISTRIACT, district);
                }
            }
        });
    }



    @Override
    protected LifePresenter initPresenter() {
        return null;
    }

    @Override
    public void bindData() {

    }

    @Override
    public int layoutId() {
        return R.layout.fragment_homestay_district;
    }

    public interface OnFragmentDistrictSelectListener {
        void selectDistrict(String type, DistrictItem district);
    }

    /**
     * Callers pass a non-empty list; the log line reads the first element. The contents are copied
     * into the shared list rather than replacing it, keeping the adapter's reference valid.
     */
    public void setDataChange(List<DistrictItem> districts) {
        Log.e("setDataChange=" + districts.get(0).getName());
        mDistrictList.clear();
        mDistrictList.addAll(districts);
        mDistrictListAdapter.notifyDataSetChanged();
    }

    public void setOnFragmentDistrictSelectListener(OnFragmentDistrictSelectListener onFragmentDistrictSelectListener) {
        this.onFragmentDistrictSelectListener = onFragmentDistrictSelectListener;
    }

}
