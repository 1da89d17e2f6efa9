/*
 * Builds a product-card discount from a nullable date-time string for any kind other than 0 or 1,
 * which return Unit.
 */
package app.compose.lambdas

import com.caltano.platform.ui.componentCore.SwiftlyHProductCardViewState

class ProductDiscountFunction(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? {
        // The cast runs before the kind check, so non-String input throws even for kinds 0 and 1.
        val dateTime = input as String?
        return when (kind) {
            0 -> Unit
            1 -> Unit
            else -> SwiftlyHProductCardViewState.Loaded.Discount.fromDateTime(dateTime)
        }
    }
}
