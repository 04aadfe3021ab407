// Stand-in for Google Pay's PaymentsClient (billing): it answers unpaid. isReadyToPay answers false
// and loadPaymentData fails (declined) unless a test has called approveNextPayment(), which lets
// exactly the next loadPaymentData pay. Tasks are play-services Tasks (listeners on the main looper).
package com.google.android.gms.wallet;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class PaymentsClient {
    private static boolean nextPaymentApproved;

    final int environment;

    PaymentsClient(int environment) {
        this.environment = environment;
    }

    /** Test hook: the next loadPaymentData is paid instead of declined. */
    public static void approveNextPayment() {
        nextPaymentApproved = true;
    }

    public Task<Boolean> isReadyToPay(IsReadyToPayRequest request) {
        return Tasks.forResult(nextPaymentApproved);
    }

    public Task<PaymentData> loadPaymentData(PaymentDataRequest request) {
        if (!nextPaymentApproved) {
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.ERROR, "payment declined")));
        }
        nextPaymentApproved = false;
        return Tasks.forResult(new PaymentData(request.json));
    }
}
