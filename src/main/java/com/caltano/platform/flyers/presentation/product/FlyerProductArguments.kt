/*
 * Arguments with store and flyer ids and a page index, plus a product id that may be null.
 */
package com.caltano.platform.flyers.presentation.product

import com.caltano.platform.framework.mvi.Arguments

internal data class FlyerProductArguments(
    val storeId: String,
    val flyerId: String,
    val pageIndex: Int,
    val productId: String?,
) : Arguments
