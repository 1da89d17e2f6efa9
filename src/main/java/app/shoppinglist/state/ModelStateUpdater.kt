/*
 * Applies one of three model-state changes chosen by kind, casting the untyped target and state to
 * the types that branch needs. Kind 0 and the fallback return new copies of immutable state. Kind
 * 1 changes the schedule it receives and returns that same object. A kind paired with the wrong
 * target or state type throws ClassCastException.
 */
package app.shoppinglist.state

import com.caltano.platform.domain.shoppinglist.model.ShoppingList
import com.caltano.platform.domain.shoppinglist.model.ShoppingListItem.Offer
import com.caltano.platform.flyers.presentation.fullscreen.FullscreenFlyerModelState
import com.caltano.platform.ui.shoppinglist.components.completedshoppinglist.DefaultCompletedShoppingListViewModel.CompletedShoppingListModelState
import com.urbanairship.automation.engine.AutomationScheduleData
import com.urbanairship.automation.engine.AutomationScheduleState

internal class ModelStateUpdater(
    private val kind: Int,
    private val target: Any,
) : (Any?) -> Any? {
    override fun invoke(modelState: Any?): Any? {
        return when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val items = target as List<Nothing>
                (modelState as CompletedShoppingListModelState).copy(
                    items = items
                )
            }
            1 -> {
                val data = modelState as AutomationScheduleData
                val now = System.currentTimeMillis()
                // Only a prepared schedule moves on to executing
                if (data.isInState(listOf(AutomationScheduleState.PREPARED))) {
                    // The schedule is changed in place: c becomes EXECUTING and d takes the time
                    // read before the check. A schedule in any other state comes back untouched.
                    data.c = AutomationScheduleState.EXECUTING
                    data.d = now
                }
                data
            }
            else -> {
                val shoppingList = target as ShoppingList
                (modelState as FullscreenFlyerModelState).copy(
                    pairs = shoppingList.items.filterIsInstance<Offer>().map {
                        // Only Offer items pass the filter, so a list with one checked offer and
                        // one other item gives a single pair (offerId, true).
                        it.offerId to it.isChecked
                    }
                )
            }
        }
    }
}
