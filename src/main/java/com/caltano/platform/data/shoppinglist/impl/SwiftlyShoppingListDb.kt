/*
 * Declares the shopping list database as a Transacter that exposes one queries object per table;
 * it is the receiver that the local data source's runAction works on.
 */
package com.caltano.platform.data.shoppinglist.impl

import app.cash.sqldelight.Transacter
import com.caltano.platform.data.shoppinglist.ActionQueries
import com.caltano.platform.data.shoppinglist.ShoppingListQueries
import com.caltano.platform.data.shoppinglist.WriteInActionQueries
import com.caltano.platform.data.shoppinglist.WriteInQueries

/** The shopping list database (as SQLDelight generates it; see datashoppinglist for its schema). */
interface SwiftlyShoppingListDb : Transacter {
    val shoppingListQueries: ShoppingListQueries
    val writeInQueries: WriteInQueries
    /**
     * Its rows pair with those of writeInActionQueries by correlation id.
     */
    val actionQueries: ActionQueries
    val writeInActionQueries: WriteInActionQueries
}
