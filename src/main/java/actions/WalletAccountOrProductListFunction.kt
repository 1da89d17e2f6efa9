/*
 * Three lambdas picked by caseIndex: case 0 stores the captured shopper account in wallet state,
 * case 1 rebuilds the product component's search results from a captured shopping list, and any
 * other index maps a product list through the captured remote data source.
 */
package actions

import com.caltano.platform.data.products.impl.DefaultProductsRemoteDataSource
import com.caltano.platform.domain.auth.model.ShopperAccountWithAuthInfo
import com.caltano.platform.domain.shoppinglist.model.ShoppingList
import com.caltano.platform.domain.shoppinglist.model.ShoppingListItem
import com.caltano.platform.feature.products.presentation.productcomponent.ProductComponentModelState
import com.caltano.platform.ui.loyalty.wallet.WalletModelState

class WalletAccountOrProductListFunction(
    private val captured: Any?,
    private val caseIndex: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> run {
            val account = captured as ShopperAccountWithAuthInfo
            val state = p1 as WalletModelState
            state.copy(shopperAccount = account)
        }
        1 -> run {
            val shoppingList = captured as ShoppingList
            val state = p1 as ProductComponentModelState
            state.copy(
                searchResults = shoppingList.items.filterIsInstance<ShoppingListItem.Product>().map {
                    Pair(it.productId, it.isChecked)
                },
            )
        }
        else -> run {
            val source = captured as DefaultProductsRemoteDataSource
            // element type left open; List is covariant, so this fits any List parameter
            DefaultProductsRemoteDataSource.mapProductItems(source, p1 as List<Nothing>)
        }
    }
}
