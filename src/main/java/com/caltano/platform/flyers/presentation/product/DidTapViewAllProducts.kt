/*
 * A FlyerProductExternalEvent subtype that carries a list of UPC strings; nothing here stops that
 * list from being empty.
 */
package com.caltano.platform.flyers.presentation.product

internal data class DidTapViewAllProducts(
    val upcs: List<String>,
) : FlyerProductExternalEvent()
