/*
 * Gives callers access to the SwiftlyShoppingListDb database through perform, which opens the
 * database on first use and then runs the caller's block against it. initDatabase creates a driver
 * from the database schema for one fixed file name. It then builds the instance with column
 * adapters for the Action, ProductAction, Product and Reorder tables. The lateinit field is the
 * only shared state, so perform must call initDatabase before the block reads it.
 */
package com.caltano.platform.data.shoppinglist.impl.database

import com.caltano.platform.data.shoppinglist.Action
import com.caltano.platform.data.shoppinglist.Product
import com.caltano.platform.data.shoppinglist.ProductAction
import com.caltano.platform.data.shoppinglist.Reorder
import com.caltano.platform.data.shoppinglist.impl.SwiftlyShoppingListDb
import com.caltano.platform.data.shoppinglist.impl.database.adapter.ActionTypeAdapter
import com.caltano.platform.data.shoppinglist.impl.database.adapter.IdsListAdapter
import com.caltano.platform.data.shoppinglist.impl.database.adapter.PricingErrorAdapter
import com.caltano.platform.data.shoppinglist.impl.database.adapter.PricingTemplateAdapter
import com.caltano.platform.data.shoppinglist.impl.database.adapter.ProductFlagAdapter
import com.caltano.platform.data.shoppinglist.impl.datashoppinglist.newInstance
import com.caltano.platform.data.shoppinglist.impl.datashoppinglist.schema

internal class ShoppingListDb(
    private val databaseDriverFactory: DatabaseDriverFactory
) {

    /**
     * Assigned only in initDatabase; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var dataBase: SwiftlyShoppingListDb

    // Opens the database lazily on first use.
    private suspend fun initDatabase() {
        // Later calls reuse the first instance, so the driver is created once per ShoppingListDb.
        if (this::dataBase.isInitialized) return
        val driver = databaseDriverFactory.createDriver(
            SwiftlyShoppingListDb::class.schema,
            "swiftly_shopping_list.db"
        )

        // Product and ProductAction get the same three adapters, so flags, pricing errors and
        // templates are stored in the same format in both tables.
        dataBase = SwiftlyShoppingListDb::class.newInstance(
            driver,
            ActionAdapter = Action.Adapter(
                ActionTypeAdapter = ActionTypeAdapter()
            ),
            ProductActionAdapter = ProductAction.Adapter(
                flagsAdapter = ProductFlagAdapter(),
                pricingErrorAdapter = PricingErrorAdapter(),
                pricingTemplateAdapter = PricingTemplateAdapter()
            ),
            ProductAdapter = Product.Adapter(
                flagsAdapter = ProductFlagAdapter(),
                pricingErrorAdapter = PricingErrorAdapter(),
                pricingTemplateAdapter = PricingTemplateAdapter()
            ),
            ReorderAdapter = Reorder.Adapter(
                IdsAdapter = IdsListAdapter()
            )
        )
    }

    /**
     * Runs block with the database as its receiver and returns whatever the block returns.
     */
    suspend fun <T> perform(
        block: suspend SwiftlyShoppingListDb.() -> T
    ): T {
        initDatabase()
        return block(dataBase)
    }
}
