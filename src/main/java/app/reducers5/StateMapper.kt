/*
 * Chooses one of three mappings by kind: 0 clears the error inside the common part of the phone
 * sign-in state, 1 clears the selection and dialog fields of the mutable configuration state, and
 * any other kind builds a qualified loaded product card view state from a string.
 */
package app.reducers5

import com.caltano.platform.feature.debugmenu.presentation.DefaultMutableConfigurationViewModel.MutableConfigurationState
import com.caltano.platform.feature.identity.presentation.signinwithphone.DefaultSignInWithPhoneViewModel.SignInWithPhoneModelState
import com.caltano.platform.ui.componentCore.SwiftlyHProductCardViewState

class StateMapper(
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> {
                val state = o as SignInWithPhoneModelState
                // The nested common object is copied as well, so only its error changes and every
                // other field of both objects is kept.
                return state.copy(common = state.common.copy(error = null))
            }
            1 -> {
                val state = o as MutableConfigurationState
                return state.copy(
                    selectedKey = null,
                    selectedValue = null,
                    errorMessage = null,
                    dialogTitle = null,
                )
            }
            else -> return SwiftlyHProductCardViewState.Loaded.Qualified.create(o as String)
        }
    }
}
