/*
 * Lists a homestay's setup steps as rows with the step name on the left and a completed or
 * not-completed label on the right, and opens the step's screen when a row is tapped. Each
 * HomestayDetailRoute supplies the text, a status, a homestay id and an Intent. The adapter reads
 * these at bind and tap time, and holds no state besides the caller's list, which it does not
 * copy.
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
import com.fenveno.homestay.bean.owner.HomestayDetailRoute;
import com.fenveno.homestay.utils.ResourceUtil;
import com.fenveno.homestay.utils.Toast;

import java.util.List;

public class HomestayDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<HomestayDetailRoute> mHomestayDetailRouteList;

    public HomestayDetailAdapter(Context context, List<HomestayDetailRoute> list) {
        this.mContext = context;
        this.mHomestayDetailRouteList = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_homestay_detail_status,parent,false);
        return new HomestayDetailHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        final HomestayDetailRoute homestayDetailRoute = mHomestayDetailRouteList.get(position);
        HomestayDetailHolder homestayDetailHolder = (HomestayDetailHolder) holder;
        homestayDetailHolder.tvLeft.setText(homestayDetailRoute.getTextLeft());
        // Only status 1 shows the completed label in text_4A9865; 0 or any other value shows the
        // not-completed label in text_97. Both branches set text and color, so a recycled row
        // never keeps the other state's color.
        if (homestayDetailRoute.getStatus() == 1) {
            homestayDetailHolder.tvRight.setText("已完成");
            homestayDetailHolder.tvRight.setTextColor(ResourceUtil.getResourceColor(R.color.text_4A9865));
        } else {
            homestayDetailHolder.tvRight.setText("未完成");
            homestayDetailHolder.tvRight.setTextColor(ResourceUtil.getResourceColor(R.color.text_97));
        }

        // A new listener replaces the previous one on each bind, and it captures this position's
        // route through the final local.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only a route whose left text equals this exact string gets the saved-homestay
                // check; all other steps open straight away.
                if (homestayDetailRoute.getTextLeft().equals("日历设置")) {
                    // 日历设置需要先保存房源
                    if (homestayDetailRoute.getHomestayId() == 0) {
                        // A homestay id of 0 stops the tap here with a toast, before any Intent is
                        // started.
                        Toast.show("请先完成其它信息设置");
                        return;
                    }
                }

                // A route without an Intent does nothing on tap. Starting from mContext needs an
                // Activity context, or FLAG_ACTIVITY_NEW_TASK on the Intent.
                if (homestayDetailRoute.getIntent() != null) {
                    mContext.startActivity(homestayDetailRoute.getIntent());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mHomestayDetailRouteList.size();
    }

    class HomestayDetailHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvLeft)
        TextView tvLeft;

        @BindView(R.id.tvRight)
        TextView tvRight;

        public HomestayDetailHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
