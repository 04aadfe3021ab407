/*
 * Shows a flat list of InstallationConvert entries as a RecyclerView with two row kinds: each
 * entry's item type picks a title row (0) or a selectable content row (1). getItemViewType reads
 * that type, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it from
 * the same list position. Content rows only report taps through OnShowMoreListener and never
 * change entries themselves, so a visible change needs an updated list passed to setData.
 */
package com.fenveno.homestay.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenveno.homestay.R;
import com.fenveno.homestay.bean.convert.InstallationConvert;
import com.fenveno.homestay.utils.Log;
import com.fenveno.homestay.utils.ResourceUtil;

import java.util.List;

public class HomestayInstallationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Held by reference, not copied: it backs the count, the types and binding, so changes made to
     * it elsewhere show only after a notify call such as setData.
     */
    private List<InstallationConvert> mInstallationConvertList;
    /**
     * Optional; while null, row and toggle taps do nothing.
     */
    private OnShowMoreListener onShowMoreListener;

    public HomestayInstallationAdapter(Context context, List<InstallationConvert> list) {
        this.context = context;
        mInstallationConvertList = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any viewType other than 0 inflates a content row.
        if (viewType == 0) {
            View view = LayoutInflater.from(context).inflate(R.layout.layout_homestay_installation_head, parent, false);
            return new TitleHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_homestay_installation, parent, false);
            return new ContentHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        final InstallationConvert installationConvert = mInstallationConvertList.get(position);
        if (holder.getItemViewType() == 0) {
            ((TitleHolder) holder).tvTitle.setText(installationConvert.getName());
        } else if (holder.getItemViewType() == 1) {
            final ContentHolder contentHolder = (ContentHolder) holder;
            contentHolder.tvLeft.setText(installationConvert.getName());
            // Holders are reused, so without this reset a row whose icon is empty or unmatched
            // would keep the previous row's image.
            contentHolder.imgIcon.setImageDrawable(null);
            if (!TextUtils.isEmpty(installationConvert.getIcon())) {
                // Resource names cannot contain hyphens, so an icon name such as "air-con" is
                // looked up as "air_con".
                String installation = installationConvert.getIcon().replace("-", "_");
                Log.e("installation=" + installation);
                // -1 means no drawable matched the icon name, so the view stays without an
                // image.
                if (ResourceUtil.getIconId(installation) != -1) {
                    contentHolder.imgIcon.setImageResource(ResourceUtil.getIconId(installation));
                }
            }
            // 110: collapsed (offer expand), 111: expanded (offer collapse), 112: no toggle
            if (installationConvert.getTypeShow() == 110) {
                contentHolder.tvShowMore.setVisibility(View.VISIBLE);
                contentHolder.tvShowMore.setText("展开查看更多");
            } else if (installationConvert.getTypeShow() == 111) {
                contentHolder.tvShowMore.setVisibility(View.VISIBLE);
                contentHolder.tvShowMore.setText("收起");
            } else if (installationConvert.getTypeShow() == 112) {
                contentHolder.tvShowMore.setVisibility(View.GONE);
            }
            // A typeShow outside 110 to 112 skips every branch above and keeps the text and
            // visibility from the holder's previous row. The listener is set on each bind so it
            // captures this row's position and entry, and it sends the typeShow read at tap time.
            contentHolder.tvShowMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onShowMoreListener != null) {
                        onShowMoreListener.clickShowMore(position, installationConvert.getTypeShow());
                    }
                }
            });
            // Check state comes only from the entry, which resets it on reuse; the row click
            // handler below does not change it, it only reports the position.
            contentHolder.cdRight.setChecked(installationConvert.getSelect());
            contentHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onShowMoreListener != null) {
                        onShowMoreListener.clickItemSelect(position);
                    }
                }
            });
            // The last row hides its divider and shows the bottom spacer, and every other row does
            // the opposite; with 5 entries, position 4 gets the spacer only and position 3 the
            // divider only.
            contentHolder.viewBottomLine.setVisibility(position == mInstallationConvertList.size() - 1 ? View.GONE : View.VISIBLE);
            contentHolder.viewMarginBottom.setVisibility(position != mInstallationConvertList.size() - 1 ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return mInstallationConvertList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The entry's own itemType decides the row kind, so title entries must carry 0 and content
        // entries 1 to be filled.
        return mInstallationConvertList.get(position).getItemType();
    }

    class TitleHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvTitle)
        TextView tvTitle;

        public TitleHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class ContentHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgIcon)
        ImageView imgIcon;
        @BindView(R.id.tvLeft)
        TextView tvLeft;
        @BindView(R.id.cbRight)
        CheckBox cdRight;
        @BindView(R.id.tvShowMore)
        TextView tvShowMore;
        @BindView(R.id.viewMarginBottom)
        View viewMarginBottom;
        @BindView(R.id.viewBottomLine)
        View viewBottomLine;

        public ContentHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setData(List<InstallationConvert> list) {
        mInstallationConvertList = list;
        // A full refresh rebinds every row, which also renews the positions captured by the click
        // handlers.
        notifyDataSetChanged();
    }

    /**
     * clickShowMore gets the row position and its typeShow (110 or 111 when the toggle is shown),
     * and clickItemSelect gets the row position.
     */
    public interface OnShowMoreListener {
        void clickShowMore(int position, int type);
        void clickItemSelect(int position);
    }

    public void setOnShowMoreListener(OnShowMoreListener listener) {
        this.onShowMoreListener = listener;
    }
}
