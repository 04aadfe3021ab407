/*
 * Wraps one XML child tagged with the id loading_content and switches between it and generated
 * state views: a loading view, plus empty, network-error and not-logged-in views held as ViewStubs
 * that inflate only on first use. After inflation, onFinishInflate builds the loading view and the
 * empty and error stubs and hides the content, so the layout starts out showing the loading view.
 * Callers then move between states with the show methods, each setting visibilities on whichever
 * views exist; reload and login button clicks come back through onClick to the retry and login
 * listeners.
 */
package com.fenveno.homestay.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenveno.homestay.R;
import com.fenveno.homestay.utils.http.APIException;
import com.fenveno.homestay.widget.loadingbutton.LoadingButton;

public class LoadingLayout extends LinearLayout implements View.OnClickListener {
    private Context mContext;
    /**
     * The loading view is created eagerly; the other two stay null until their stub is first
     * inflated, and the show methods treat null as not yet created.
     */
    private View mLoadingView,mNetErrorView,mNoLoginView;
    private ViewStub mNetErrorStub,mEmptyStub,mNoLoginStub;
    private View mContentView;
    private View mEmptyView;
    private ImageView mEmptyImage;
    private TextView mEmptyText;
    private RetryListener mRetryListener;
    private OnToLoginListener mOnToLoginListener;

    public interface RetryListener {
        void onRetry();
        void handleError(APIException e, boolean requestSuccess);
    }
    public interface OnToLoginListener {
        void onLogin();
    }

    public LoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    /**
     * 设置网络错误布局，以及加载错误
     */
    public void showNetError(int id, String s) {
        // A ViewStub can inflate only once, so the image, text and click handler are set on the
        // first call; later calls only switch visibility and keep the first image and text.
        if (mNetErrorView==null){
            mNetErrorView = mNetErrorStub.inflate();
            ImageView imgError=findViewById(R.id.imgError);
            TextView tvNetErrorTip=findViewById(R.id.tvNetErrorTip);
            imgError.setImageResource(id);
            tvNetErrorTip.setText(s);
            LoadingButton btnReload=findViewById(R.id.lbReload);
            btnReload.setOnClickListener(this);
        }

        mLoadingView.setVisibility(View.GONE);
        mNetErrorView.setVisibility(View.VISIBLE);
    }

    /**
     * 设置空布局的图片和文字，并显示空布局
     */
    public void showEmpty(int id, String s) {
        if (mEmptyView==null){
            mEmptyView = mEmptyStub.inflate();
            mEmptyImage=mEmptyView.findViewById(R.id.imgEmpty);
            mEmptyText=mEmptyView.findViewById(R.id.tvEmpty);
        }
        mEmptyImage.setImageResource(id);
        mEmptyText.setText(s);
        showEmptyLayout();

    }

    /**
     * 设置未登录界面
     * @param resId     图片id
     * @param text      文字描述
     */
    public void showNoLogin(int resId, String text){
        // Unlike the empty and net-error stubs, the no-login stub is not built in onFinishInflate
        // but created on the first call to this method.
        if(mNoLoginStub==null){
            initNoLoginView();
        }
        if(mNoLoginView==null){
            mNoLoginView=mNoLoginStub.inflate();
            ImageView imgNoLogin=findViewById(R.id.imgNoLogin);
            TextView tvNoLogin=findViewById(R.id.tvNoLogin);
            LoadingButton btnLogin=findViewById(R.id.lbLogin);

            imgNoLogin.setImageResource(resId);
            tvNoLogin.setText(text);
            btnLogin.setOnClickListener(this);
        }

        mLoadingView.setVisibility(GONE);
        mNoLoginView.setVisibility(VISIBLE);
    }

    /**
     * 显示空布局
     */
    private void showEmptyLayout() {
        mLoadingView.setVisibility(View.GONE);
        if(mContentView!=null){
            mContentView.setVisibility(View.GONE);
        }
        mEmptyView.setVisibility(View.VISIBLE);
    }

