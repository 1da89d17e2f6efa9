package app.compose2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.unit.Dp
import com.caltano.platform.flyers.presentation.details.SwiftlyFlyerScreenArguments
import com.caltano.platform.flyers.presentation.details.SwiftlyFlyerScreenModelState

/**
 * Three lambdas behind one switch.
 *
 * Case 0 sets the content description and the image role on the semantics receiver.
 *
 * Case 1 stores the measured width of the coordinates into a MutableState<Dp>.
 *
 * Case 2 copies the screen arguments into the SwiftlyFlyerScreenModelState.
 */
public class SemanticsOrStateFunction(
    val `owner`: Any?,
    val `kind`: Int,
) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        when (`kind`) {
            0 -> {
                val description = owner as String
                val receiver = arg as SemanticsPropertyReceiver
                receiver.contentDescription = description
                // The image role lets accessibility services announce the element as an image
                // along with its description.
                receiver.role = Role.Image
                return kotlin.Unit
            }
            1 -> {
                val target = owner as MutableState<Dp>
                val coordinates = arg as LayoutCoordinates
                target.value = Dp(coordinates.size.width.toFloat())
                return kotlin.Unit
            }
            else -> {
                val modelState = owner as SwiftlyFlyerScreenArguments
                val screenState = arg as SwiftlyFlyerScreenModelState
                // Only brochure id and name come from the arguments; every other field of the
                // screen state is kept.
                return screenState.copy(
                    brochureId = modelState.brochureId,
                    brochureName = modelState.brochureName,
                )
            }
        }
    }
}
