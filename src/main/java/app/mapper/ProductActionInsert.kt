/*
 * Writes one shopping-list product as a row of the ProductAction table, flattening its pricing
 * into nullable columns, then notifies listeners of that table. It takes no arguments, so whoever
 * holds the instance decides when the write runs.
 */
package app.mapper

import com.caltano.platform.data.shoppinglist.impl.SwiftlyShoppingListDb
import com.caltano.platform.domain.shoppinglist.model.ShoppingListItem
import com.caltano.platform.feature.core.products.model.Pricing
import com.caltano.platform.feature.core.products.model.PricingTemplate

import app.di.factories.ProductActionBinder
import app.di.factories.ProductActionTableNotifier

class ProductActionInsert(
    val item: ShoppingListItem.Product,
    val database: SwiftlyShoppingListDb,
    val id: String,
) : () -> Unit {
    override fun invoke() {
        val pricing = item.pricing
        // At most one of pricingData and pricingError is non-null. Data pricing fills the price
        // and promotion columns, Error pricing fills pricingError, and any other pricing leaves
        // all of them null.
        val pricingData = (pricing as? Pricing.Data)?.pricingData
        val productQueries = database.productActionQueries
        val pricingError = (pricing as? Pricing.Error)?.error
        val promo = pricingData?.promotion?.promo
        val pricingTemplate = pricingData?.template
        // The promotion field holding the qualification text depends on the pricing template
        val qualificationInfo = when (pricingData?.template) {
            PricingTemplate.Sale, PricingTemplate.MemberPrice -> pricingData?.promotion?.qualificationInfo
            PricingTemplate.MultiBuy -> pricingData?.promotion?.secondaryQualificationInfo
            else -> null
        }
        val validityInfo = pricingData?.promotion?.validityInfo
        val price = pricingData?.price
        // Categories are stored as one string joined by "|,|", e.g. [Dairy, Milk] becomes
        // Dairy|,|Milk and an empty list becomes an empty string.
        val categories = item.categories.joinToString("|,|")

        // The binder's seventeen values must follow the column list order, and the count 17 must
        // match the number of placeholders.
        productQueries.driver.execute(
            -547736599,
            "INSERT INTO ProductAction(id, itemId, productId, imageUrl, title, aisle, department, isSponsored, hasCoupons, price, promo, qualificationInfo, validityInfo, pricingTemplate, pricingError, productFlag, categories)\nVALUES(?, ?, ?, ?, ?, ?, ?, ?,  ?, ?, ?, ?, ?, ?, ?, ?, ?)",
            17,
            ProductActionBinder(
                id,
                item.id,
                item.productId,
                item.imageUrl,
                item.title,
                item.aisle,
                item.department,
                item.isSponsored,
                item.hasCoupons,
                price,
                promo,
                qualificationInfo,
                validityInfo,
                pricingTemplate,
                pricingError,
                item.productFlag,
                categories,
                productQueries,
            ),
        )
        // Notifying after the insert, with the same number given to execute, lets live queries on
        // ProductAction pick up the new row.
        productQueries.notifyQueries(-547736599, ProductActionTableNotifier())
    }
}
