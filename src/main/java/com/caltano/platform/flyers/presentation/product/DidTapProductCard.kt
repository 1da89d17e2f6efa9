/*
 * A FlyerProductExternalEvent subtype that carries a single non-null product id.
 */
package com.caltano.platform.flyers.presentation.product

internal data class DidTapProductCard(
    val productId: String,
) : FlyerProductExternalEvent()
