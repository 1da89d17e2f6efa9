/*
 * Declares the SQLite schema of the shopping list database and the class that implements
 * SwiftlyShoppingListDb over a SQLDelight driver. Callers reach both through extensions on
 * SwiftlyShoppingListDb::class: first schema, to make the driver, then newInstance with that
 * driver and the row adapters. The implementation holds one query object per group of statements,
 * all on the same driver. It inherits transactions from TransacterImpl, so work across groups can
 * run in one transaction.
 */
package com.caltano.platform.data.shoppinglist.impl.datashoppinglist

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import com.caltano.platform.data.shoppinglist.Action
import com.caltano.platform.data.shoppinglist.ActionQueries
import com.caltano.platform.data.shoppinglist.WriteInActionQueries
import com.caltano.platform.data.shoppinglist.Product
import com.caltano.platform.data.shoppinglist.ProductAction
import com.caltano.platform.data.shoppinglist.Reorder
import com.caltano.platform.data.shoppinglist.ShoppingListQueries
import com.caltano.platform.data.shoppinglist.WriteInQueries
import com.caltano.platform.data.shoppinglist.impl.SwiftlyShoppingListDb
import kotlin.reflect.KClass

/**
 * Lets callers hand the schema to DatabaseDriverFactory.createDriver without seeing the private
 * implementation class.
 */
internal val KClass<SwiftlyShoppingListDb>.schema: SqlSchema<QueryResult.Value<Unit>>
    get() = SwiftlyShoppingListDbImpl.Schema

/**
 * The driver passed here should be built from the same schema, or the queries meet tables that
 * don't exist.
 */
internal fun KClass<SwiftlyShoppingListDb>.newInstance(
    driver: SqlDriver,
    ActionAdapter: Action.Adapter,
    ProductActionAdapter: ProductAction.Adapter,
    ProductAdapter: Product.Adapter,
    ReorderAdapter: Reorder.Adapter,
): SwiftlyShoppingListDb = SwiftlyShoppingListDbImpl(driver, ActionAdapter, ProductActionAdapter, ProductAdapter, ReorderAdapter)

private class SwiftlyShoppingListDbImpl(
    driver: SqlDriver,
    val ActionAdapter: Action.Adapter,
    val ProductActionAdapter: ProductAction.Adapter,
    val ProductAdapter: Product.Adapter,
    val ReorderAdapter: Reorder.Adapter,
) : TransacterImpl(driver), SwiftlyShoppingListDb {
    // Each query object keeps the driver it is given. Because all four share one driver, a
    // transaction opened on this database covers all of them.
    override val shoppingListQueries = ShoppingListQueries(driver)
    override val writeInQueries = WriteInQueries(driver)
    // The action queries are the only ones here that take an adapter, which converts the Action
    // table's typed column.
    override val actionQueries = ActionQueries(driver, ActionAdapter)
    override val writeInActionQueries = WriteInActionQueries(driver)

    object Schema : SqlSchema<QueryResult.Value<Unit>> {
        // The driver records version 1 in a new file. create runs only for a new file, so changing
        // the tables below leaves existing files as they were.
        override val version: Long = 1

        override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
            // Each statement runs on its own and unprepared: a null identifier keeps the driver
            // from caching it, and 0 means no bound parameters. The tables carry no foreign keys;
            // rows link to a list by the shoppingListId text. Reorder keeps one row per list, with
            // its Ids column as a single text value.
            listOf(
                "CREATE TABLE ShoppingList (id TEXT NOT NULL PRIMARY KEY, title TEXT NOT NULL, isActive INTEGER NOT NULL)",
                "CREATE TABLE WriteIn (id TEXT NOT NULL PRIMARY KEY, shoppingListId TEXT NOT NULL, title TEXT NOT NULL, " +
                    "quantity REAL NOT NULL, checked INTEGER NOT NULL, position INTEGER NOT NULL)",
                "CREATE TABLE Product (id TEXT NOT NULL PRIMARY KEY, productId TEXT NOT NULL, shoppingListId TEXT NOT NULL, " +
                    "checked INTEGER NOT NULL, title TEXT NOT NULL, note TEXT, imageUrl TEXT, brand TEXT, isAvailable INTEGER NOT NULL, " +
                    "isTaxable INTEGER NOT NULL, sortOrder INTEGER NOT NULL, unitLabel TEXT, barcode TEXT, sku TEXT, lineNote TEXT, " +
                    "pricingTemplate TEXT, pricingError TEXT, productFlag TEXT, quantity REAL NOT NULL, categories TEXT NOT NULL)",
                "CREATE TABLE Action (correlationId TEXT NOT NULL PRIMARY KEY, shoppingListId TEXT NOT NULL, ActionType TEXT)",
                "CREATE TABLE WriteInAction (id TEXT NOT NULL, itemId TEXT NOT NULL, title TEXT NOT NULL)",
                "CREATE TABLE ProductAction (id TEXT NOT NULL, itemId TEXT NOT NULL, productId TEXT NOT NULL, imageUrl TEXT, " +
                    "title TEXT NOT NULL, aisle TEXT, department TEXT, isSponsored INTEGER NOT NULL, hasCoupons INTEGER NOT NULL, " +
                    "price TEXT, promo TEXT, qualificationInfo TEXT, validityInfo TEXT, pricingTemplate TEXT, pricingError TEXT, " +
                    "productFlag TEXT, categories TEXT NOT NULL)",
                "CREATE TABLE Reorder (shoppingListId TEXT NOT NULL PRIMARY KEY, Ids TEXT NOT NULL)",
            ).forEach { driver.execute(null, it, 0) }
            // Returns the value form of the result, as the schema's QueryResult.Value type
            // requires, because create does its work synchronously.
            return QueryResult.Unit
        }

        override fun migrate(driver: SqlDriver, oldVersion: Long, newVersion: Long, vararg callbacks: AfterVersion) =
            QueryResult.Unit
    }
}
