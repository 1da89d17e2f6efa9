/*
 * Dispatches on the caseId fixed at construction. Case 0 formats a string, case 1 copies a
 * product-list state, and the other cases return Unit, with the fallback also writing a debug log.
 */
package app.compose.navigation

import com.caltano.platform.feature.products.presentation.productlist.ProductListModelState
import com.caltano.platform.util.logger

class ProductCardLogHandler(
    private val caseId: Int
) : (Any) -> Any {

    override fun invoke(input: Any): Any {
        return when (caseId) {

            0 -> {
                val typedState = input as String
                // Braces are literal text: input "id" yields "id={id}"; a non-String input throws
                // ClassCastException.
                val formatted = "$typedState={$typedState}"
                formatted
            }

            1 -> {
                val state= input as ProductListModelState
                state.copy(filters = state.filters)
            }

            2 -> {
                Unit
            }

            else -> {
                val state= input as String
                logger.d("did tap")
                Unit
            }
        }
    }
}
