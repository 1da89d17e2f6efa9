package app.compose2

import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.progressBarRangeInfo
import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState
import com.urbanairship.android.layout.property.Image
import com.urbanairship.json.JsonValue

/**
 * Case 0 marks the semantics receiver as an indeterminate progress bar, case 1 passes a string to the clipping
 * coupon content, case 2 parses an image icon from JSON.
 */
public class ProgressSemanticsFunction(
    val `kind`: Int,
) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        when (`kind`) {
            0 -> {
                val props = arg as SemanticsPropertyReceiver
                // Indeterminate reports no current value or range, so accessibility services
                // announce progress without a percentage.
                props.progressBarRangeInfo = ProgressBarRangeInfo.Indeterminate
                return kotlin.Unit
            }
            1 -> {
                // The argument must be a string; any other type throws ClassCastException.
                val clippingProductId = arg as String
                return SwiftlyVCouponCardViewState.Content.Clipping.create(
                    clippingProductId,
                )
            }
            else -> {
                arg as JsonValue
                return Image.Icon.fromJson(arg)
            }
        }
    }
}
