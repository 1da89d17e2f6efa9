/*
 * Maps one SQL cursor row into a ProductAction, reading columns 0 to 16 by position and decoding
 * three of them through column adapters from the queries object.
 */
package app.di.factories

import app.cash.sqldelight.db.SqlCursor
import com.caltano.platform.data.shoppinglist.ProductAction
import com.caltano.platform.data.shoppinglist.ProductActionQueries

class ProductActionMapper(val parent: TopBarFocusLambda, val queries: ProductActionQueries) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // The adapter is read once per row and reused for the three decodes below.
        val adapter = queries.productActionAdapter
        val cursor = p1 as SqlCursor
        // Columns 0, 1, 2, 4 and 16 and the booleans 7 and 8 throw NullPointerException when null;
        // a null in column 13, 14 or 15 skips its decode and yields null.
        return ProductAction(
                cursor.getString(0)!!,
                cursor.getString(1)!!,
                cursor.getString(2)!!,
                cursor.getString(3),
                cursor.getString(4)!!,
                cursor.getString(5),
                cursor.getString(6),
                cursor.getBoolean(7)!!,
                cursor.getBoolean(8)!!,
                cursor.getString(9),
                cursor.getString(10),
                cursor.getString(11),
                cursor.getString(12),
                cursor.getString(13)?.let { adapter.pricingTemplateAdapter.decode(it) },
                cursor.getString(14)?.let { adapter.pricingErrorAdapter.decode(it) },
                cursor.getString(15)?.let { adapter.productFlagAdapter.decode(it) },
                cursor.getString(16)!!,
            )
    }
}
