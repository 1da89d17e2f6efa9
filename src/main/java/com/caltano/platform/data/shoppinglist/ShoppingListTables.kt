/*
 * Declares the row types of the shopping list database and the query classes that read and write
 * them, in SQLDelight's generated form. Every write runs its SQL on the SqlDriver and then
 * notifies the listeners of the table it touched, which makes any live Query on that table run
 * again. ShoppingListQueries and WriteInQueries notify through TransacterImpl. ActionQueries and
 * WriteInActionQueries hold the driver themselves and notify through the private SqlDriver.notify.
 * An Action row and a WriteInAction row that share a correlation id make up one waiting change.
 */
package com.caltano.platform.data.shoppinglist

import app.cash.sqldelight.ColumnAdapter
import app.di.factories.ActionCursorMapper
import app.di.factories.ActionFactory
import app.di.factories.ActionInsertBinder
import app.di.factories.ItemQuantityBinder
import app.di.factories.TripleCursorMapper
import app.di.factories.WriteInActionFactory
import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import com.caltano.platform.data.shoppinglist.impl.database.ActionTypeDb
import com.caltano.platform.feature.core.products.model.PricingError
import com.caltano.platform.feature.core.products.model.PricingTemplate
import com.caltano.platform.feature.core.products.model.ProductFlag

// The rows and queries of the shopping list database (SwiftlyShoppingListDb), in the form SQLDelight
// generates them from its .sq files.

/** A shopper's list; a new one is active until it is completed. */
data class ShoppingList(val id: String, val title: String, val isActive: Boolean = true)

/** A typed-in item of a list. */
data class WriteIn(
    val id: String,
    val shoppingListId: String,
    val title: String,
    val quantity: Double,
    val checked: Boolean,
    val position: Long,
)

/** A change of a list that waits to be sent to the shopping list API. */
data class Action(val correlationId: String, val shoppingListId: String, val ActionType: ActionTypeDb?) {
    /**
     * Converts the ActionType column between ActionTypeDb and the String the table stores;
     * ActionQueries carries it.
     */
    class Adapter(val ActionTypeAdapter: ColumnAdapter<ActionTypeDb, String>)
}

/** The item a waiting change is about; [title] is the item's title for an add or a rename. */
data class WriteInAction(val id: String, val itemId: String, val title: String)

/** A product item of a list. */
data class Product(
    val id: String,
    val productId: String,
    val shoppingListId: String,
    val checked: Boolean,
    val title: String,
    val note: String?,
    val imageUrl: String?,
    val brand: String?,
    val isAvailable: Boolean,
    val isTaxable: Boolean,
    val sortOrder: Long,
    val unitLabel: String?,
    val barcode: String?,
    val sku: String?,
    val lineNote: String?,
    val pricingTemplate: PricingTemplate?,
    val pricingError: PricingError?,
    val productFlag: ProductFlag?,
    val quantity: Double,
    val categories: String,
) {
    /**
     * Column adapters for the flag, pricing error and pricing template columns, each stored as a
     * String.
     */
    class Adapter(
        val flagsAdapter: ColumnAdapter<ProductFlag, String>,
        val pricingErrorAdapter: ColumnAdapter<PricingError, String>,
        val pricingTemplateAdapter: ColumnAdapter<PricingTemplate, String>,
    )
}

/** A product added to a list, waiting to be sent with its Action. */
data class ProductAction(
    val id: String,
    val itemId: String,
    val productId: String,
    val imageUrl: String?,
    val title: String,
    val aisle: String?,
    val department: String?,
    val isSponsored: Boolean,
    val hasCoupons: Boolean,
    val price: String?,
    val promo: String?,
    val qualificationInfo: String?,
    val validityInfo: String?,
    val pricingTemplate: PricingTemplate?,
    val pricingError: PricingError?,
    val productFlag: ProductFlag?,
    val categories: String,
) {
    class Adapter(
        val flagsAdapter: ColumnAdapter<ProductFlag, String>,
        val pricingErrorAdapter: ColumnAdapter<PricingError, String>,
        val pricingTemplateAdapter: ColumnAdapter<PricingTemplate, String>,
    )
}

/** A list's items in the shopper's order. */
data class Reorder(val shoppingListId: String, val Ids: List<String>) {
    /**
     * The ids are stored in one String column through IdsAdapter.
     */
    class Adapter(val IdsAdapter: ColumnAdapter<List<String>, String>)
}

/**
 * Reads and writes the ShoppingList table, whose rows hold only id, title and whether the list is
 * active.
 */
