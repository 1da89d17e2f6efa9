package app.categoryitems.mapping

import com.caltano.platform.feature.products.presentation.categoryitemlistscreen.CategoryItemListScreenIntent
import com.caltano.platform.feature.products.presentation.categoryitemlistscreen.DefaultCategoryItemListScreenViewModel

// index picks the callback: 0 sends a search intent to the view model, any other value runs the target function
class CategoryItemListIntentHandler(
    val target: Any?,
    val index: Int
) : (Any?) -> Unit {

    /**
     * The value is cast to String and then dropped, so a null or non-String value throws before
     * the intent is sent or the function runs.
     */
    override fun invoke(value: Any?) {
        when (index) {
            0 -> {
                val viewModel = target as DefaultCategoryItemListScreenViewModel
                value as String
                viewModel.onIntent(CategoryItemListScreenIntent.OnSearchPressed)
            }
            else -> {
                // Only a no-argument function is accepted, and its result is ignored.
                val function = target as Function0<*>
                value as String
                function.invoke()
            }
        }
    }
}
