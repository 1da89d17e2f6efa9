/*
 * Opens SQLDelight databases on Android through its SQLite driver, and lists the kinds of change
 * that the Action table records for sending.
 */
package com.caltano.platform.data.shoppinglist.impl.database

import android.content.Context
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import app.cash.sqldelight.driver.android.AndroidSqliteDriver

/** Opens a SQLDelight database file in the app's databases folder. */
class DatabaseDriverFactory(private val context: Context) {
    /**
     * The driver runs schema.create when the file is new and migrate when the file's stored
     * version is older. The name is the file's name, so each database needs its own.
     */
    fun createDriver(schema: SqlSchema<QueryResult.Value<Unit>>, name: String): SqlDriver =
        AndroidSqliteDriver(schema, context, name)
}

/** The kind of a change waiting to be sent to the shopping list API. */
enum class ActionTypeDb { Add, Remove, Check, UpdateQuantity, UpdateTitle, Complete }
