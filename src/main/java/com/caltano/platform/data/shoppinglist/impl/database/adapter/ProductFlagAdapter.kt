/*
 * Stores a ProductFlag in one text column as code and texts joined by "||", and decode splits on
 * that separator. For example, code "A" with texts "B" encodes to "A||B" and decodes back.
 */
package com.caltano.platform.data.shoppinglist.impl.database.adapter

import app.cash.sqldelight.ColumnAdapter
import com.caltano.platform.feature.core.products.model.ProductFlag

internal class ProductFlagAdapter : ColumnAdapter<ProductFlag, String> {

    override fun decode(databaseValue: String) = ProductFlag(
        code = databaseValue.split(SEPARATOR)[0],
        texts = databaseValue.split(SEPARATOR)[1]
    )

    override fun encode(value: ProductFlag) = with(value) { "$code$SEPARATOR$texts" }

    companion object {
        val SEPARATOR = "||"
    }
}
