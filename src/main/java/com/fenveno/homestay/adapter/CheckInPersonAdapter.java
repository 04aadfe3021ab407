/*
 * Lists check-in persons with a name, a number and a checkbox that shows whether each person is
 * chosen. The adapter never changes its own list. Row taps and delete taps only report the row
 * position to the OnCheckInPersonListener, so any change to the selection or the list happens in
 * the caller.
 */
package com.fenveno.homestay.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenveno.homestay.R;
import com.fenveno.homestay.bean.user.CheckInPerson;

import java.util.List;

public class CheckInPersonAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<CheckInPerson> mCheckInfoList;

    public CheckInPersonAdapter(Context context, List<CheckInPerson> checkInfo) {
        this.mContext = context;
        this.mCheckInfoList = checkInfo;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemCheckInPerson = LayoutInflater.from(mContext).inflate(R.layout.item_check_in_person, parent, false);
        return new CheckInHolder(itemCheckInPerson);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final CheckInPerson checkInPerson = mCheckInfoList.get(position);

        CheckInHolder checkInHolder = (CheckInHolder) holder;
        // getInfo() must not be null here, since its name and number are read without a check.
        checkInHolder.tvName.setText(checkInPerson.getInfo().getName());
        // The checkbox mirrors the model's choose flag on every bind, and the row's click handler
        // does not change it.
        checkInHolder.cbRight.setChecked(checkInPerson.getChoose());
        // Concatenation turns the number into text.
        checkInHolder.tvNum.setText(checkInPerson.getInfo().getNumber()+"");

        // Both handlers report the position captured at this bind, not one read at tap time. They
        // read the listener field at tap time, so a listener set later still receives taps.
        checkInHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnCheckInPersonListener != null) {
                    mOnCheckInPersonListener.onSelectChange(position);
                }
            }
        });
        checkInHolder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnCheckInPersonListener != null) {
                    mOnCheckInPersonListener.onDelete(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Throws if the list passed to the constructor was null.
        return mCheckInfoList.size();
    }

    class CheckInHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvDelete)
        TextView tvDelete;
        @BindView(R.id.cbRight)
        CheckBox cbRight;
        @BindView(R.id.tvNum)
        TextView tvNum;

        public CheckInHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private OnCheckInPersonListener mOnCheckInPersonListener;

    /**
     * While this is null, taps are ignored.
     */
    public void setOnCheckInPersonListener(OnCheckInPersonListener listener) {
        this.mOnCheckInPersonListener = listener;
    }

    public interface OnCheckInPersonListener {
        void onDelete(int position);
        void onSelectChange(int position);
    }
}
