/*
 * Supplies sample OldSwiftlyShoppingListItemViewState.Simple items built from fixed placeholder
 * strings. Both factories take their divider, aisle, image and flag from shared properties. The
 * two factories differ only in isChecked, and every handler they pass is an empty lambda, so
 * delete, navigate and tap do nothing.
 */
package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.resources.images.SemanticImage

object FakeOldShoppingListItemViewState {

    /**
     * The divider, aisle data, image source and flag are each created once, so every item built
     * here holds the same instances. They must stay above the private simple values: object
     * properties initialise from top to bottom, and moving these lower would let simple(...) read
     * them before they are set.
     */
    val divider = FakeDividerViewState.defaultDivider

    val aisleData = AisleData("Aisle Label", SemanticIcon.Basket)

    val productImageSource = SwiftlyImageSource.Semantic(SemanticImage.SwiftlyProductImage)

    val flag = FakeFlagViewState.defaultFlag

    private val simple = simple("Simple")
    private val simpleChecked = simpleChecked("Simple Checked")

    fun simple(
        id: String
    ) = OldSwiftlyShoppingListItemViewState.Simple(
        id = id,
        isChecked = false,
        deleteItemHandler = { _ -> },
        navigateHandler = { _ -> },
        divider = divider,
        label = "Title",
        aisleData = aisleData,
        regularPrice = "Regular Price",
        coupon = "Coupon",
        productImageSource = productImageSource,
        productFlag = flag,
        productCode = "Product ID",
        tapAction = { }
    )

    fun simpleChecked(
        id: String
    ) = OldSwiftlyShoppingListItemViewState.Simple(
        id = id,
        isChecked = true,
        deleteItemHandler = { _ -> },
        navigateHandler = { _ -> },
        divider = divider,
        label = "Title",
        aisleData = aisleData,
        regularPrice = "Regular Price",
        coupon = "Coupon",
        productImageSource = productImageSource,
        productFlag = flag,
        productCode = "Product ID",
        tapAction = { }
    )
}
