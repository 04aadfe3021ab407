/*
 * Abstract activity base that fixes the start-up order for every screen. It creates the presenter,
 * sets the window flags and layout, binds views and registers for events, then runs the subclass
 * hooks from data setup through to the first request. It also implements the view contract shared
 * with presenters, sending progress dialogs, loading-layout states and toasts through one place.
 * API failures are split into business errors, shown as a dialog or toast, and transport errors,
 * shown as a network-error page plus a toast. onDestroy undoes the event registration and detaches
 * the presenter.
 */
package com.fenveno.homestay.moudle;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenveno.homestay.R;
import com.fenveno.homestay.bean.base.HttpResultCode;
import com.fenveno.homestay.utils.ResourceUtil;
import com.fenveno.homestay.utils.StatusBarUtil;
import com.fenveno.homestay.utils.Toast;
import com.fenveno.homestay.utils.http.APIException;
import com.fenveno.homestay.widget.LoadingLayout;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseActivity<T extends LifePresenter> extends AppCompatActivity implements View.OnClickListener, LoadingLayout.RetryListener,BaseView  {


    protected T mPresenter;
    /**
     * Optional: when the layout has no view with this id it stays null, and each show method below
     * then does nothing.
     */
    @Nullable
    @BindView(R.id.loading_layout)
    LoadingLayout mLoadingLayout;

    /**
     * Created lazily on the first showProgress call and reused after that.
     */
    private ProgressDialog mProgressDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Runs before setContentView, so initPresenter must not rely on any views.
        mPresenter = (T) initPresenter();

        // The fullscreen flag is set before setContentView, while the window is still being
        // configured.
        if (isFullScreen()) getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // A subclass that returns -1 skips setContentView entirely.
        if (layoutId() != -1) setContentView(layoutId());

        // Order matters: binding in initBaseData needs the content view set above, initBaseEvent
        // needs the bound loading layout, and request runs last, once data, views and listeners
        // are ready.
        initBaseData();
        initBaseEvent();
        initData(savedInstanceState);
        initView();
        initEvent();
        bindData();
        request();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    private void initBaseEvent() {
        // Skipped when the layout has no loading layout.
        if (mLoadingLayout != null) {
            mLoadingLayout.setOnRetryListener(this);
        }
    }

    private void initBaseData() {
        setStatusBar();
        // Must run after setContentView so the loading_layout lookup can find its view.
        ButterKnife.bind(this);
        // Subclasses opt in by overriding isReceiveEvent; the matching unregister happens in
        // onDestroy.
        if (isReceiveEvent()) EventBus.getDefault().register(this);
    }
    //设置沉浸式
    protected void setStatusBar() {
        // White status bar by default; subclasses override this method to change or skip it. It
        // runs before view binding.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The isRegistered check lets activities that never registered pass through without an
        // error.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
        // The presenter is detached here only; onResume and onPause do nothing with it.
        if (mPresenter != null) mPresenter.detachView();
    }

    public abstract void request();

    public abstract void initData(Bundle savedInstanceState);

    /**
     * Optional hook, empty by default, called between initData and initEvent.
     */
    public void initView() {

    }

    public abstract void initEvent();

    public abstract void bindData();

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    /**
     * Subclasses return true to hide the status bar through FLAG_FULLSCREEN.
     */
    protected boolean isFullScreen() {
        return false;
    }

    /**
     * The default of false keeps the activity off the default EventBus.
     */
    public boolean isReceiveEvent() {
        return false;
    }

    public abstract int layoutId();

    /**
     * Called by the loading layout's retry action; does nothing unless a subclass overrides it.
     */
    @Override
    public void onRetry() {

    }

    protected abstract LifePresenter initPresenter();

    @Override
    public void handleError(APIException e, boolean isRefresh) {
        // Business errors carry a server result code and go to handleCodeError; everything else is
        // treated as a transport failure.
        if (e.isBusinessError()) {
            handleCodeError(e);
        } else {
            handleHttpError(e);
        }
    }

    /**
     * Every branch shows the same network-error page when a loading layout exists; the code only
     * picks the toast text. For example, -10001 gives a request-timeout toast, -10002 a
     * response-timeout toast, and -10000 or any unlisted code a server-busy toast.
     */
    private void handleHttpError(APIException e) {
        switch (e.getExceptionCode()) {
            case -10006:
            case -10004:
            case -10003:
            case -10000:
                showNetError(R.mipmap.ic_network_error, ResourceUtil.getResourceString(R.string.note_network_error));
                Toast.show("服务器繁忙");
                break;
            case -10002:
                showNetError(R.mipmap.ic_network_error, ResourceUtil.getResourceString(R.string.note_network_error));
                Toast.show("响应超时");
                break;
            case -10001:
                showNetError(R.mipmap.ic_network_error, ResourceUtil.getResourceString(R.string.note_network_error));
                Toast.show("请求超时");
                break;
            default:

                showNetError(R.mipmap.ic_network_error, ResourceUtil.getResourceString(R.string.note_network_error));
                Toast.show("服务器繁忙");
                break;

        }
    }

    private void handleCodeError(APIException e) {
        // For example, -102 or any unlisted code toasts the server detail, -101 and -103 show
        // nothing, and -5 opens a dialog with the detail.
        int code = e.code();
        String message = e.detail();
        switch (code) {
            case -5:
                // The positive button ("contact customer service") dismisses the dialog and toasts
                // "make a call"; the negative button ("got it") only dismisses.
                new AlertDialog.Builder(this).setMessage(message)
                        .setPositiveButton("联系客服", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                Toast.show("拨打电话");
                            }
                        })
                        .setNegativeButton("知道了", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).show();
                break;
            case -103:
            case -101:
                break;
            case -102:
                toast(e.detail());
                break;
            // A success code that reaches this method is ignored.
            case HttpResultCode.RESOULT_OK:
                break;

            default:
                toast(e.detail());
                break;

        }
    }

    @Override
    public void showProgress() {
        showProgress(null);
    }

    @Override
    public void showProgress(String message) {
        // The dialog and its cancel listener are built once; later calls only swap the message and
        // show the dialog again.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    // Cancelling the dialog notifies the presenter through onProgressDismiss.
                    if (mPresenter != null) mPresenter.onProgressDismiss();
                }
            });
        }
        // The no-argument overload passes null here.
        mProgressDialog.setMessage(message);
        mProgressDialog.show();
    }

    @Override
    public void dismissProgress() {
        // Does nothing when the dialog was never created or is already hidden.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void dismissProgressWithResult(String message, int type) {

    }

    @Override
    public void showContent() {
        // Each of these state methods is a no-op when there is no loading layout.
        if (mLoadingLayout != null) mLoadingLayout.showContent();
    }

    public void showNetError(int iconRes, String textRes) {
        if (mLoadingLayout != null) mLoadingLayout.showNetError(iconRes, textRes);
    }

    @Override
    public void showLoading() {
        if (mLoadingLayout != null) mLoadingLayout.showLoading();
    }

    public void showNoLogin(int iconRes, String textRes) {
        if (mLoadingLayout != null) mLoadingLayout.showNoLogin(iconRes, textRes);
    }

    public void showEmpty(int iconRes, String textRes) {
        if (mLoadingLayout != null) mLoadingLayout.showEmpty(iconRes, textRes);
    }

    @Override
    public void showEmpty(int iconRes) {
        if (mLoadingLayout != null) mLoadingLayout.showEmpty(iconRes);
    }

    @Override
    public void toast(String message) {
        Toast.show(message);
    }

    @Override
    public void toastLong(String message) {
        Toast.showLong(message);
    }
}
