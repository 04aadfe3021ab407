/*
 * Feeds a two-level expandable list from a tree of areas: each AreaTreeBean in mAreaTree is a
 * group row, and the entries of its getChildren() list are that group's child rows. Counts and
 * lookups index straight into mAreaTree and then into the group's children list, so the positions
 * the list widget passes in map one-to-one onto list indices. Group and child views reuse a
 * recycled row when one is given, and keep their TextViews in a holder stored as the view's tag.
 * Each row then shows a name and four figures from the entry's total object. Child rows cannot be
 * selected.
 */
package com.fenveno.homestay.adapter.community;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.fenveno.homestay.R;
import com.fenveno.homestay.bean.community.Epidemic;

import java.util.List;

public class EpidemicDataAdapter extends BaseExpandableListAdapter {
    private Context mContext;
    /**
     * The caller's list is kept by reference, so every count and view comes from its contents at
     * the moment the widget asks.
     */
    private List<Epidemic.AreaTreeBean> mAreaTree;

    public EpidemicDataAdapter(Context context, List<Epidemic.AreaTreeBean> areaTree) {
        mContext = context;
        mAreaTree = areaTree;
    }

    @Override
    public int getGroupCount() {
        return mAreaTree.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // getChildren() is used without a null check, so each group must carry a non-null children
        // list before its count is requested.
        return mAreaTree.get(groupPosition).getChildren().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mAreaTree.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return mAreaTree.get(groupPosition).getChildren().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // The id is the position itself, so group 0 has id 0, group 1 has id 1, and so on.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ParentEpidemicHolder parentEpidemicHolder;
        // A new row is inflated only when there is no recycled view. The holder built here is
        // saved as the view's tag, so later calls with this view skip all five findViewById
        // lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_ob_epidemic_parient, null);
            parentEpidemicHolder = new ParentEpidemicHolder();
            parentEpidemicHolder.tvProvince = convertView.findViewById(R.id.tvProvince);
            parentEpidemicHolder.tvAll = convertView.findViewById(R.id.tvAll);
            parentEpidemicHolder.tvAdd = convertView.findViewById(R.id.tvAdd);
            parentEpidemicHolder.tvDead = convertView.findViewById(R.id.tvDead);
            parentEpidemicHolder.tvCure = convertView.findViewById(R.id.tvCure);
            convertView.setTag(parentEpidemicHolder);
        } else {
            // The cast holds because group rows are only ever created by the branch above, which
            // always tags them with a ParentEpidemicHolder.
            parentEpidemicHolder = (ParentEpidemicHolder) convertView.getTag();
        }

        Epidemic.AreaTreeBean areaTreeBean = mAreaTree.get(groupPosition);
        parentEpidemicHolder.tvProvince.setText(areaTreeBean.getName());
        // The four figures are written only when a total object is present; the province name is
        // set either way.
        if (areaTreeBean.getTotal() != null) {
            // Appending an empty string turns each count into text. A bare int passed to setText
            // would be read as a string resource id instead. For example, a confirm value of 12
            // shows as "12" in tvAll.
            parentEpidemicHolder.tvAll.setText(areaTreeBean.getTotal().getConfirm() + "");
            parentEpidemicHolder.tvAdd.setText(areaTreeBean.getTotal().getTodayconfirm() + "");
            parentEpidemicHolder.tvDead.setText(areaTreeBean.getTotal().getDead() + "");
            parentEpidemicHolder.tvCure.setText(areaTreeBean.getTotal().getHeal() + "");
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildEpidemicHolder childEpidemicHolder;
        // Follows the same inflate-or-reuse pattern as group rows, but with the child layout and a
        // ChildEpidemicHolder tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_ob_epidemic_child, null);
            childEpidemicHolder = new ChildEpidemicHolder();
            childEpidemicHolder.tvCity = convertView.findViewById(R.id.tvCity);
            childEpidemicHolder.tvAll = convertView.findViewById(R.id.tvAll);
            childEpidemicHolder.tvAdd = convertView.findViewById(R.id.tvAdd);
            childEpidemicHolder.tvDead = convertView.findViewById(R.id.tvDead);
            childEpidemicHolder.tvCure = convertView.findViewById(R.id.tvCure);
            convertView.setTag(childEpidemicHolder);
        } else {
            childEpidemicHolder = (ChildEpidemicHolder) convertView.getTag();
        }

        Epidemic.AreaTreeBean.ChildrenBean childrenBean = mAreaTree.get(groupPosition).getChildren().get(childPosition);
        // A null entry in the children list is tolerated here; the row is returned without writing
        // any text into it.
        if (childrenBean != null) {
            childEpidemicHolder.tvCity.setText(childrenBean.getName());

            if (childrenBean.getTotal() != null) {
                childEpidemicHolder.tvAll.setText(childrenBean.getTotal().getConfirm() + "");
                childEpidemicHolder.tvAdd.setText(childrenBean.getTotal().getTodayconfirm() + "");
                childEpidemicHolder.tvDead.setText(childrenBean.getTotal().getDead() + "");
                childEpidemicHolder.tvCure.setText(childrenBean.getTotal().getHeal() + "");
            }

        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning false for every child means tapping a city row does not select it.
        return false;
    }

    /**
     * Caches the five TextViews of a group row: the province name and its four figures.
     */
    class ParentEpidemicHolder {
        TextView tvProvince;
        TextView tvAll;
        TextView tvAdd;
        TextView tvDead;
        TextView tvCure;
    }

    /**
     * Caches the five TextViews of a child row. It uses the same ids as the group holder for the
     * figures, and tvCity in place of tvProvince.
     */
    class ChildEpidemicHolder {
        TextView tvCity;
        TextView tvAll;
        TextView tvAdd;
        TextView tvDead;
        TextView tvCure;
    }
}
