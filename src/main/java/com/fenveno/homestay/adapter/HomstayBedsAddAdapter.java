/*
 * Shows a list of bed types, each row with a name and a counter, and reports counter changes by
 * row position to one optional listener. The caller's list is kept as given, and onBindViewHolder
 * reads each row's name and count from it. Each row's counter callback forwards the bound position
 * and the new count.
 */
package com.fenveno.homestay.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenveno.homestay.R;
import com.fenveno.homestay.bean.owner.HomestayBeds;
import com.fenveno.homestay.widget.NumAddView;

import java.util.List;

public class HomstayBedsAddAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private Context context;
    private List<HomestayBeds> homestayBedsList;

    /**
     * Null until setOnBedsChangeListener is called, and counter changes are dropped while it is
     * null.
     */
    private OnBedsChangeListener mOnDataChangeListener;

    public void setOnBedsChangeListener(OnBedsChangeListener mOnDataChangeListener) {
        this.mOnDataChangeListener = mOnDataChangeListener;
    }

    public HomstayBedsAddAdapter(Context context, List<HomestayBeds> homestayBedsList) {
        this.context = context;
        this.homestayBedsList = homestayBedsList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_homestay_bed_add, parent, false);
        return new BedHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder creates only BedHolder, whatever the view
        // type.
        BedHolder bedHolder = (BedHolder) holder;
        HomestayBeds bedBean = homestayBedsList.get(position);
        bedHolder.tvLeft.setText(bedBean.getBedName());
        // A new listener replaces the one left on a recycled view at every bind, so a reused row
        // reports for the position it now shows.
        bedHolder.navRight.setNumAddListener(new NumAddView.NumAddListener() {
            @Override
            public void numChange(View view, int num) {
                if (mOnDataChangeListener != null) {
                    mOnDataChangeListener.numChange(position, num);
                }
            }
        });
        // Set after the listener, so the count is reported for this position; a null count shows 0,
        // not what the recycled view last showed.
        bedHolder.navRight.setNum(bedBean.getBenCount()==null ? 0:bedBean.getBenCount());

    }

    @Override
    public int getItemCount() {
        // Reads the shared list directly, so the caller must notify the adapter after changing it.
        return homestayBedsList.size();
    }

    class BedHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvLeft)
        TextView tvLeft;
        @BindView(R.id.navRight)
        NumAddView navRight;

        public BedHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Gets the row position and the counter's new value; for example, numChange(2, 3) means the
     * third row's counter now shows 3.
     */
    public interface OnBedsChangeListener {

        void numChange(int position, int count);
    }

}
