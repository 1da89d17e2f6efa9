/*
 * Reducer that writes the name of the flyer type carried by an OnUpdateFlyerType intent into the
 * state's type field.
 */
package flyers.coupon.reducers

import com.caltano.platform.flyers.presentation.coupon.ObmeVoIntent
import com.caltano.platform.flyers.presentation.coupon.ObmeVoModelState

class UpdateFlyerTypeReducer(
    private val intent: ObmeVoIntent,
) : (ObmeVoModelState) -> ObmeVoModelState {
    override fun invoke(state: ObmeVoModelState): ObmeVoModelState {
        // Any other ObmeVoIntent subtype makes this cast throw ClassCastException.
        val (type) = intent as ObmeVoIntent.OnUpdateFlyerType
        return state.copy(type = type.name)
    }
}
