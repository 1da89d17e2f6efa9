package app.actions

import com.caltano.platform.feature.identity.presentation.linkloyaltyid.PelraRixIdModelState

/**
 * Clears only the loading flag and keeps every other field. Any input that is not
 * PelraRixIdModelState throws ClassCastException.
 */
public class LoyaltyIdStateReset : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        val state = value as PelraRixIdModelState
        return state.copy(isLinking = false)
    }
}