class ShoppingListQueries(driver: SqlDriver) : TransacterImpl(driver) {
    /**
     * Rows come back in rowid order, which follows the order of insertion, so lists keep the order
     * they were created in.
     */
    fun selectAll(): Query<ShoppingList> =
        Query(-1405641125, arrayOf("ShoppingList"), driver, "ShoppingList.sq", "selectAll",
            "SELECT id, title, isActive FROM ShoppingList ORDER BY rowid") { cursor ->
            ShoppingList(cursor.getString(0)!!, cursor.getString(1)!!, cursor.getBoolean(2)!!)
        }

    fun insert(id: String, title: String, isActive: Boolean) {
        driver.execute(1174923150, "INSERT INTO ShoppingList(id, title, isActive) VALUES (?, ?, ?)", 3) {
            bindString(0, id)
            bindString(1, title)
            bindBoolean(2, isActive)
        }
        // The notification carries the same identifier as the statement; listeners of
        // ShoppingList, such as selectAll, run again.
        notifyQueries(1174923150) { emit -> emit("ShoppingList") }
    }

    /**
     * Used to complete a list; its items are left in place.
     */
    fun updateIsActive(isActive: Boolean, id: String) {
        driver.execute(-1287364190, "UPDATE ShoppingList SET isActive = ? WHERE id = ?", 2) {
            bindBoolean(0, isActive)
            bindString(1, id)
        }
        notifyQueries(-1287364190) { emit -> emit("ShoppingList") }
    }
}

/**
 * Reads and writes the typed-in items, and every write notifies the listeners of the WriteIn
 * table.
 */
class WriteInQueries(driver: SqlDriver) : TransacterImpl(driver) {
    fun selectByList(shoppingListId: String): Query<WriteIn> = SelectByListQuery(shoppingListId) { cursor ->
        WriteIn(cursor.getString(0)!!, cursor.getString(1)!!, cursor.getString(2)!!, cursor.getDouble(3)!!,
            cursor.getBoolean(4)!!, cursor.getLong(5)!!)
    }

    /** Adds the item after the list's last one. */
    fun insert(id: String, shoppingListId: String, title: String, quantity: Double) {
        // The position is computed in the same statement: with positions 0, 1 and 4 in the list,
        // the new item gets 5, and in an empty list MAX is NULL so COALESCE gives 0. The list id
        // is bound twice, once for the row and once for the subquery.
        driver.execute(-93128765,
            "INSERT INTO WriteIn(id, shoppingListId, title, quantity, checked, position) " +
                "VALUES (?, ?, ?, ?, 0, (SELECT COALESCE(MAX(position) + 1, 0) FROM WriteIn WHERE shoppingListId = ?))", 5) {
            bindString(0, id)
            bindString(1, shoppingListId)
            bindString(2, title)
            bindDouble(3, quantity)
            bindString(4, shoppingListId)
        }
        notifyQueries(-93128765) { emit -> emit("WriteIn") }
    }

    fun updateChecked(checked: Boolean, id: String) {
        driver.execute(1503389172, "UPDATE WriteIn SET checked = ? WHERE id = ?", 2) {
            bindBoolean(0, checked)
            bindString(1, id)
        }
        notifyQueries(1503389172) { emit -> emit("WriteIn") }
    }

    fun updateQuantity(quantity: Double, id: String) {
        // Binding is left to ItemQuantityBinder, applied to the statement; the SQL takes quantity
        // at index 0 and id at index 1.
        driver.execute(-1923468544, "UPDATE WriteIn SET quantity = ? WHERE id = ?", 2) { ItemQuantityBinder(id, quantity)(this) }
        notifyQueries(-1923468544) { emit -> emit("WriteIn") }
    }

    fun updateTitle(title: String, id: String) {
        driver.execute(1478110370, "UPDATE WriteIn SET title = ? WHERE id = ?", 2) {
            bindString(0, title)
            bindString(1, id)
        }
        notifyQueries(1478110370) { emit -> emit("WriteIn") }
    }

    /**
     * Positions are not renumbered, so a gap stays, and a later insert still goes after the
     * highest position.
     */
    fun delete(id: String) {
        driver.execute(-2130651062, "DELETE FROM WriteIn WHERE id = ?", 1) { bindString(0, id) }
        notifyQueries(-2130651062) { emit -> emit("WriteIn") }
    }

