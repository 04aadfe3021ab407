/*
 * Abstract fragment base that builds the view in onCreateView and runs the same fixed setup
 * sequence as the activity base. The sequence is: inflate, create the presenter, bind views,
 * register for events, attach the retry and to-login listeners, then run the subclass hooks,
 * ending in request. attachView is called on every onResume and detachView in onDestroy, while the
 * view bindings are released in onDestroyView. The class implements the shared view contract,
 * skipping dialog work when no host activity is attached. Transport errors appear as a
 * network-error page, or as a toast when a timeout happens during a refresh.
 */
package com.fenveno.homestay.moudle;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.netease.nim.uikit.common.fragment.TFragment;
import com.fenveno.homestay.R;
import com.fenveno.homestay.bean.base.HttpResultCode;
import com.fenveno.homestay.moudle.launch.login.pwlogin.LoginByPwAct;
import com.fenveno.homestay.utils.ResourceUtil;
import com.fenveno.homestay.utils.Toast;
import com.fenveno.homestay.utils.http.APIException;
import com.fenveno.homestay.widget.LoadingLayout;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment<T extends LifePresenter>  extends TFragment implements View.OnClickListener, LoadingLayout.RetryListener, LoadingLayout.OnToLoginListener, BaseView {


    protected T mPresenter;
    /**
     * Root view inflated in onCreateView; bindings and the loading layout are looked up inside it.
     */
    protected View mView;
    /**
     * Null when the layout lacks loading_layout; the show methods then do nothing.
     */
    @Nullable
    @BindView(R.id.loading_layout)
    LoadingLayout mLoadingLayout;
    /**
     * Kept so onDestroyView can release the bindings; set in initBaseData.
     */
    private Unbinder mUnbinder;
    private ProgressDialog mProgressDialog;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment manager adds the returned view to
        // the container itself.
        mView = inflater.inflate(layoutId(), container, false);

        mPresenter = (T) initPresenter();

        // Order matters: binding needs mView, listener setup needs the bound loading layout, and
        // request runs last, once everything exists. The whole sequence reruns each time the view
        // is recreated.
        initBaseData();
        initBaseEvent();
        initData();
        initView();
        initEvent();
        bindData();
        request();

        return mView;
    }


    private void initBaseEvent() {
        if (mLoadingLayout != null) {
            mLoadingLayout.setOnRetryListener(this);
            // Lets the loading layout's login prompt reach onLogin.
            mLoadingLayout.setToLoginListener(this);
        }
    }

    private void initBaseData() {
        mUnbinder = ButterKnife.bind(this, mView);
        // The isRegistered check matters because onCreateView can run again for the same instance
        // while the first registration is still active, since that registration lasts until
        // onDestroy.
        if (isReceiveEvent() && !EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
    }

    public abstract void request();

    public abstract void initData();

    public void initView() {

    }

    public abstract void initEvent();

    public abstract void bindData();

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }
    public abstract int layoutId();

    protected abstract LifePresenter initPresenter();

    @Override
    public void onRetry() {

    }

    @Override
    public void handleError(APIException e, boolean isRefresh) {
        if (e.isBusinessError()) {
            handleCodeError(e, isRefresh);
        } else {
            handleHttpError(e, isRefresh);
        }
    }

    /**
     * Codes -10001 and -10002 depend on isRefresh: a refresh gets a "network error" toast and
     * keeps the content on screen, and otherwise the network-error page is shown. Every other
     * code, listed or not, shows the page.
     */
    private void handleHttpError(APIException e, boolean isRefresh) {
        int resCode = e.getExceptionCode();
        switch (resCode) {

            case -10006:
            case -10004:
            case -10003:
            case -10000:
                showNetError(R.mipmap.ic_network_error, ResourceUtil.getResourceString(R.string.note_network_error));
                break;

            case -10002:
            case -10001:
                if (isRefresh) {
                    Toast.show("网络出错");
                } else {
                    showNetError(R.mipmap.ic_network_error, ResourceUtil.getResourceString(R.string.note_network_error));
                }
                break;
            default:
                showNetError(R.mipmap.ic_network_error, ResourceUtil.getResourceString(R.string.note_network_error));
                break;
        }
    }

    private void handleCodeError(APIException e, boolean isRefresh) {
        int code = e.code();
        switch (code) {
            case HttpResultCode.RESOULT_OK:
                break;
            case -66:
                break;
            default:
        }
    }

    @Override
    public void showProgress() {
        showProgress(null);
    }

    @Override
    public void showProgress(String message) {
        // No dialog is created or shown while the fragment is detached, because ProgressDialog
        // needs an activity context.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            if (mProgressDialog == null) {
                mProgressDialog = new ProgressDialog(activity);
                mProgressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        if (mPresenter != null) mPresenter.onProgressDismiss();
                    }
                });
            }
            // Unlike the activity version, a tap outside the dialog closes it, which also fires
            // the cancel listener and so onProgressDismiss.
            mProgressDialog.setCanceledOnTouchOutside(true);
            mProgressDialog.setMessage(message);
            mProgressDialog.show();
        }
    }

    @Override
    public void dismissProgress() {
        // Skipped when the fragment is detached from its activity.
        if (getActivity() != null) {
            if (mProgressDialog != null && mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }
        }
    }

    @Override
    public void dismissProgressWithResult(String message, int result) {
        // Behaves like dismissProgress; the message and result are not used.
        if (getActivity() != null) {
            if (mProgressDialog != null && mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }
        }
    }

    @Override
    public void showContent() {
        if (mLoadingLayout != null) mLoadingLayout.showContent();
    }

    public void showNetError(int iconRes, String textRes) {
        if (mLoadingLayout != null) mLoadingLayout.showNetError(iconRes, textRes);
    }

    @Override
    public void showLoading() {
        if (mLoadingLayout != null) mLoadingLayout.showLoading();
    }

    public void showEmpty(int iconRes, String textRes) {
        if (mLoadingLayout != null) mLoadingLayout.showEmpty(iconRes, textRes);
    }

    @Override
    public void showEmpty(int iconRes) {
        if (mLoadingLayout != null) mLoadingLayout.showEmpty(iconRes);
    }

    public void showNoLogin(int iconRes, String textRes) {
        if (mLoadingLayout != null) mLoadingLayout.showNoLogin(iconRes, textRes);
    }

    @Override
    public void onResume() {
        super.onResume();
        // attachView runs on every resume but detachView only in onDestroy, so attachView may run
        // several times before a single detach.
        if (mPresenter != null) mPresenter.attachView();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistered in onDestroy rather than onDestroyView, so the registration outlives the
        // view between those two callbacks.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
        if (mPresenter != null) mPresenter.detachView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings made in initBaseData, nulling mLoadingLayout; this relies on
        // onCreateView having set mUnbinder.
        mUnbinder.unbind();
    }

    @Override
    public void toast(String message) {
        Toast.show(message);
    }

    @Override
    public void toastLong(String message) {
        Toast.showLong(message);
    }

    /**
     * Subclasses return true to be registered in initBaseData.
     */
    public boolean isReceiveEvent() {
        return false;
    }

    /**
     * Empty by default; it is not called from this base.
     */
    public void onLoginChange(boolean isLogin) {

    }

    @Override
    public void onLogin() {
        // Opens the password login screen through the host activity, so the fragment must be
        // attached when the login prompt is used.
        getActivity().startActivity(new Intent(getActivity(), LoginByPwAct.class));
    }
}
