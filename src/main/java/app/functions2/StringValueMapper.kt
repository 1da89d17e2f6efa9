/*
 * Mode 0 tests for null, and mode 1 only checks that the value is a String and returns Unit. Mode
 * 2 parses a coupon clipping from a String, and other modes read a string from a JsonValue through
 * getString$1.
 */
package app.functions2

import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState
import com.urbanairship.json.JsonValue

class StringValueMapper(
    val mode: Int
) : kotlin.jvm.functions.Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        return when (mode) {
            0 -> value == null
            1 -> {
                value as String
                Unit
            }
            2 -> SwiftlyVCouponCardViewState.Content.Clipping.fromValue(value as String)
            else -> (value as JsonValue).`getString$1`()
        }
    }
}
