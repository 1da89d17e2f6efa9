/*
 * Picks by kind one of five conversions of an untyped argument: a wallet state with the bottom
 * dialog hidden, the shopping-list items query, a fixed UnknownError, a failed coupon card state
 * built from a description, or a TextRange rebuilt from a list.
 */
package actions

import androidx.compose.ui.text.TextRange
import com.caltano.platform.data.shoppinglist.impl.DefaultShoppingListLocalDataSource
import com.caltano.platform.data.shoppinglist.impl.SwiftlyShoppingListDb
import com.caltano.platform.domain.auth.SettingsInteractor.SettingsError.UnknownError
import com.caltano.platform.ui.componentCore.SwiftlyHCouponCardViewState
import com.caltano.platform.ui.loyalty.wallet.WalletModelState

class ShoppingListMultiFunction(
    val kind: Int
) : (Any?) -> Any {

    /**
     * Selects kind 1, the item query branch.
     */
    constructor(source: DefaultShoppingListLocalDataSource) : this(1)

    override fun invoke(p1: Any?): Any {
        return when (kind) {
            0 -> {
                (p1 as WalletModelState
                    ).run {
                    copy(
                        showBottomDialog = false,
                    )
                }
            }

            1 -> {
                DefaultShoppingListLocalDataSource.queryItems(
                    p1 as SwiftlyShoppingListDb
                )
            }
            2 -> {
                UnknownError
            }
            3 -> {
                SwiftlyHCouponCardViewState.Content.Failed.withDescription(p1 as String)
            }
            else -> {
                // restores a text range saved as [start, end]
                val (start, end) = (p1 as List<Any>)
                // Both elements must be Int: [2, 5] gives the range from offset 2 up to 5, and a
                // list with fewer than two elements throws on destructuring.
                TextRange(start = start as Int, end = end as Int)
            }
        }
    }
}
