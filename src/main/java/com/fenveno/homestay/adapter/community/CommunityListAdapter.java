/*
 * Lists a user's communities, resident houses or stores in a RecyclerView, and mType chooses how
 * every element is read: 2 as ManagerCommunity, 1 as ResidentHouse, 3 as Store. Each element is
 * turned into JSON with Gson and parsed back into that bean, so the list can hold untyped objects
 * whose field names match the bean. A row tap passes the position, type and that JSON to
 * OnItemSelectListener.onSelect. For resident houses, a tap on the more icon passes the house to
 * onSetLiving. refreshData replaces the type and the contents together and redraws all rows.
 */
package com.fenveno.homestay.adapter.community;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.fenveno.homestay.R;
import com.fenveno.homestay.bean.community.ManagerCommunity;
import com.fenveno.homestay.bean.community.ResidentHouse;
import com.fenveno.homestay.bean.community.Store;

import java.util.ArrayList;
import java.util.List;

public class CommunityListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * The adapter keeps its own copy: the constructor and refreshData copy the caller's elements
     * in, so later edits to the caller's list appear only after refreshData.
     */
    private List<Object> mCommunityList = new ArrayList<>();

    /**
     * Only 1, 2 and 3 fill the row; any other value leaves the text and visibility from earlier
     * bindings but still sets the row listener.
     */
    private int mType;

    private OnItemSelectListener mOnItemSelectListener;

    public CommunityListAdapter(Context context, int type, List<Object> list) {
        this.mContext = context;
        this.mType = type;
        mCommunityList.clear();
        mCommunityList.addAll(list);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_ob_community_list, null);
        return new CommunityHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CommunityHolder obHolder = (CommunityHolder) holder;
        Object object = mCommunityList.get(position);
        // The JSON string is built once per binding and serves both the bean parse below and the
        // onSelect callback.
        String json = new Gson().toJson(object);
        // 管家
        if (mType == 2) {
            ManagerCommunity managerCommunity = new Gson().fromJson(json, ManagerCommunity.class);
            if (managerCommunity != null && managerCommunity.getCommunity() != null) {
                obHolder.tvCommunityName.setText(managerCommunity.getCommunity().getName());
                // Appending an empty string makes a null address show as the text null instead of
                // passing null to setText.
                obHolder.tvCommunityAddress.setText(managerCommunity.getCommunity().getAddress() + "");
            }
            obHolder.tvTip.setVisibility(View.GONE);
            obHolder.imgMore.setVisibility(View.VISIBLE);
            obHolder.imgMore.setImageResource(R.mipmap.ic_collect_arrow_right);
            obHolder.imgMore.setEnabled(false);
        } else if (mType == 1) {
            ResidentHouse residentHouse = new Gson().fromJson(json, ResidentHouse.class);
            if (residentHouse != null && residentHouse.getHouse() != null && residentHouse.getCommunity() != null) {
                // Building and house number are appended to the community name without separators,
                // so name A, building 3 and house 101 show as A3101.
                String communityName = residentHouse.getCommunity().getName() + residentHouse.getHouse().getBuilding()
                        + residentHouse.getHouse().getHouse();
                obHolder.tvCommunityName.setText(communityName);
                obHolder.tvCommunityAddress.setText(residentHouse.getCommunity().getAddress());

                // An is_living value of 1 shows the tip and hides the more icon, so onSetLiving
                // can only be triggered for houses that are not currently lived in.
                if (residentHouse.getIs_living() == 1) {
                    obHolder.tvTip.setVisibility(View.VISIBLE);
                    obHolder.imgMore.setVisibility(View.GONE);
                } else {
                    obHolder.tvTip.setVisibility(View.GONE);
                    obHolder.imgMore.setVisibility(View.VISIBLE);
                }
                obHolder.imgMore.setImageResource(R.mipmap.ob_community_list_more);
                obHolder.imgMore.setEnabled(true);
                obHolder.imgMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mOnItemSelectListener != null) {
                            mOnItemSelectListener.onSetLiving(residentHouse);
                        }
                    }
                });
            }
        } else if (mType == 3) {
            Store store = new Gson().fromJson(json, Store.class);
            obHolder.tvTip.setVisibility(View.GONE);
            if (store != null && store.getStore() != null) {
                obHolder.tvCommunityName.setText(store.getStore().getName());
                obHolder.tvCommunityAddress.setText(store.getStore().getAddress() + "");
            }
            obHolder.imgMore.setVisibility(View.VISIBLE);
            obHolder.imgMore.setImageResource(R.mipmap.ic_collect_arrow_right);
            obHolder.imgMore.setEnabled(false);
        }
        // This listener is set for every type, and position is the one captured at this binding.
        obHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemSelectListener != null) {
                    mOnItemSelectListener.onSelect(position, mType, json);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mCommunityList.size();
    }

    public void refreshData(int type, List<Object> list) {
        this.mType = type;
        this.mCommunityList.clear();
        this.mCommunityList.addAll(list);
        notifyDataSetChanged();
    }

    public void setOnItemSelectListener(OnItemSelectListener listener) {
        this.mOnItemSelectListener = listener;
    }

    class CommunityHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvCommunityName)
        TextView tvCommunityName;
        @BindView(R.id.tvCommunityAddress)
        TextView tvCommunityAddress;
        @BindView(R.id.tvTip)
        TextView tvTip;
        @BindView(R.id.imgMore)
        ImageView imgMore;

        public CommunityHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemSelectListener {

        /**
         * json is the serialized element, which the receiver can parse into the bean that type
         * selects.
         */
        void onSelect(int position, int type, String json);

        void onSetLiving(ResidentHouse residentHouse);
    }
}
