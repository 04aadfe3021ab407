/*
 * Shows a list of homestay addresses, one row each, with the address text and a check box that
 * marks the default. Tapping a row that is not already the default moves the default flag to it
 * across the shared list, redraws every row and reports the choice through
 * OnSelectAddressListener. The list is held by reference and edited in place, so the caller sees
 * the changed flags.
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
import com.fenveno.homestay.bean.owner.HomestayAddress;

import java.util.List;

public class HomestayAddressAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<HomestayAddress> homestayAddressList;

    public HomestayAddressAdapter(Context context, List<HomestayAddress> homestayAddressList) {
        this.context = context;
        this.homestayAddressList = homestayAddressList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_homestay_address, parent, false);
        return new AddressHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        AddressHolder addressHolder = (AddressHolder) holder;

        final HomestayAddress homestayAddress = homestayAddressList.get(position);
        // Address and house number are joined with no separator, so "Main St" and "12" show as
        // "Main St12".
        addressHolder.tvLeft.setText(homestayAddress.getAddress() + homestayAddress.getHousenum());
        addressHolder.cbRight.setChecked(homestayAddress.isDefaultAddress());
        addressHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps do nothing until a listener is set, and a tap on the current default is
                // ignored, so the callback fires only on a real change.
                if (onSelectAddressListener != null && !homestayAddress.isDefaultAddress()) {
                    // Every flag is cleared before the new one is set, so that afterwards only the
                    // tapped row holds the default.
                    for (HomestayAddress homestayAddress : homestayAddressList) {
                        if (homestayAddress.isDefaultAddress()) {
                            homestayAddress.setIs_default(0);
                        }
                    }
                    homestayAddressList.get(position).setIs_default(1);

                    // A full refresh is needed because both the old and the new default rows must
                    // redraw their check boxes.
                    HomestayAddressAdapter.this.notifyDataSetChanged();
                    onSelectAddressListener.selectChange(homestayAddressList.get(position));
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        return homestayAddressList.size();
    }


    class AddressHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvLeft)
        TextView tvLeft;
        @BindView(R.id.cbRight)
        CheckBox cbRight;

        public AddressHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnSelectAddressListener(OnSelectAddressListener onSelectAddressListener) {
        this.onSelectAddressListener = onSelectAddressListener;
    }

    private OnSelectAddressListener onSelectAddressListener;

    public interface OnSelectAddressListener {
        void selectChange(HomestayAddress homestayAddress);
    }
}
