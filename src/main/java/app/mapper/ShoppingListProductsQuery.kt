/*
 * Reads all product rows for the DTO's list id, running the query at once; with no matching rows
 * the result is an empty list.
 */
package app.mapper

import com.caltano.platform.data.shoppinglist.impl.SwiftlyShoppingListDb
import com.caltano.platform.data.shoppinglist.model.ShoppingListDto

class ShoppingListProductsQuery(val dto: ShoppingListDto) :
    (SwiftlyShoppingListDb) -> List<*> {
    override fun invoke(db: SwiftlyShoppingListDb): List<*> {
        val executeAsList = db.productQueries.selectProducts(dto.id).executeAsList()

        return executeAsList
    }
}
