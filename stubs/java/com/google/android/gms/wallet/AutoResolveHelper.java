// Stand-in for Google Pay's AutoResolveHelper: there is no pay sheet, so when the payment task
// completes its outcome goes straight to the activity's onActivityResult under the request code:
// RESULT_OK with the payment data JSON (extra "payment_data") when paid, RESULT_FIRST_USER (error)
// when declined.
package com.google.android.gms.wallet;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.lang.reflect.Method;

public final class AutoResolveHelper {
    private AutoResolveHelper() {
    }

    public static <T> void resolveTask(Task<T> task, final Activity activity, final int requestCode) {
        task.addOnCompleteListener(new OnCompleteListener<T>() {
            @Override
            public void onComplete(Task<T> done) {
                Intent data = new Intent();
                int resultCode = Activity.RESULT_FIRST_USER;
                if (done.isSuccessful() && done.getResult() instanceof PaymentData) {
                    data.putExtra("payment_data", ((PaymentData) done.getResult()).json);
                    resultCode = Activity.RESULT_OK;
                }
                try {
                    // onActivityResult is called directly by reflection as soon as the task
                    // completes, and no UI is shown first; Google Pay's helper instead delivers
                    // the outcome through the activity's normal result delivery.
                    Method onActivityResult = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                    onActivityResult.setAccessible(true);
                    onActivityResult.invoke(activity, requestCode, resultCode, data);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        });
    }
}
