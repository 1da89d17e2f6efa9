package app.compose2

import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState
import com.urbanairship.android.layout.property.Color
import com.urbanairship.json.JsonValue

/**
 * Case 0 only takes a long, case 1 passes a string to the clipped coupon content, case 2 parses a layout color
 * from JSON.
 */
public class ColorOrClippedFunction(
    val `kind`: Int,
) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        when (`kind`) {
            0 -> {
                // The long is only cast and then ignored; any other type throws
                // ClassCastException.
                arg as Long
                return kotlin.Unit
            }
            1 -> {
                val clipperInfo = arg as String
                return SwiftlyVCouponCardViewState.Content.Clipped.create(
                    clipperInfo,
                )
            }
            else -> {
                arg as JsonValue
                // The whole JSON value is passed to the parser, not an extracted map.
                return Color.fromJson(arg)
            }
        }
    }
}
