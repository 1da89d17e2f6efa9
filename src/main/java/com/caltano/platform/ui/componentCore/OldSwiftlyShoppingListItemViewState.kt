package com.caltano.platform.ui.componentCore

import androidx.compose.runtime.Composable
import com.caltano.platform.resources.images.SemanticIcon

/** Where a product is in the store: the aisle's label and its icon. */
data class AisleData(val label: String, val icon: SemanticIcon)

/** A flag's look. */
enum class SwiftlyFlagStyle { ProductSale, CouponNew }

/** Which corners of a flag are rounded. */
enum class SwiftlyFlagRadiusConfiguration { ProductCard }

/** A flag over a product, such as SALE. */
data class SwiftlyFlagViewState(val text: String, val style: SwiftlyFlagStyle, val radiusConfig: SwiftlyFlagRadiusConfiguration)

/** A shopping list line. */
sealed class OldSwiftlyShoppingListItemViewState : ViewState {
    /** A product with its image, aisle, prices and flag, and slots for its image, prices and actions. */
    data class Simple(
        override val id: String,
        val image: @Composable () -> Unit,
        val prices: @Composable () -> Unit,
        val productName: String,
        val aisleData: AisleData?,
        val regularPrice: String?,
        val promoPrice: String?,
        val productImage: SwiftlyImageSource,
        val flagViewState: SwiftlyFlagViewState?,
        val sku: String,
        val actions: @Composable () -> Unit,
    ) : OldSwiftlyShoppingListItemViewState()
}
