/*
 * Mode 0 handles a back press for a modal activity: unless its A is true, it reports a dismissal
 * from outside and finishes after the transition. Any other mode copies the coupons state, taking
 * refreshing from an OnRefresh intent.
 */
package suppliers

import androidx.activity.OnBackPressedCallback
import com.caltano.platform.flyers.presentation.details.FlyerCouponsIntent
import com.caltano.platform.flyers.presentation.details.FlyerCouponsModelState
import com.urbanairship.android.layout.ui.ModalActivity

class BackPressOrCouponsRefreshHandler(
    private val target: Any?,
    private val mode: Int,
) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? = when (mode) {
        0 -> {
            val activity = target as ModalActivity
            val callback = input as OnBackPressedCallback
            if (!activity.A) {
                activity.reportDismissFromOutside()
                activity.finishAfterTransition()
            }
            // Unit gives this when branch a value to return from invoke.
            Unit
        }
        else -> (input as FlyerCouponsModelState).copy(refreshing = (target as FlyerCouponsIntent.OnRefresh).refreshing)
    }
}