    /**
     * 使用指定布局显示空布局
     */
    public void showEmpty(int id) {
        if(mEmptyView==null){
            // The layout resource takes effect only before the first inflation; once the empty
            // view exists, either showEmpty overload reuses it.
            mEmptyStub.setLayoutResource(id);
            mEmptyView=mEmptyStub.inflate();
            mEmptyImage=mEmptyView.findViewById(R.id.imgEmpty);
            mEmptyText=mEmptyView.findViewById(R.id.tvEmpty);
        }
        showEmptyLayout();
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.lbReload) {
            if (mRetryListener != null) {
                // The loading view is shown before onRetry runs, so the retry path is expected to
                // finish by calling another show method; with no listener set the click does
                // nothing.
                showLoading();
                mRetryListener.onRetry();
            }
        } else if (viewId == R.id.lbLogin) {
            if (mOnToLoginListener != null) {
                mOnToLoginListener.onLogin();
            }
        }
    }



    /**
     * 显示加载布局
     */
    public void showLoading() {
        // Hides the net-error, content and empty views where they exist; the no-login view keeps
        // its current visibility.
        mLoadingView.setVisibility(View.VISIBLE);
        if(mNetErrorView!=null){
            mNetErrorView.setVisibility(View.GONE);
        }
        if(mContentView!=null){
            mContentView.setVisibility(View.GONE);
        }
        if(mEmptyView!=null){
            mEmptyView.setVisibility(View.GONE);
        }

    }

    /**
     * 显示内容布局
     */
    public void showContent() {
        // mContentView is non-null once onFinishInflate has run, because initContentView throws
        // otherwise.
        mContentView.setVisibility(View.VISIBLE);
        if(mLoadingView!=null){
            mLoadingView.setVisibility(View.GONE);
        }
        if(mNoLoginView!=null){
            mNoLoginView.setVisibility(View.GONE);
        }
        if(mEmptyView != null){
            mEmptyView.setVisibility(View.GONE);
        }
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // With one XML child, the content, the loading view goes in at index 0, then the empty
        // stub at 1 and the net-error stub at 2, giving loading, empty, net-error, content, since
        // each insert at getChildCount() - 1 lands before the last child. Skipped in the layout
        // editor so previews show only the XML children.
        if (!isInEditMode()) {
            initLoadingView();
            initContentView();
            initEmptyView();
            initNetErrorView();
        }
    }

    private void initNoLoginView() {
        mNoLoginStub=new ViewStub(mContext);
        mNoLoginStub.setLayoutResource(R.layout.layout_loading_no_login);
        addView(mNoLoginStub, getChildCount() - 1);
        resizeLayoutParam(mNoLoginStub);
    }

    private void initEmptyView() {
        mEmptyStub=new ViewStub(mContext);
        mEmptyStub.setLayoutResource(R.layout.layout_loading_empty);
        addView(mEmptyStub, getChildCount() - 1);
        resizeLayoutParam(mEmptyStub);
    }

    private void initNetErrorView() {
        mNetErrorStub=new ViewStub(mContext);
        mNetErrorStub.setLayoutResource(R.layout.layout_loading_net_error);
        addView(mNetErrorStub, getChildCount() - 1);
        resizeLayoutParam(mNetErrorStub);


    }

    private void initLoadingView() {
        // Inflated with no parent, so addView gives it default LinearLayout params, which
        // resizeLayoutParam then widens to fill this layout.
        mLoadingView = inflate(mContext, R.layout.layout_loading, null);
        addView(mLoadingView, getChildCount() - 1);
        resizeLayoutParam(mLoadingView);
    }

    private void initContentView() {
        // The id is resolved by name at runtime; the first direct child carrying that id becomes
        // the content view.
        int contentId = getResources().getIdentifier("loading_content", "id", mContext.getPackageName());
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View childView = getChildAt(i);
            if (contentId == childView.getId()) {
                mContentView = childView;
                break;
            }
        }

        if (mContentView == null) {
            throw new IllegalArgumentException("给内容布局设置指定的id: android:id=\"@id/loading_content\"");
        }

        //默认显示gone
        mContentView.setVisibility(View.GONE);
    }

    private void resizeLayoutParam(View view) {
        // The cast holds because children added without params get LinearLayout.LayoutParams from
        // this layout, and a ViewStub hands its params to the view it inflates.
        LayoutParams params = (LayoutParams) view.getLayoutParams();
        params.width = LayoutParams.MATCH_PARENT;
        params.height = LayoutParams.MATCH_PARENT;
        view.setLayoutParams(params);
    }

    public void setOnRetryListener(RetryListener listener) {
        this.mRetryListener = listener;
    }

    public void setToLoginListener(OnToLoginListener listener){
        this.mOnToLoginListener = listener;
    }
}
