/*
 * Closed family of immutable event values, one per kind of interaction, each holding only the
 * identifiers, names and enum values a receiver needs to respond to it.
 */
package com.caltano.platform.feature.products.presentation.merchandisedcategoryscreen

import com.caltano.platform.feature.core.taxonomy.model.TaxonomyRenderingTemplate
import com.caltano.platform.ui.componentCore.AdActionType

/**
 * Being sealed, every subclass is declared here, so a when over these events can be exhaustive
 * without an else branch.
 */
public sealed class MerchandisedCategoryScreenExternalEvent {

    public data class DidClickAd(
        val adActionName: String,
        val adActionTarget: String,
        val adActionType: AdActionType
    ): MerchandisedCategoryScreenExternalEvent()

    public data class DidPressViewAll(
        val categoryId: String,
        val categoryName: String
    ): MerchandisedCategoryScreenExternalEvent()

    public data class DidSelectProduct(
        val productId: String
    ): MerchandisedCategoryScreenExternalEvent()

    public data class DidSelectSubcategory(
        val categoryId: String,
        val categoryName: String,
        val renderingTemplate: TaxonomyRenderingTemplate
    ): MerchandisedCategoryScreenExternalEvent()
}
