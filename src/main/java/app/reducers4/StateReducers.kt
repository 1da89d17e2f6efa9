/*
 * Each variant returns a copy of its state type with one field reset, except variant 2, which only
 * accepts a String and returns Unit.
 */
package app.reducers4

import com.caltano.platform.feature.identity.presentation.signinwithphone.DefaultSignInWithPhoneViewModel
import com.caltano.platform.flyers.presentation.list.FlyersListModelState
import com.caltano.platform.ui.brandlandingpage.presentation.video.BriveTecPageVideoModelState

/** Model-state reducers and a no-op text callback, selected by [variant]. */
class StateReducers(val variant: Int) : (Any) -> Any {
    /**
     * Variants 0, 1 and 2 are matched exactly; every other value, including negatives, selects the
     * flyers list reducer.
     */
    override fun invoke(p1: Any): Any = when (variant) {
        0 -> {
            val state = p1 as BriveTecPageVideoModelState
            state.copy(isLoading = false)
        }

        1 -> {
            val state = p1 as DefaultSignInWithPhoneViewModel.SignInWithPhoneModelState
            state.copy(
                enableNavigationToNextStep = false,
            )
        }

        2 -> {
            // The cast only checks the argument's type; anything other than a String throws
            // ClassCastException.
            p1 as String
            Unit
        }

        else -> {
            val state = p1 as FlyersListModelState
            state.copy(pendingDeeplink = null)
        }
    }
}
