/*
 * Shows one person's evaluations in a RecyclerView. The person id comes from the constructor and
 * is also stored in the arguments, and onCreate restores it from there when needed. initData
 * passes the id to the presenter, and the presenter later calls obtainUserEvaluateListSuccess with
 * the result. The first non-empty result creates the fragment's own list and the adapter, while
 * each later one replaces that list's contents in place and asks the adapter to redraw.
 */
package com.fenveno.homestay.moudle.personal.evaluate;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fenveno.homestay.R;
import com.fenveno.homestay.adapter.PersonalCenterEvaluateAdapter;
import com.fenveno.homestay.bean.PersonalCenterEvaluate;
import com.fenveno.homestay.moudle.BaseFragment;
import com.fenveno.homestay.moudle.LifePresenter;

import java.util.ArrayList;
import java.util.List;

public class PersonalCenterEvaluateFragment extends BaseFragment<PersonalCenterEvaluatePresenter> implements PersonalCenterEvaluateView {

    /**
     * This is the layout view with id loading_content, filled in by the generated binding.
     */
    @BindView(R.id.loading_content)
    RecyclerView recyclerView;

    private PersonalCenterEvaluateAdapter mPersonalCenterEvaluateAdapter;
    /**
     * This list belongs to the fragment and is the same object the adapter shows, so changing it
     * and then notifying updates the rows.
     */
    private List<PersonalCenterEvaluate> mPersonalCenterEvaluateList;

    private String mPersonalId;

    /**
     * Used by the system when it re-creates the fragment; onCreate takes the id from the arguments.
     */
    public PersonalCenterEvaluateFragment() {
    }

    /**
     * The id is held in this field and in the arguments, so a fragment recreated by the system
     * without this constructor still has it.
     */
    public PersonalCenterEvaluateFragment(String personalId){
        this.mPersonalId = personalId;
        Bundle arguments = new Bundle();
        arguments.putString("personal_id", personalId);
        setArguments(arguments);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment the system re-created has only its arguments.
        if (mPersonalId == null) {
            mPersonalId = getArguments().getString("personal_id");
        }
    }

    @Override
    protected LifePresenter initPresenter() {
        return new PersonalCenterEvaluatePresenter(this);
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_personal_center_evaluate;
    }

    @Override
    public void initData() {
        // The id used here was set by the constructor or read back from the arguments in onCreate.
        mPresenter.obtainOwnerEvaluateList(mPersonalId);
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void bindData() {

    }

    @Override
    public void request() {

    }

    @Override
    public void obtainUserEvaluateListSuccess(List<PersonalCenterEvaluate> personalCenterEvaluateList) {
        // A null or empty result returns with no change, so rows already on screen stay.
        if(null != personalCenterEvaluateList && personalCenterEvaluateList.size() > 0){
            // A null adapter marks the first result. Only that pass sets up the list, the adapter
            // and the layout manager.
            if (mPersonalCenterEvaluateAdapter == null) {
                mPersonalCenterEvaluateList = new ArrayList<>();
                mPersonalCenterEvaluateList.addAll(personalCenterEvaluateList);
                // The adapter gets the fragment's copy and never the caller's list, so the caller
                // can reuse its own list freely.
                mPersonalCenterEvaluateAdapter = new PersonalCenterEvaluateAdapter(getActivity(), mPersonalCenterEvaluateList);
                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                recyclerView.setAdapter(mPersonalCenterEvaluateAdapter);
            } else {
                // Clearing and refilling keeps the same list object, the one the adapter holds.
                // For example, 3 old items and 5 new ones end with 5 rows.
                mPersonalCenterEvaluateList.clear();
                mPersonalCenterEvaluateList.addAll(personalCenterEvaluateList);
                mPersonalCenterEvaluateAdapter.notifyDataSetChanged();
            }
        }
    }
}
