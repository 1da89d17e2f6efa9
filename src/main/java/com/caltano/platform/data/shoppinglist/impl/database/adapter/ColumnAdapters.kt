/*
 * Column adapters that let SQLDelight store enums, lists of ids and pricing errors as text and
 * read them back.
 */
package com.caltano.platform.data.shoppinglist.impl.database.adapter

import app.cash.sqldelight.ColumnAdapter
import com.caltano.platform.data.shoppinglist.impl.database.ActionTypeDb
import com.caltano.platform.feature.core.products.model.PricingError
import com.caltano.platform.feature.core.products.model.PricingTemplate

internal class ActionTypeAdapter : ColumnAdapter<ActionTypeDb, String> {
    /**
     * valueOf throws IllegalArgumentException for a name that no constant has. Stored text must
     * therefore match an ActionTypeDb name exactly, case included.
     */
    override fun decode(databaseValue: String) = ActionTypeDb.valueOf(databaseValue)

    override fun encode(value: ActionTypeDb) = value.name
}

/** A list of ids stored as one comma-joined string. */
internal class IdsListAdapter : ColumnAdapter<List<String>, String> {
    /**
     * Splitting "a,b" gives [a, b]. An empty column splits into one empty piece, which the filter
     * drops, so it reads back as an empty list. An id must hold no comma to come back whole.
     */
    override fun decode(databaseValue: String) = databaseValue.split(',').filter { it.isNotEmpty() }

    override fun encode(value: List<String>) = value.joinToString(",")
}

internal class PricingErrorAdapter : ColumnAdapter<PricingError, String> {
    override fun decode(databaseValue: String) = PricingError(databaseValue)

    /**
     * Only the code is stored, and decode rebuilds the error from that code alone.
     */
    override fun encode(value: PricingError) = value.code
}

internal class PricingTemplateAdapter : ColumnAdapter<PricingTemplate, String> {
    /**
     * Same rule as ActionTypeAdapter: text that names no constant throws on read.
     */
    override fun decode(databaseValue: String) = PricingTemplate.valueOf(databaseValue)

    override fun encode(value: PricingTemplate) = value.name
}
