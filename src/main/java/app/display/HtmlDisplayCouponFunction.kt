/*
 * Pairs a captured value, held in arity, with a classifier. Branch 0 treats that value as an
 * HtmlDisplayDelegate and resumes with the incoming DisplayResult. Any other classifier treats it
 * as CouponDetailsArguments and copies four of its fields into a CouponDetailsModelState.
 */
package app.display

import com.caltano.platform.ui.loyalty.coupons.details.CouponDetailsArguments
import com.caltano.platform.ui.loyalty.coupons.details.CouponDetailsModelState
import com.urbanairship.android.layout.analytics.DisplayResult
import com.urbanairship.iam.adapter.html.HtmlDisplayDelegate

public class HtmlDisplayStateFunction(@JvmField public val arity: Any?, @JvmField public val classifier: Int) :
    (Any?) -> Any? {
    public override fun invoke(input: Any?): Any? {
        when (classifier) {
            0 -> {
                val delegate = this.arity as HtmlDisplayDelegate
                val result = input as DisplayResult
                val continuation = delegate.f
                // When the delegate yields null, nothing is resumed and the result is still Unit.
                if (continuation != null) {
                    continuation.resumeWith(Result.success(result))
                }
                return Unit
            }
            else -> {
                val args = this.arity as CouponDetailsArguments
                val initial = input as CouponDetailsModelState
                return initial.copy( couponId = args.couponId, screenAttributes = args.screenAttributes, isRebate = args.isRebate, storeLocatorEnabled = args.storeLocatorEnabled)
            }
        }
    }
}
