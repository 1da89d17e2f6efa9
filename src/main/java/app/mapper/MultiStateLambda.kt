/*
 * Maps an input by a case fixed at construction: 0 ignores it and yields Unit, 1 and other cases
 * return state copies with the dialog or error cleared, and 2 wraps token data as a successful
 * phone verification.
 */
package app.mapper

import com.caltano.platform.domain.auth.firebase.FirebaseAuthenticator
import com.caltano.platform.feature.priretix.presentation.instore.PrireTixInStoreViewModelState
import com.caltano.platform.framework.mvi.CommonState

class MultiStateLambda(
    val case: Int
) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? = when (case) {
        0 -> Unit
        1 -> {
            (input as CommonState).copy(dialog = null)
        }
        2 -> FirebaseAuthenticator.VerifyPhoneNumberResult.Success(input as FirebaseAuthenticator.TokenData)
        else -> {
            (input as PrireTixInStoreViewModelState).copy(error = null)
        }
    }
}
