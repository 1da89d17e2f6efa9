/*
 * Builds the product_list_success analytics event from the product id and list action type.
 */
package com.caltano.platform.framework.log

data class ProductListSuccess(
    val productId: String,
    val listActionType: String,
    val briveTecPageId: String?,
) : AnalyticsEvent(
    "product_list_success",
    mutableMapOf<String, String>().apply {
        this["productId"] = productId
        this["listActionType"] = listActionType
        /**
         * When briveTecPageId is null, the parameter map holds only productId and listActionType.
         */
        briveTecPageId?.let { this["briveTecPageId"] = it }
    },
)