    /**
     * Bound to one list id but listening on the whole WriteIn table, so a write to any list makes
     * it run again.
     */
    private inner class SelectByListQuery<out T : Any>(
        val shoppingListId: String,
        mapper: (SqlCursor) -> T,
    ) : Query<T>(mapper) {
        override fun addListener(listener: Listener) = driver.addListener("WriteIn", listener = listener)

        override fun removeListener(listener: Listener) = driver.removeListener("WriteIn", listener = listener)

        /**
         * Ordered by position, so items show in the order they were added.
         */
        override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
            driver.executeQuery(-1207640437,
                "SELECT id, shoppingListId, title, quantity, checked, position FROM WriteIn WHERE shoppingListId = ? ORDER BY position",
                mapper, 1) { bindString(0, shoppingListId) }
    }
}

/** Tells the listeners of the tables [tableProvider] names that they changed. */
private fun SqlDriver.notify(tableProvider: ((String) -> Unit) -> Unit) {
    // Collects the table names the provider emits, then notifies them all in one notifyListeners
    // call; emit("Action") ends as notifyListeners("Action").
    val tables = mutableListOf<String>()
    tableProvider { tables += it }
    notifyListeners(*tables.toTypedArray())
}

/** The changes of the lists that wait to be sent to the shopping list API, oldest first. */
class ActionQueries(val driver: SqlDriver, private val adapter: Action.Adapter) {
    /**
     * Has the same shape as TransacterImpl.notifyQueries, so the writes below read as they do in
     * the generated classes; the identifier plays no part in the notification.
     */
    fun notifyQueries(identifier: Int, tableProvider: ((String) -> Unit) -> Unit) = driver.notify(tableProvider)

    /**
     * Oldest first by rowid; each row is built by ActionCursorMapper and cast to Action.
     */
    fun selectAll(): Query<Action> =
        Query(-1106302913, arrayOf("Action"), driver, "Action.sq", "selectAll",
            "SELECT correlationId, shoppingListId, ActionType FROM Action ORDER BY rowid") { cursor ->
            ActionCursorMapper(ActionFactory(0), this)(cursor) as Action
        }

    fun insert(correlationId: String, shoppingListId: String, actionType: ActionTypeDb) {
        driver.execute(-1954733412, "INSERT INTO Action(correlationId, shoppingListId, ActionType) VALUES (?, ?, ?)", 3) {
            // Binding is left to ActionInsertBinder, which is given the values and this
            // ActionQueries with its adapter for the ActionType column.
            ActionInsertBinder(correlationId, shoppingListId, actionType, this@ActionQueries)(this)
        }
        notifyQueries(-1954733412) { emit -> emit("Action") }
    }

    /**
     * Deletes the Action row only; its WriteInAction row goes in a separate delete.
     */
    fun delete(correlationId: String) {
        driver.execute(1350210561, "DELETE FROM Action WHERE correlationId = ?", 1) { bindString(0, correlationId) }
        notifyQueries(1350210561) { emit -> emit("Action") }
    }
}

/** The items of the waiting changes, by the change's correlation id. */
class WriteInActionQueries(val driver: SqlDriver) {
    /**
     * Has the same shape as ActionQueries.notifyQueries.
     */
    fun notifyQueries(identifier: Int, tableProvider: ((String) -> Unit) -> Unit) = driver.notify(tableProvider)

    /**
     * The id is the correlation id of the Action the row belongs to.
     */
    fun selectById(id: String): Query<WriteInAction> =
        SelectByIdQuery(id) { cursor -> TripleCursorMapper(WriteInActionFactory(0))(cursor) as WriteInAction }

    /**
     * title is the new title for an add or a rename, and empty for a check, a quantity change or a
     * removal.
     */
    fun insert(id: String, itemId: String, title: String) {
        driver.execute(-1279404226, "INSERT INTO WriteInAction(id, itemId, title) VALUES (?, ?, ?)", 3) {
            bindString(0, id)
            bindString(1, itemId)
            bindString(2, title)
        }
        notifyQueries(-1279404226) { emit -> emit("WriteInAction") }
    }

    fun delete(id: String) {
        driver.execute(-1015187650, "DELETE FROM WriteInAction WHERE id = ?", 1) { bindString(0, id) }
        notifyQueries(-1015187650) { emit -> emit("WriteInAction") }
    }

    /**
     * Listens on the whole WriteInAction table, whatever id it was built with.
     */
    private inner class SelectByIdQuery<out T : Any>(val id: String, mapper: (SqlCursor) -> T) : Query<T>(mapper) {
        override fun addListener(listener: Listener) = driver.addListener("WriteInAction", listener = listener)

        override fun removeListener(listener: Listener) = driver.removeListener("WriteInAction", listener = listener)

        override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
            driver.executeQuery(-1733458116, "SELECT id, itemId, title FROM WriteInAction WHERE id = ?", mapper, 1) { bindString(0, id) }
    }
}
