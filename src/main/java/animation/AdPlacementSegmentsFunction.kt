/*
 * Holds several unrelated one-argument functions in one class and runs the one chosen by the
 * classifier fixed at construction. Each branch casts the untyped input to the type it expects, so
 * any other input throws ClassCastException.
 */
package animation

import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.unit.IntSize
import com.caltano.platform.domain.ads.addSegments
import com.caltano.platform.domain.ads.models.SwiftlyAdPlacement

public class AdPlacementSegmentsFunction(@JvmField public val classifier: Int) : (Any?) -> Any? {
    public override fun invoke(input: Any?): Any? {
        when (classifier) {
            0 -> {
                val size = input as IntSize
                return AnimationVector2D(
                    size.width.toFloat(),
                    size.height.toFloat()
                )
            }
            1 -> {
                val args = input as Pair<*, *>
                val placement = args.component1() as SwiftlyAdPlacement
                // A null segment list in the pair's second slot becomes an empty list before
                // addSegments is called.
                return placement.addSegments((args.component2() as List<Nothing>?)?:emptyList())
            }
            else -> {
                val flag = input as Boolean
                return Unit
            }
        }
    }
}
