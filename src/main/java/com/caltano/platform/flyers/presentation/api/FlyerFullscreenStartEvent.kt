/*
 * External event with store and flyer ids, a page index, a deeplink flag, and nullable product,
 * coupon and tap-target ids.
 */
package com.caltano.platform.flyers.presentation.api

import com.caltano.platform.framework.mvi.ExternalEvent

public data class FlyerFullscreenStartEvent(
    val storeId: String,
    val flyerId: String,
    val productId: String?,
    val couponId: String?,
    val tapTargetId: String?,
    val pageIndex: Int,
    val isDeeplink: Boolean,
) : ExternalEvent
