/*
 * Runs ShoppingListItemsTransaction inside one database transaction and reports the result as an
 * Outcome value instead of letting it throw.
 */
package app.mapper

import com.caltano.platform.data.shoppinglist.impl.DefaultShoppingListLocalDataSource
import com.caltano.platform.data.shoppinglist.impl.SwiftlyShoppingListDb
import com.caltano.platform.data.shoppinglist.model.ShoppingListDto
import com.caltano.platform.domain.shoppinglist.model.ShoppingListItem
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.outcome.Outcome

class ShoppingListReplaceTransaction(
    val dto: ShoppingListDto,
    val items: List<ShoppingListItem>,
    val dataSource: DefaultShoppingListLocalDataSource,
) : (SwiftlyShoppingListDb) -> Any {
    override fun invoke(db: SwiftlyShoppingListDb): Any {
        return try {
            db.transaction(body = ShoppingListItemsTransaction(db, dto, items, dataSource))
            Outcome.Success(Unit)
        } catch (e: Exception) {
            // Any Exception from the transaction becomes Outcome.Error holding that exception's
            // cause, which is null when the exception has none.
            Outcome.Error(Error.Unknown(e.cause))
        }
    }
}
