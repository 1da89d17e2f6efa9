/*
 * Chooses by classifier between converting a DpOffset into a two-component animation vector and a
 * reducer that clears the loading flag of a NearbyStoresModelState.
 */
package animation

import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.unit.DpOffset
import com.caltano.platform.ui.loyalty.nearbystores.NearbyStoresModelState

public class NearbyStoresStateFunction(@JvmField public val classifier: Int) : (Any?) -> Any? {
    public override fun invoke(input: Any?): Any? {
        when (classifier) {
            0 -> {
                val offset = input as DpOffset
                // x and y are taken as raw dp numbers, so DpOffset(8.dp, 4.dp) becomes (8f, 4f).
                return AnimationVector2D(
                    offset.x.value,
                    offset.y.value
                )
            }
            else -> {
                val initial = input as NearbyStoresModelState
                return initial.copy(isLoading = false)
            }
        }
    }
}
