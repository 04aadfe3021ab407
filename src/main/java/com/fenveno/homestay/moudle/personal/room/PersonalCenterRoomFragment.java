/*
 * Shows one person's rooms in a RecyclerView and opens RoomDetailActivity when a room is tapped.
 * The person id is kept in a field and in the arguments, and onCreate restores it from there when
 * needed. initData asks the presenter for the rooms, and the presenter calls
 * obtainHomestayListSuccess with them. The first non-empty result builds the fragment's list, the
 * adapter and its click listener, while each later one refills that list in place and notifies the
 * adapter.
 */
package com.fenveno.homestay.moudle.personal.room;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fenveno.homestay.R;
import com.fenveno.homestay.adapter.PersonalCenterRoomAdapter;
import com.fenveno.homestay.bean.user.RoomDetailPersonal;
import com.fenveno.homestay.moudle.BaseFragment;
import com.fenveno.homestay.moudle.LifePresenter;
import com.fenveno.homestay.moudle.detail.RoomDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class PersonalCenterRoomFragment extends BaseFragment<PersonalCenterRoomPresenter> implements PersonalCenterRoomView {


    /**
     * This is the layout view with id loading_content, filled in by the generated binding.
     */
    @BindView(R.id.loading_content)
    RecyclerView recyclerView;

    private PersonalCenterRoomAdapter mPersonalCenterRoomAdapter;
    /**
     * This list is the object the adapter displays, and the click listener also reads items from
     * it by position.
     */
    private List<RoomDetailPersonal> mRoomDetailPersonal;

    private String mPersonalId;

    /**
     * Used by the system when it re-creates the fragment; onCreate takes the id from the arguments.
     */
    public PersonalCenterRoomFragment() {
    }

    /**
     * As with the evaluation fragment, the id lives in this field and in the arguments, so it is
     * kept if the system recreates the fragment without this constructor.
     */
    public PersonalCenterRoomFragment(String personalId) {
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
        return new PersonalCenterRoomPresenter(this);
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_personal_center_room;
    }

    @Override
    public void initData() {
        // The id used here comes from the constructor or was read back from the arguments in
        // onCreate.
        mPresenter.obtainRoomDetailList(mPersonalId);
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
    public void obtainHomestayListSuccess(final List<RoomDetailPersonal> roomDetailPersonalList) {
        // A null or empty result returns with no change, so earlier rows stay visible.
        if (null != roomDetailPersonalList && roomDetailPersonalList.size() > 0) {
            // Setup, including the click listener, runs only on the first non-empty result. Later
            // results reuse the same adapter and listener.
            if (mPersonalCenterRoomAdapter == null) {
                mRoomDetailPersonal = new ArrayList<>();
                mRoomDetailPersonal.addAll(roomDetailPersonalList);
                mPersonalCenterRoomAdapter = new PersonalCenterRoomAdapter(getActivity(), mRoomDetailPersonal);
                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                recyclerView.setAdapter(mPersonalCenterRoomAdapter);
                // Only onClickRoom does anything here. Collect taps reach an empty method.
                mPersonalCenterRoomAdapter.setPersonalCenterRoomListener(new PersonalCenterRoomAdapter.OnPersonalCenterRoomListener() {
                    @Override
                    public void onClickRoom(int position) {
                        Intent intent = new Intent(getActivity(), RoomDetailActivity.class);
                        // The listener reads the field list and never the parameter, so after a
                        // refresh a position points at the current item. The id is turned into
                        // text, so an id of 42 is sent as "42".
                        intent.putExtra("room_id", mRoomDetailPersonal.get(position).getId() + "");
                        getActivity().startActivity(intent);
                    }

                    @Override
                    public void onCollect(int position) {

                    }
                });
            } else {
                // Refilling the same list object keeps the adapter and the listener in step. For
                // example, 4 old rooms and 2 new ones end with 2 rows.
                mRoomDetailPersonal.clear();
                mRoomDetailPersonal.addAll(roomDetailPersonalList);
                mPersonalCenterRoomAdapter.notifyDataSetChanged();
            }
        }
    }

}
