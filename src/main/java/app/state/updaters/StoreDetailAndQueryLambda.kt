/*
 * Copies a captured store into a store-details state, or a captured string into a search query, as
 * kind selects.
 */
package app.state.updaters

import com.caltano.platform.domain.store.model.StoreDetailV2
import com.caltano.platform.feature.priretix.presentation.storedetails.DefaultStoreDetailsViewModelV2.StoreDetailsModelStateV2
import com.caltano.platform.feature.products.presentation.searchscreen.SearchScreenModelState

/** Shared function object; [kind] selects which lambda body runs. */
class StoreDetailAndQueryLambda(
    val captured: Any?,
    val kind: Int,
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        // Any kind other than 0 takes the query branch.
        return when (kind) {
            0 -> {
                // The name comes from the same store, so storeName matches storeDetails after this
                // copy.
                val store = captured as StoreDetailV2
                (p1 as StoreDetailsModelStateV2).copy(
                    storeDetails = store,
                    storeName = store.name,
                )
            }
            else -> (p1 as SearchScreenModelState).copy(
                searchQuery = captured as String,
            )
        }
    }
}
