package com.caltano.platform.domain.auth.model

/** The shopper's account as the store locator uses it: who, and which store is theirs. */
data class ShopperAccount(
    val shopperId: String?,
    val selectedStoreId: String?,
)
