// Stand-in for Alibaba Cloud's real-person verification RPSDK (a vendor AAR, never published; it
// needs the camera and Alibaba Cloud). Identity is never verified here: start() reports AUDIT_FAIL
// (not passed) to the listener on the main looper, unless a test's own call to setNextAuditResult
// chose the outcome of the next verification.
package com.alibaba.security.rp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class RPSDK {
    public enum AUDIT {
        AUDIT_PASS,
        AUDIT_FAIL,
        AUDIT_NOT
    }

    public interface RPCompletedListener {
        void onAuditResult(AUDIT audit, String code);
    }

    private static AUDIT nextAuditResult;

    /** Test hook: the outcome of the next start() only. */
    public static void setNextAuditResult(AUDIT audit) {
        nextAuditResult = audit;
    }

    /**
     * verifyToken and context are ignored in this stub; the real SDK opens its verification
     * screens for that token.
     */
    public static void start(String verifyToken, Context context, final RPCompletedListener listener) {
        final AUDIT audit = nextAuditResult != null ? nextAuditResult : AUDIT.AUDIT_FAIL;
        nextAuditResult = null;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onAuditResult(audit, audit.name());
            }
        });
    }
}
