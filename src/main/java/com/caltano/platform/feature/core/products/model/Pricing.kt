package com.caltano.platform.feature.core.products.model

/** How a product's price is laid out: a plain price, a sale, a member price or a multi-buy. */
enum class PricingTemplate { Regular, Sale, MemberPrice, MultiBuy }

/** Why a product has no price, as the product API reports it. */
data class PricingError(val code: String)

/** A product's flag (e.g. a dietary or origin mark): its code and the texts it shows. */
data class ProductFlag(val code: String, val texts: String)
