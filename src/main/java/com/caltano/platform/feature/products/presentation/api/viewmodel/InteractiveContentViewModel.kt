/*
 * Builds the featured content section's view state once, at construction, from the section's items
 * as a horizontal card list. A card press hands its item to the callback given.
 */
package com.caltano.platform.feature.products.presentation.api.viewmodel

import com.caltano.platform.data.homepage.HomeItemDto
import com.caltano.platform.data.homepage.HomeSectionDto
import com.caltano.platform.feature.products.presentation.HomeSectionViewModel
import com.caltano.platform.feature.products.presentation.toHorizontalList
import com.caltano.platform.ui.componentCore.SwiftlyHorizontalListViewState

/**
 * Declared nullable, but this model always fills it from the section.
 */
data class InteractiveContentViewState(val featuredList: SwiftlyHorizontalListViewState?)

/** Featured content: banners that lead to the deals, the weekly ads or a product. */
class InteractiveContentViewModel(section: HomeSectionDto, onItemClick: (HomeItemDto) -> Unit) :
    HomeSectionViewModel<InteractiveContentViewState>(InteractiveContentViewState(section.toHorizontalList(onItemClick)))
