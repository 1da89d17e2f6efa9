/*
 * Holds one captured value and, by kind, copies it into a store-details, loyalty-ID or
 * top-categories state, or uses it to send a back-pressed intent to the search view model. Each
 * branch casts captured to its own type, so a mismatched kind and captured value throws when
 * invoke runs.
 */
package app.state.updaters

import com.caltano.platform.domain.store.model.StoreDetailV2
import com.caltano.platform.feature.priretix.presentation.storedetails.DefaultStoreDetailsViewModelV2.StoreDetailsModelStateV2
import com.caltano.platform.feature.identity.presentation.linkloyaltyid.PelraRixIdIntent
import com.caltano.platform.feature.identity.presentation.linkloyaltyid.PelraRixIdIntent.OnLoyaltyIdScanned
import com.caltano.platform.feature.identity.presentation.linkloyaltyid.PelraRixIdModelState
import com.caltano.platform.feature.products.presentation.searchscreen.DefaultSearchScreenViewModel
import com.caltano.platform.feature.products.presentation.topcategories.TopCategoriesModelState
import com.caltano.platform.framework.mvi.CommonIntent

/** Shared function object; [kind] selects which lambda body runs. */
class DepartmentsAndLoyaltyLambda(
    val captured: Any?,
    val kind: Int,
) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                // The element type is erased at run time, so this cast checks only that captured
                // is an ArrayList.
                val departments = captured as ArrayList<Nothing>
                (p1 as StoreDetailsModelStateV2).copy(
                    departments = departments,
                )
            }
            1 -> {
                // Only an OnLoyaltyIdScanned intent works here, because any other intent type
                // fails the cast below.
                val intent = captured as PelraRixIdIntent
                (p1 as PelraRixIdModelState).copy(
                    loyaltyId = (intent as OnLoyaltyIdScanned).loyaltyId,
                )
            }
            2 -> {
                val viewModel = captured as DefaultSearchScreenViewModel
                p1 as String
                viewModel.onIntent(CommonIntent.OnBackPressed)
                Unit
            }
            else -> {
                // A null store gives a null storeId.
                val store = captured as StoreDetailV2?
                (p1 as TopCategoriesModelState).copy(
                    storeId = store?.id,
                )
            }
        }
    }
}
