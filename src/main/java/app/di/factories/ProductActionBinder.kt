/*
 * Writes the seventeen values of one product-action row into an Android SQLite statement, at
 * indices 0 to 16 in constructor-field order. The pricing template, pricing error and product flag
 * are encoded to strings by the column adapters on the queries object. When one of these is null,
 * null is bound and its adapter is not called.
 */
package app.di.factories

import app.cash.sqldelight.driver.android.AndroidStatement
import com.caltano.platform.data.shoppinglist.ProductActionQueries
import com.caltano.platform.feature.core.products.model.PricingError
import com.caltano.platform.feature.core.products.model.PricingTemplate
import com.caltano.platform.feature.core.products.model.ProductFlag

class ProductActionBinder(
    private val actionId: String,
    private val productId: String,
    private val listId: String,
    private val actionType: String,
    private val itemId: String,
    private val userId: String,
    private val payload: String,
    private val isPinned: Boolean,
    private val isDone: Boolean,
    private val notes: String?,
    private val createdBy: String?,
    private val updatedBy: String?,
    private val label: String?,
    private val pricingTemplate: PricingTemplate?,
    private val pricingError: PricingError?,
    private val productFlag: ProductFlag?,
    private val reason: String?,
    private val queries: ProductActionQueries,
) : (AndroidStatement) -> Unit {
    override fun invoke(statement: AndroidStatement) {
        // The adapter set is read once and reused for all three encoded columns.
        val adapter = queries.productActionAdapter
        statement.bindString(0, actionId)
        statement.bindString(1, productId)
        statement.bindString(2, listId)
        statement.bindString(3, actionType)
        statement.bindString(4, itemId)
        statement.bindString(5, userId)
        statement.bindString(6, payload)
        statement.bindBoolean(7, isPinned)
        statement.bindBoolean(8, isDone)
        statement.bindString(9, notes)
        statement.bindString(10, createdBy)
        statement.bindString(11, updatedBy)
        statement.bindString(12, label)
        // The let call runs only for non-null values; for example, pricingTemplate = null results
        // in bindString(13, null) and skips encoding.
        statement.bindString(13, pricingTemplate?.let { adapter.pricingTemplateAdapter.encode(it) })
        statement.bindString(14, pricingError?.let { adapter.pricingErrorAdapter.encode(it) })
        statement.bindString(15, productFlag?.let { adapter.productFlagAdapter.encode(it) })
        // The last index is 16, so the statement must declare exactly seventeen parameters in this
        // order.
        statement.bindString(16, reason)
    }
}
