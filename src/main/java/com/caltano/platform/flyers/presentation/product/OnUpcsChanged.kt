/*
 * A FlyerProductIntent subtype that carries a list of UPC strings.
 */
package com.caltano.platform.flyers.presentation.product

internal data class OnUpcsChanged(
    val upcs: List<String>,
) : FlyerProductIntent()
