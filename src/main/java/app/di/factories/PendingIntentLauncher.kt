/*
 * Kind 0 reads three non-null strings from a SQL cursor row and passes them to an
 * UpdateTitleFactory target. Any other kind wraps a PendingIntent's sender in a request and
 * launches it through an activity-result launcher target, logging failures instead of rethrowing
 * them.
 */
package app.di.factories

import android.app.PendingIntent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import app.cash.sqldelight.db.SqlCursor
import com.caltano.platform.util.logger

class PendingIntentLauncher(private val target: Any?, private val kind: Int) : (Any?) -> Any {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any = when (kind) {
        0 -> {
            // Each getString call is followed by !!, so a null in column 0, 1 or 2 throws.
            val cursor = p1 as SqlCursor
            (target as UpdateTitleFactory)(
                cursor.getString(0)!!,
                cursor.getString(1)!!,
                cursor.getString(2)!!,
            )
        }
        else -> {
            val typedInvoke = target as ManagedActivityResultLauncher<IntentSenderRequest, ActivityResult>
            // Any exception is logged, including a failed cast of the argument to PendingIntent,
            // and the branch then returns Unit.
            try {
                val intentSender = (p1 as PendingIntent).intentSender
                val request = IntentSenderRequest.Builder(intentSender).build()
                typedInvoke.launch(request)
            } catch (e: Exception) {
                logger.e("Failed to launch pending intent $e")
            }
        }
    }
}
