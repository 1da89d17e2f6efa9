/*
 * Maps an input to a result chosen by caseId. Case 0 wraps a string in braces, case 1 empties a
 * product-list state's product lists, case 3 logs a tap, and the other cases return Unit.
 */
package app.compose.navigation

import com.caltano.platform.feature.products.presentation.productlist.ProductListModelState
import com.caltano.platform.util.logger

class ProductCardTapHandler(
    private val caseId: Int
) : (Any) -> Any {

    override fun invoke(state: Any): Any {
        return when (caseId) {

            0 -> {
                // Input "abc" becomes "{abc}"; a non-String input throws ClassCastException.
                val typedState = state as String
                "{$typedState}"
            }

            1 -> {
                val typedState = state as ProductListModelState
                // Only products and displayedProducts are cleared; all other state fields carry
                // over.
                typedState.copy(
                    products = emptyList(),
                    displayedProducts = emptyList()
                )
            }

            2-> {
                Unit
            }

            3 -> {
                logger.d("SwiftlyHProductCard 'Reg Price' tapped")
                Unit
            }

            else -> {
                Unit
            }
        }
    }
}
