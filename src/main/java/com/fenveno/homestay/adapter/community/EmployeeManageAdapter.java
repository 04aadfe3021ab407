/*
 * Binds each Employee to a row showing the name from user_material and the phone from user. Rows
 * have no click handling, so the list is for display only.
 */
package com.fenveno.homestay.adapter.community;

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
import com.fenveno.homestay.bean.community.Employee;

import java.util.List;

/**
 * 社区工作人员列表：姓名与手机号，与住户成员列表同一行布局
 */
public class EmployeeManageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Read directly on each bind and count; the owner must notify the adapter after changing it.
     */
    private List<Employee> mEmployeeList;

    public EmployeeManageAdapter(Context context, List<Employee> employeeList) {
        mContext = context;
        mEmployeeList = employeeList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Reuses the resident row layout; only its tvName and tvPhone are bound.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_ob_resident_manage, parent, false);
        return new EmployeeHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The position indexes straight into the list, so the list order is the display order.
        Employee employee = mEmployeeList.get(position);
        EmployeeHolder employeeHolder = (EmployeeHolder) holder;
        // A null user_material shows an empty name instead of throwing.
        employeeHolder.tvName.setText(employee.getUser_material() != null ? employee.getUser_material().getName() : "");
        // Likewise, a null user leaves the phone empty.
        employeeHolder.tvPhone.setText(employee.getUser() != null ? employee.getUser().getPhone() : "");
    }

    @Override
    public int getItemCount() {
        return mEmployeeList.size();
    }

    class EmployeeHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvPhone)
        TextView tvPhone;

        public EmployeeHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
