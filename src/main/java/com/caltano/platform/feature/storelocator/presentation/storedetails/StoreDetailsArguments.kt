/*
 * Bundles a store id, an optional fulfillment method and a flyers flag as Arguments.
 */
package com.caltano.platform.feature.storelocator.presentation.storedetails

import com.caltano.platform.framework.mvi.Arguments

data class StoreDetailsArguments(
    val storeId: String,
    val fulfillmentMethod: String?,
    val showFlyers: Boolean
) : Arguments
