/*
 * Asks at runtime for the permissions not yet granted and reports one of three outcomes through
 * CallBack. request filters the list and, if anything is missing, attaches a headless
 * RequestFragment that holds the callback and issues the system request. The fragment later
 * receives the result, removes itself and picks the outcome. It must be attached before it
 * requests, so the add is committed synchronously.
 */
package com.fenveno.homestay.utils;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 运行时权限申请。已全部授予时直接回调 granted()；否则弹出系统申请框，
 * 结果为全部同意 -> granted()，有拒绝且勾选了不再询问 -> neverAskAgain()，其余拒绝 -> deny()。
 */
public class PermissionManager {

    private static final String TAG = "PermissionManager";
    private static final int REQUEST_CODE = 0x5e;

    public static void request(FragmentActivity activity, CallBack callBack, String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            // Only permissions not yet granted are requested; an empty argument list leaves
            // missing empty and reports granted at once.
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            callBack.granted();
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.mCallBack = callBack;
        // commitNow attaches the fragment before the next line runs, since a fragment that is not
        // attached cannot request permissions.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, TAG).commitNow();
        // The fragment below handles only results that carry REQUEST_CODE.
        fragment.requestPermissions(missing.toArray(new String[0]), REQUEST_CODE);
    }

    public interface CallBack {
        void granted();

        void deny();

        void neverAskAgain();
    }

    /**
     * 无界面的 Fragment，只用来接收申请结果，收到后移除自己
     */
    public static class RequestFragment extends Fragment {
        /**
         * Set by request before the fragment is attached; an instance created any other way has no
         * callback and drops its results.
         */
        private CallBack mCallBack;

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            if (requestCode != REQUEST_CODE || mCallBack == null) {
                return;
            }
            boolean denied = false;
            boolean neverAsk = false;
            for (int i = 0; i < permissions.length; i++) {
                // A missing grant result counts as a denial, so a result array shorter than the
                // permissions is never taken as a grant.
                if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    denied = true;
                    // After a denial, no rationale is offered once the user chose not to be asked
                    // again, so one such permission is enough for neverAskAgain.
                    if (!shouldShowRequestPermissionRationale(permissions[i])) {
                        neverAsk = true;
                    }
                }
            }
            // The fragment removes itself before reporting; state loss is allowed because the
            // result can arrive after the activity has saved its state.
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            // An empty permissions array, as given for a cancelled request, is not a grant and
            // ends in deny(). For example, one permission granted and one denied with a rationale
            // still offered also gives deny().
            if (!denied && permissions.length > 0) {
                mCallBack.granted();
            } else if (neverAsk) {
                mCallBack.neverAskAgain();
            } else {
                mCallBack.deny();
            }
        }
    }
}
