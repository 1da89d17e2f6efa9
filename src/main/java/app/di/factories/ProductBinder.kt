/*
 * Writes the twenty values of one product row into an Android SQLite statement, at indices 0 to 19
 * in constructor-field order. Booleans, the Long sort order and the Double quantity each use their
 * own typed bind call. Pricing template, pricing error and product flag are encoded to strings by
 * the adapters on the queries object and are bound as null when absent. ProductRowMapper reads the
 * same indices back with the same types, so the two classes must change together.
 */
package app.di.factories

import app.cash.sqldelight.driver.android.AndroidStatement
import com.caltano.platform.data.shoppinglist.ProductQueries
import com.caltano.platform.feature.core.products.model.PricingError
import com.caltano.platform.feature.core.products.model.PricingTemplate
import com.caltano.platform.feature.core.products.model.ProductFlag

class ProductBinder(
    private val id: String,
    private val productId: String,
    private val shoppingListId: String,
    private val checked: Boolean,
    private val title: String,
    private val note: String?,
    private val imageUrl: String?,
    private val brand: String?,
    private val isAvailable: Boolean,
    private val isTaxable: Boolean,
    private val sortOrder: Long,
    private val unitLabel: String?,
    private val barcode: String?,
    private val sku: String?,
    private val lineNote: String?,
    private val pricingTemplate: PricingTemplate?,
    private val pricingError: PricingError?,
    private val productFlag: ProductFlag?,
    private val quantity: Double,
    private val categories: String,
    private val queries: ProductQueries,
) : (AndroidStatement) -> Unit {
    override fun invoke(statement: AndroidStatement) {
        // This adapter set is read once and serves all three encoded columns.
        val adapter = queries.productAdapter
        statement.bindString(0, id)
        statement.bindString(1, productId)
        statement.bindString(2, shoppingListId)
        statement.bindBoolean(3, checked)
        statement.bindString(4, title)
        statement.bindString(5, note)
        statement.bindString(6, imageUrl)
        statement.bindString(7, brand)
        statement.bindBoolean(8, isAvailable)
        statement.bindBoolean(9, isTaxable)
        statement.bindLong(10, sortOrder)
        statement.bindString(11, unitLabel)
        statement.bindString(12, barcode)
        statement.bindString(13, sku)
        statement.bindString(14, lineNote)
        // Encoding happens only for present values; for example, productFlag = null at index 17
        // binds null and never calls the adapter.
        statement.bindString(15, pricingTemplate?.let { adapter.pricingTemplateAdapter.encode(it) })
        statement.bindString(16, pricingError?.let { adapter.pricingErrorAdapter.encode(it) })
        statement.bindString(17, productFlag?.let { adapter.productFlagAdapter.encode(it) })
        // Quantity is bound as a Double, so a fractional amount such as 1.5 is kept as is.
        statement.bindDouble(18, quantity)
        statement.bindString(19, categories)
    }
}
