package shoppinglist

import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState
import com.caltano.platform.ui.shoppinglist.components.activeshoppinglist.DefaultActiveShoppingListViewModel

class MultiActionHandler(
    private val mode: Int,
    private val firstString: Any?,
    private val secondString: Any?,
) : (Any?) -> Any? {
    /**
     * Arguments are cast according to mode, so a type that does not match the mode throws
     * ClassCastException.
     */
    override fun invoke(input: Any?): Any? = when (mode) {
        // Mode 0 sets writeInEdit to the pair of the two strings. Any other mode returns Unit.
        0 -> (input as DefaultActiveShoppingListViewModel.ActiveShoppingListModelState)
            .copy(writeInEdit = (firstString as String) to (secondString as String))
        else -> {
            // The caller's list is changed in place, so repeats are only caught across calls that
            // share this list.
            val seen = firstString as MutableList<String>
            val state = secondString as SwiftlyAdPlacementViewState.Multiple
            // Each impression id is reported only once.
            (input as String)
                .also { impressionId -> if (!seen.contains(impressionId)) { seen.add(impressionId); state.onImpressionEvent.invoke(impressionId, null, null) } }
                .let { Unit }
        }
    }
}
