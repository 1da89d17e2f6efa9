/*
 * Models the brand page payload for kotlinx.serialization: a page is a list of items, each with an
 * optional title field or product-list field. Fields with defaults may be absent, but products has
 * no default, so decoding a product list without it fails.
 */
package com.caltano.platform.swiftlyservice.brandlandingpage.model

import kotlinx.serialization.Serializable

/** A brand landing page as the brand page API sends it: its items, top to bottom. */
@Serializable
data class LandingPageView(val items: List<LandingPageItemDTO>)

/** One item of a page; the one DTO that is set says which kind it is. */
@Serializable
data class LandingPageItemDTO(val titleItemDTO: TitleItemDTO? = null, val productListItemDTO: ProductListItemDTO? = null)

@Serializable
data class TitleItemDTO(val title: String? = null)

/** A list of products, by id, under its title. */
@Serializable
data class ProductListItemDTO(val title: String? = null, val products: List<String>)
