/*
 * Maps a value by mode. Mode 0 returns an iterator over a Sequence, mode 1 checks for a String and
 * returns Unit, mode 2 parses a coupon clipping from text, and other modes build a LabelIcon from
 * the JsonValue's optMap().
 */
package app.functions2

import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState
import com.urbanairship.android.layout.info.LabelInfo.LabelIcon
import com.urbanairship.json.JsonValue

class PayloadMapper(
    val mode: Int
) : kotlin.jvm.functions.Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        return when (mode) {
            0 -> (value as Sequence<*>).iterator()
            1 -> {
                value as String
                Unit
            }
            2 -> SwiftlyVCouponCardViewState.Content.Clipping.fromText(value as String)
            else -> LabelIcon.fromJson((value as JsonValue).optMap())
        }
    }
}
