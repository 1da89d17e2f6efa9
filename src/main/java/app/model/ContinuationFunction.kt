package app.model

import com.caltano.platform.framework.mvi.LoadState
import com.caltano.platform.ui.loyalty.coupons.CouponsListModelState
import com.urbanairship.android.layout.analytics.DisplayResult
import com.urbanairship.iam.adapter.layout.AirshipLayoutDisplayDelegate
import kotlin.Result
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.NotCompleted

/**
 * Two payload-capturing lambdas behind one switch.
 *
 * Case 0 resumes the [AirshipLayoutDisplayDelegate]'s pending continuation with the display result while it has not
 * completed yet.
 *
 * Case 1 captures an error and returns a copy of the [CouponsListModelState] whose common state is marked as failed.
 */
public class ContinuationFunction(
    val `payload`: Any?,
    val `kind`: Int,
) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        when (`kind`) {
            0 -> {
                val nativeDelegate = payload as AirshipLayoutDisplayDelegate
                val value = arg as DisplayResult
                val continuation = nativeDelegate.g
                // With no pending continuation the display result is dropped.
                if (continuation != null) {
                    // Resumes only while the continuation is still NotCompleted, so a continuation
                    // that already finished is never resumed a second time.
                    if (CancellableContinuationImpl.g.get(continuation) is NotCompleted) {
                        continuation.resumeWith(Result.success(value))
                    }
                }
                return kotlin.Unit
            }
            else -> {
                val error = payload as com.caltano.platform.framework.errors.Error
                val current = arg as CouponsListModelState
                val common = current.commonState.copy(
                    LoadState.Failed,
                    error,
                )
                // Only the common state changes; every other field of the coupon list state is
                // kept as it was.
                return current.copy(
                    commonState = common,
                )
            }
        }
    }
}
