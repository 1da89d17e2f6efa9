/*
 * Kind picks one of two state updates. Kind 0 stores value as the verified number on a
 * code-verification state. Any other kind converts list arguments into an offer source on an
 * offers-list state. Each branch casts both the state and the value, so a wrong type throws
 * ClassCastException.
 */
package app.state.reducers2

import com.caltano.platform.feature.identity.presentation.codeverification.DefaultCodeVerificationViewModel.CodeVerificationModelState
import com.caltano.platform.ui.loyalty.cpgoffers.CpgOfferSource
import com.caltano.platform.ui.loyalty.cpgoffers.CpgOffersListArguments
import com.caltano.platform.ui.loyalty.cpgoffers.CpgOffersListModelState

class CpgOfferSourceReducer(
    private val value: Any?,
    private val kind: Int,
) : Function1<Any?, Any?> {

    override fun invoke(s: Any?): Any? = when (kind) {
        0 -> {
            (s as CodeVerificationModelState).copy(
                verifiedNumber = value as String,
            )
        }
        else -> {
            (s as CpgOffersListModelState).copy(
                source = when (val src = value as CpgOffersListArguments) {
                    is CpgOffersListArguments.ByLatLong -> CpgOfferSource.ByLatLong(src.lat, src.long)
                    is CpgOffersListArguments.ByUsaState -> CpgOfferSource.ByUSAState(src.usaState)
                    is CpgOffersListArguments.Redeemed -> CpgOfferSource.Redeemed
                    // All is matched by equality rather than by type. This when has no else
                    // branch, so any new argument subtype needs its own branch here.
                    CpgOffersListArguments.All -> CpgOfferSource.All
                },
            )
        }
    }
}
