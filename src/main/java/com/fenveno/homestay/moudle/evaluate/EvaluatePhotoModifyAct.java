/*
 * A full-screen browser over a list of photo addresses taken from the starting intent, with
 * optional deletion of the photo on screen. The list field is the one source for the pager
 * adapter, the page title and the returned result, so every change goes through it and is followed
 * by notifyDataSetChanged and a title refresh. The close icon, the back key and the removal of the
 * last photo all leave through onBackPressed, which sends back the remaining list only when
 * something was deleted.
 */
package com.fenveno.homestay.moudle.evaluate;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.fenveno.homestay.R;
import com.fenveno.homestay.moudle.BaseActivity;
import com.fenveno.homestay.moudle.LifePresenter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 评价照片查看：左右翻看 "evaluate_photo" 中的照片，从 "photo_position" 开始；"is_delete" 为 true 时可删除，
 * 关闭时把剩下的照片以同一 key 返回。
 */
public class EvaluatePhotoModifyAct extends BaseActivity {

    public static final String KEY_PHOTO_POSITION = "photo_position";
    public static final String KEY_EVALUATE_PHOTO = "evaluate_photo";
    public static final String KEY_IS_DELETE = "is_delete";

    @BindView(R.id.tvTitleCenter)
    TextView tvTitleCenter;
    @BindView(R.id.tvTitleRight)
    TextView tvTitleRight;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * A copy of the photos passed in. The adapter reads it live, so its size is always the page
     * count.
     */
    private List<String> mPhotoList = new ArrayList<>();
    private boolean isDelete;
    /**
     * Set by the first delete. While it is false the caller gets no result data and keeps its own
     * list.
     */
    private boolean isModified;

    @Override
    public int layoutId() {
        return R.layout.activity_evaluate_photo_modify;
    }

    @Override
    protected LifePresenter initPresenter() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // A missing extra leaves the list empty, which gives a pager with no pages and an empty
        // title.
        List<String> photos = (List<String>) getIntent().getSerializableExtra(KEY_EVALUATE_PHOTO);
        if (photos != null) {
            mPhotoList.addAll(photos);
        }
        isDelete = getIntent().getBooleanExtra(KEY_IS_DELETE, false);
        tvTitleRight.setText("删除");
        tvTitleRight.setVisibility(isDelete ? View.VISIBLE : View.GONE);
        viewPager.setAdapter(mPhotoPagerAdapter);
        // ViewPager clamps an out-of-range start index to a valid page. For example, position 7
        // with 5 photos opens the last page.
        viewPager.setCurrentItem(getIntent().getIntExtra(KEY_PHOTO_POSITION, 0));
        // The title is set directly here because the page listener is only added later, in
        // initEvent.
        refreshTitle();
    }

    @Override
    public void bindData() {

    }

    @Override
    public void initEvent() {
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                refreshTitle();
            }
        });
    }

    @Override
    public void request() {

    }

    /**
     * Shows the page as "2/5".
     */
    private void refreshTitle() {
        // The current index counts from zero, so index 1 of 5 photos shows "2/5". An empty list
        // shows nothing rather than "1/0".
        tvTitleCenter.setText(mPhotoList.size() == 0 ? "" : (viewPager.getCurrentItem() + 1) + "/" + mPhotoList.size());
    }

    @OnClick({R.id.imgTitleClose, R.id.tvTitleRight})
    public void onViewOnClick(View view) {
        switch (view.getId()) {
            case R.id.imgTitleClose:
                onBackPressed();
                break;
            case R.id.tvTitleRight:
                // The guard makes a tap on an empty list do nothing.
                if (mPhotoList.size() > 0) {
                    // remove(int) uses the index overload, so the photo on the shown page is
                    // dropped. For example, deleting index 2 of 5 leaves 4 photos, and the pager
                    // stays at index 2, which now shows the former fourth photo; deleting the last
                    // page moves the pager back one.
                    mPhotoList.remove(viewPager.getCurrentItem());
                    isModified = true;
                    // Must follow the removal so the adapter's count and pages match the list
                    // again before the title is read.
                    mPhotoPagerAdapter.notifyDataSetChanged();
                    // Nothing is left to look at once the last photo is gone.
                    if (mPhotoList.size() == 0) {
                        onBackPressed();
                        return;
                    }
                    refreshTitle();
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        if (isModified) {
            Intent intent = new Intent();
            // The list goes back under the same key it came in on, so the caller reads it back the
            // same way it sent it.
            intent.putExtra(KEY_EVALUATE_PHOTO, (Serializable) mPhotoList);
            setResult(RESULT_OK, intent);
        }
        super.onBackPressed();
    }

    private PagerAdapter mPhotoPagerAdapter = new PagerAdapter() {
        @Override
        public int getCount() {
            return mPhotoList.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Each page's key object is its own ImageView, as instantiateItem returns it.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // A new ImageView for each page. Glide shows the default image while loading and also
            // when the address cannot be loaded.
            ImageView imageView = new ImageView(EvaluatePhotoModifyAct.this);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            Glide.with(EvaluatePhotoModifyAct.this)
                    .load(mPhotoList.get(position))
                    .error(R.mipmap.ic_homestay_list_default)
                    .placeholder(R.mipmap.ic_homestay_list_default)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageView);
            // The view must be added to the container here, because the pager only displays what
            // instantiateItem puts there.
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removing the view on destroy leaves the container holding only the pages the pager
            // still keeps.
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Pages are rebuilt after a delete, so every page shows the photo now at its index.
            return POSITION_NONE;
        }
    };
}
