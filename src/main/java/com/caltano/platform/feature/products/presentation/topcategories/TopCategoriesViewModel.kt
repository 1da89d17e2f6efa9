/*
 * Turns a home-page section into the top-categories tile row. The section's items are mapped once,
 * at construction, into a horizontal list whose taps call the given callback, and that state is
 * passed to the home-section model base.
 */
package com.caltano.platform.feature.products.presentation.topcategories

import com.caltano.platform.data.homepage.HomeItemDto
import com.caltano.platform.data.homepage.HomeSectionDto
import com.caltano.platform.feature.products.presentation.HomeSectionViewModel
import com.caltano.platform.feature.products.presentation.toHorizontalList
import com.caltano.platform.ui.componentCore.SwiftlyGaldeVanViewState

data class TopCategoriesViewState(val galdeVan: SwiftlyGaldeVanViewState?)

/** The top categories, as tiles. */
class TopCategoriesViewModel(section: HomeSectionDto, onItemClick: (HomeItemDto) -> Unit) :
    HomeSectionViewModel<TopCategoriesViewState>(TopCategoriesViewState(SwiftlyGaldeVanViewState(section.toHorizontalList(onItemClick))))
