/*
 * Builds the flyer_product_share analytics event from the product and flyer ids, adding flyerType
 * only when it is non-null.
 */
package com.caltano.platform.framework.log

data class FlyerProductShare(
    val productId: String,
    val flyerId: String,
    val flyerType: String?,
) : AnalyticsEvent(
    "flyer_product_share",
    mutableMapOf<String, String>().apply {
        this["productId"] = productId
        this["flyerId"] = flyerId
        flyerType?.let { this["flyerType"] = it }
    },
)
