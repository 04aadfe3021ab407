package com.fenveno.homestay.moudle.outbreak.district;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fenveno.homestay.R;
import com.fenveno.homestay.adapter.community.DistrictAdapter;
import com.fenveno.homestay.bean.community.District;
import com.fenveno.homestay.moudle.BaseFragment;
import com.fenveno.homestay.moudle.LifePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the picker, listing the places of a single level and reporting taps with that level.
 */
public class DistrictSelectFragment extends BaseFragment{
    public static final String KEY_LEVEL = "level"; // the arguments key of mDistrictLevel

    @BindView(R.id.recyclerView) RecyclerView recyclerView;


    private int mDistrictLevel;
    private String TYPE_DISTRIACT;
    private List<District> mDistrictList;
    private DistrictAdapter mDistrictAdapter;
    private OnFragmentDistrictSelectListener onFragmentDistrictSelectListener;


    /**
     * Used by the system when it re-creates the fragment; onCreate takes the level and type from
     * the arguments and starts an empty list, which the activity fills again.
     */
    public DistrictSelectFragment() {
    }

    /**
     * The list is kept by reference and later cleared and refilled in place, so it must be
     * mutable. The level and type are also kept in the arguments.
     */
    public DistrictSelectFragment(int mDistrictLevel, String TYPE_DISTRIACT, List<District> mDistrictList) {
        this.mDistrictLevel = mDistrictLevel;
        this.TYPE_DISTRIACT = TYPE_DISTRIACT;
        this.mDistrictList = mDistrictList;
        Bundle arguments = new Bundle();
        arguments.putInt(KEY_LEVEL, mDistrictLevel);
        arguments.putString("type", TYPE_DISTRIACT);
        setArguments(arguments);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment the system re-created has only its arguments; the activity loads the places
        // again and fills the list.
        if (mDistrictList == null) {
            mDistrictLevel = getArguments().getInt(KEY_LEVEL);
            TYPE_DISTRIACT = getArguments().getString("type");
            mDistrictList = new ArrayList<>();
        }
    }


    @Override
    public int layoutId() {
        return R.layout.fragment_ob_district_select;
    }

    @Override
    protected LifePresenter initPresenter() {
        return null;
    }

    @Override
    public void request() {

    }

    @Override
    public void initData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter shares mDistrictList, which is why setDataChange edits it instead of
        // replacing it.
        mDistrictAdapter = new DistrictAdapter(getActivity(),mDistrictList,null);
        recyclerView.setAdapter(mDistrictAdapter);
    }

    @Override
    public void bindData() {
    }

    @Override
    public void initEvent() {
        // initData must run first or mDistrictAdapter is still null here.
        mDistrictAdapter.setOnSelectDistrictListener(new DistrictAdapter.OnSelectDistrictListener() {
            @Override
            public void selectDistrict(District obDistrict) {
                if (onFragmentDistrictSelectListener != null){
                    // The level set at construction tells the activity which step the tap belongs
                    // to.
                    onFragmentDistrictSelectListener.selectDistrict(mDistrictLevel,TYPE_DISTRIACT,obDistrict);
                }
            }
        });
    }


    /**
     * Before initData only the list is refilled (the adapter built later shows it); passing the
     * held list itself would empty it.
     */
    public void setDataChange(List<District> obDistrictList){
        mDistrictList.clear();
        mDistrictList.addAll(obDistrictList);
        if (mDistrictAdapter != null) mDistrictAdapter.notifyDataSetChanged();
    }


    public interface OnFragmentDistrictSelectListener{
        void selectDistrict(int level, String type,District obDistrict);
    }
    public void setOnFragmentDistrictSelectListener(OnFragmentDistrictSelectListener onFragmentDistrictSelectListener){
        this.onFragmentDistrictSelectListener = onFragmentDistrictSelectListener;
    }



}
