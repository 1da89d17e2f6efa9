/*
 * Copies a captured value into one of four states chosen by kind: store coordinates, a loyalty ID
 * taken from typed input, a search query, or a coupons title. Each branch casts captured before
 * use, so the caller must pair each kind with a captured value of the matching type.
 */
package app.state.updaters

import com.caltano.platform.feature.priretix.presentation.storedetails.DefaultStoreDetailsViewModelV2.StoreDetailsModelStateV2
import com.caltano.platform.feature.identity.presentation.linkloyaltyid.PelraRixIdIntent
import com.caltano.platform.feature.identity.presentation.linkloyaltyid.PelraRixIdIntent.OnInputChanged
import com.caltano.platform.feature.identity.presentation.linkloyaltyid.PelraRixIdModelState
import com.caltano.platform.feature.products.presentation.searchscreen.SearchScreenModelState
import com.caltano.platform.flyers.presentation.allcoupons.ViewAllCouponsArguments
import com.caltano.platform.flyers.presentation.allcoupons.ViewAllCouponsModelState
import com.caltano.platform.util.coordinates.SwiftlyLatLong

/** Shared function object; [kind] selects which lambda body runs. */
class SearchAndCouponsStateLambda(
    val captured: Any?,
    val kind: Int,
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            // Captured may be null here, and a null value clears the store coordinates.
            0 -> (p1 as StoreDetailsModelStateV2).copy(
                storeCoordinates = captured as SwiftlyLatLong?,
            )
            1 -> {
                // Typed input also resets alreadyLinked to false, so no earlier linked status
                // survives an edit.
                val intent = captured as PelraRixIdIntent
                (p1 as PelraRixIdModelState).copy(
                    loyaltyId = (intent as OnInputChanged).input,
                    alreadyLinked = false,
                )
            }
            // Unlike kind 0, this branch needs captured to be a non-null String.
            2 -> (p1 as SearchScreenModelState).copy(
                searchQuery = captured as String
            )
            else -> {
                val arguments = captured as ViewAllCouponsArguments
                (p1 as ViewAllCouponsModelState).copy(
                    title = arguments.title,
                )
            }
        }
    }
}
