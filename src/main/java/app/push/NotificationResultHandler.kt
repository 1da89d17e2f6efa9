/*
 * Handles the outcome of processing a notification action by logging success or the failure's
 * exception.
 */
package app.push

import android.content.BroadcastReceiver
import app.providers.CouponCardMessageSupplier
import com.urbanairship.UALog
import com.urbanairship.push.NotificationProxyReceiver

class NotificationResultHandler(val pendingResult: BroadcastReceiver.PendingResult) : Function1<Result<Unit>, Unit> {

    override fun invoke(result: Result<Unit>) {
        NotificationProxyReceiver.b
        result.onSuccess {
            UALog.v { "Notification action finished processing." }
        }.onFailure {
            UALog.e(it, CouponCardMessageSupplier(4))
        }

        // This runs after logging in both cases, so the pending broadcast result is finished
        // whether processing succeeded or failed.
        pendingResult.finish()
    }
}
