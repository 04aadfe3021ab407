/*
 * Shows a list of rooms in a RecyclerView, one item layout per room, with its first photo, its
 * title and its price after a yuan sign. Taps on a row and changes to its collect checkbox go to
 * one optional listener as the row's adapter position. The listener field is read when the event
 * happens, not when the row is bound, so it can be set after the rows are shown. The adapter keeps
 * the caller's list object, so later changes to that list show up only after the adapter is
 * notified.
 */
package com.fenveno.homestay.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.fenveno.homestay.R;
import com.fenveno.homestay.bean.user.RoomDetailPersonal;
import com.fenveno.homestay.widget.RoundImageView;
import com.fenveno.homestay.widget.flowLayout.NormalFlowLayout;

import java.util.List;

public class PersonalCenterRoomAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * This is the caller's list, used without copying, and its size is the item count. A null
     * entry skips all binding, so its row keeps whatever a recycled holder showed last.
     */
    private List<RoomDetailPersonal> mRoomDetailPersonalList;
    /**
     * Stays null until setPersonalCenterRoomListener is called; until then, taps and checkbox
     * changes are ignored.
     */
    private OnPersonalCenterRoomListener mOnPersonalCenterRoomListener;

    public PersonalCenterRoomAdapter(Context context, List<RoomDetailPersonal> roomDetailPersonalList) {
        mContext = context;
        mRoomDetailPersonalList = roomDetailPersonalList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With attachToRoot false, the parent supplies only layout params, and RecyclerView
        // attaches the view itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_personal_center_homestay, parent, false);
        return new PersonalCenterRoomHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The position always comes from RecyclerView below getItemCount, so get stays in range
        // while the list is unchanged.
        final RoomDetailPersonal roomDetailPersonal = mRoomDetailPersonalList.get(position);
        PersonalCenterRoomHolder mPersonalCenterRoomHolder = (PersonalCenterRoomHolder) holder;
        if (roomDetailPersonal != null) {

            //展示图片
            if (roomDetailPersonal.getPhotos() != null && roomDetailPersonal.getPhotos().size() > 0) {
                // Only the first photo is shown; with no photos the default image is.
                Glide.with(mContext).load(roomDetailPersonal.getPhotos().get(0)).error(R.mipmap.ic_homestay_list_default).placeholder(R.mipmap.ic_homestay_list_default)
                        .diskCacheStrategy(DiskCacheStrategy.ALL).into(mPersonalCenterRoomHolder.roundImageView);
            } else {
                Glide.with(mContext).load(R.mipmap.ic_homestay_list_default).into(mPersonalCenterRoomHolder.roundImageView);
            }

            //房间名称
            mPersonalCenterRoomHolder.tvRoomTitle.setText("" + roomDetailPersonal.getTitle());

            //房间价格
            mPersonalCenterRoomHolder.tvRoomAmount.setText("¥" + roomDetailPersonal.getPrice());

            // A new listener is set on every bind, so a recycled row reports the position it is
            // bound to now.
            mPersonalCenterRoomHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnPersonalCenterRoomListener != null) {
                        // The position is the one captured when the row was bound.
                        mOnPersonalCenterRoomListener.onClickRoom(position);
                    }
                }
            });
            // This fires on both checking and unchecking, and passes only the position. The
            // listener must read the new state from its own data.
            mPersonalCenterRoomHolder.cbCollect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (mOnPersonalCenterRoomListener != null) {
                        mOnPersonalCenterRoomListener.onCollect(position);
                    }
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return mRoomDetailPersonalList.size();
    }

    public void setPersonalCenterRoomListener(OnPersonalCenterRoomListener onPersonalCenterRoomListener) {
        this.mOnPersonalCenterRoomListener = onPersonalCenterRoomListener;
    }

    /**
     * Both callbacks receive an index into the list that was passed to the constructor.
     */
    public interface OnPersonalCenterRoomListener {
        void onCollect(int position);

        void onClickRoom(int position);
    }

    /**
     * An inner class whose fields are filled by the generated binding. This adapter writes to the
     * title, price, photo and checkbox views only.
     */
    class PersonalCenterRoomHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.roundImageView)
        RoundImageView roundImageView;
        @BindView(R.id.cbCollect)
        CheckBox cbCollect;
        @BindView(R.id.tvRoomTitle)
        TextView tvRoomTitle;
        @BindView(R.id.tvRoomDetailTip)
        TextView tvRoomDetailTip;
        @BindView(R.id.normalFlowlayout)
        NormalFlowLayout normalFlowlayout;
        @BindView(R.id.tvRoomAmount)
        TextView tvRoomAmount;

        public PersonalCenterRoomHolder(@NonNull View itemView) {
            super(itemView);
            // The binding must run here, before onBindViewHolder reads any of the fields.
            ButterKnife.bind(this, itemView);
        }
    }
}
