/*
 * Builds a Product from the current SQL cursor row, reading columns 0 to 19 in the same order
 * ProductBinder writes them. Any column read with !! must be non-null, or a NullPointerException
 * is thrown. Nullable columns pass through unchanged, and columns 15 to 17 are decoded by the
 * queries' adapters only when they hold a value.
 */
package app.di.factories

import app.cash.sqldelight.db.SqlCursor
import com.caltano.platform.data.shoppinglist.Product
import com.caltano.platform.data.shoppinglist.ProductQueries

class ProductRowMapper(private val parentMapper: Function20Stub, private val queries: ProductQueries) : (SqlCursor) -> Product {
    override fun invoke(cursor: SqlCursor): Product {
        val adapter = queries.productAdapter
        return Product(
            cursor.getString(0)!!,
            cursor.getString(1)!!,
            cursor.getString(2)!!,
            cursor.getBoolean(3)!!,
            cursor.getString(4)!!,
            cursor.getString(5),
            cursor.getString(6),
            cursor.getString(7),
            cursor.getBoolean(8)!!,
            cursor.getBoolean(9)!!,
            cursor.getLong(10)!!,
            cursor.getString(11),
            cursor.getString(12),
            cursor.getString(13),
            cursor.getString(14),
            cursor.getString(15)?.let(adapter.pricingTemplateAdapter::decode),
            cursor.getString(16)?.let(adapter.pricingErrorAdapter::decode),
            cursor.getString(17)?.let(adapter.productFlagAdapter::decode),
            cursor.getDouble(18)!!,
            cursor.getString(19)!!,
        )
    }
}
