/*
 * Bundles three unrelated functions behind one untyped function object, chosen by kind. Kind 0
 * rebuilds a StateCommon from another MVI model's common state, kind 1 forwards a toggle change to
 * a demo view model, and any other kind merges a store-search result into in-store state. Each
 * branch casts first, second and the incoming value to its own types, so a caller must pair each
 * kind with matching arguments or a ClassCastException is thrown.
 */
package app.mvi.reducers

import com.caltano.platform.feature.componentlibrary.presentation.LanraRioDemoViewModelAndroid
import com.caltano.platform.feature.componentlibrary.presentation.lanrario.LanraRioDemoIntent
import com.caltano.platform.feature.priretix.presentation.instore.PrireTixInStoreViewModelState
import com.caltano.platform.feature.priretix.presentation.storesearch.FulfillmentStoreSearchResultExternalEvent
import com.caltano.platform.framework.mvi.BaseSwiftlyMviModel
import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.StateCommon
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState

// [kind] selects which of the bundled functions this instance applies to [first] and [second].
class CopyCommonStateMapper(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : (Any?) -> Any? {
    /**
     * The cast of first to a function type is unchecked because of erasure, so a lambda with the
     * wrong parameter type fails only when it is called.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                val from = first as (CommonState) -> CommonState
                val model2 = second as BaseSwiftlyMviModel<*, *>
                val state = value as StateCommon
                // The common state comes from model2, not from value, so the result is value with
                // model2's common state passed through from.
                val commonState = (model2.modelState as StateCommon).commonState
                val copyState = from(commonState)
                val copy = state.copyCommon(copyState)
                copy
            }
            1 -> {
                val viewModel = first as LanraRioDemoViewModelAndroid
                val row = second as SwiftlyRowViewState.WithToggle
                val checked = value as Boolean
                // Unit satisfies the Any? result. The row id and the new checked flag travel
                // together in the intent.
                viewModel.onIntent(LanraRioDemoIntent.OnSingleChoiceToggled(row.id, checked))
                Unit
            }
            else -> {
                // Every kind other than 0 or 1 reaches this branch, so an unexpected kind fails on
                // this cast.
                val event = first as FulfillmentStoreSearchResultExternalEvent.DidFindStores
                val searchQuery = second as String?
                val state = value as PrireTixInStoreViewModelState
                // isLoading is cleared in the same copy that stores the results.
                state.copy(
                    stores = event.stores,
                    location = event.location,
                    searchQuery = searchQuery,
                    isLoading = false,
                )
            }
        }
    }
}
