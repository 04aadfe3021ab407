/*
 * Shows the chat partner's rooms in a RecyclerView and turns a chosen room, with check-in and
 * check-out times, into a message attachment. initData wires up the list and asks
 * ChatRoomPresenter for the rooms of the stored personal id. The presenter answers through
 * obtainHomestayListSuccess, which refills the shared list in place. When a MsgRoomEvent arrives,
 * the room at its position gets the event's times and is serialized to JSON inside a
 * MsgRoomAttachment. That attachment is posted on the default EventBus, and the host activity is
 * closed.
 */
package com.fenveno.homestay.moudle.chat.roomlist;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.fenveno.homestay.R;
import com.fenveno.homestay.adapter.ChatRoomListAdapter;
import com.fenveno.homestay.bean.message.MsgRoomAttachment;
import com.fenveno.homestay.bean.user.RoomCalendarMonth;
import com.fenveno.homestay.bean.user.RoomListBean;
import com.fenveno.homestay.event.MsgRoomEvent;
import com.fenveno.homestay.moudle.BaseFragment;
import com.fenveno.homestay.moudle.LifePresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ChatRoomListFragment extends BaseFragment<ChatRoomPresenter> implements ChatRoomView {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Id whose rooms are listed; it is also written to the "personal_id" argument so a re-created
     * fragment can read it back.
     */
    private String mPersonalId;
    /**
     * Backing list owned by this fragment and shared with mChatRoomListAdapter.
     */
    private List<RoomListBean> mRoomDetailList;
    private ChatRoomListAdapter mChatRoomListAdapter;


    /**
     * Used by the system when it re-creates the fragment; onCreate takes the id from the arguments.
     */
    public ChatRoomListFragment() {
    }

    /**
     * The adapter wraps mRoomDetailList itself, so later updates must change that list in place
     * rather than replace it. The id is also kept in the arguments.
     */
    public ChatRoomListFragment(Context context, String personalId) {
        mPersonalId = personalId;
        mRoomDetailList = new ArrayList<>();
        mChatRoomListAdapter = new ChatRoomListAdapter(context, mRoomDetailList);
        Bundle arguments = new Bundle();
        arguments.putString("personal_id", personalId);
        setArguments(arguments);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment the system re-created has only its arguments; the adapter takes its activity.
        if (mChatRoomListAdapter == null) {
            mPersonalId = getArguments().getString("personal_id");
            mRoomDetailList = new ArrayList<>();
            mChatRoomListAdapter = new ChatRoomListAdapter(getActivity(), mRoomDetailList);
        }
    }

    @Override
    protected LifePresenter initPresenter() {
        return new ChatRoomPresenter(this);
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(mChatRoomListAdapter);
        // The adapter starts with an empty list; rows appear only once the presenter calls
        // obtainHomestayListSuccess.
        mPresenter.obtainRoomDetailListNormal(mPersonalId);
    }

    @Override
    public void request() {

    }

    @Override
    public void bindData() {

    }

    @Override
    public boolean isReceiveEvent() {
        return true;
    }

    @Subscribe
    public void onEventSendRoomMsg(MsgRoomEvent msgRoomEvent) {
        // Only positions inside the current list are used; an event pointing past the end is
        // ignored and the screen stays open.
        if (msgRoomEvent.getRoomPosition() < mRoomDetailList.size()) {
            RoomListBean roomListBean = mRoomDetailList.get(msgRoomEvent.getRoomPosition());
            // The bean is changed in place, so the adapter's row for this room now carries the new
            // times too.
            roomListBean.setStartTime(msgRoomEvent.getCheckInTimeStr());
            roomListBean.setEndTime(msgRoomEvent.getCheckOutTimeStr());
            MsgRoomAttachment msgRoomAttachment = new MsgRoomAttachment();
            // The attachment carries the whole room bean, with the times just set, as one JSON
            // string.
            msgRoomAttachment.setMsgRoom(new Gson().toJson(roomListBean));
            EventBus.getDefault().post(msgRoomAttachment);
            // Finishing the activity closes the room picker once the attachment has been posted.
            getActivity().finish();
        }

    }

    @Override
    public int layoutId() {
        return R.layout.fragment_chat_room_list;
    }

    @Override
    public void obtainHomestayListSuccess(List<RoomListBean> homestayListBeans) {
        // A null or empty reply leaves the previous rows showing rather than clearing the list.
        if (homestayListBeans != null && homestayListBeans.size() > 0) {
            mRoomDetailList.clear();
            mRoomDetailList.addAll(homestayListBeans);
            mChatRoomListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void obtianRoomCalendars(List<RoomCalendarMonth> roomCalendarMonthList) {
    }

}
