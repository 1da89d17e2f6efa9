package shoppinglist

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
        // Mode 0 sets writeInEdit to the pair of the two strings. Any other mode reported an ad list's
        // impressions, once per id, on an ad placement's view state that is not in the build.
        0 -> (input as DefaultActiveShoppingListViewModel.ActiveShoppingListModelState)
            .copy(writeInEdit = (firstString as String) to (secondString as String))
        else -> error("mode $mode: the ad placement's view state is not in the build")
    }
}
