/*
 * Builds the on-sale section's view state once, at construction, by wrapping the section's
 * horizontal card list in the on-sale component state. A card press passes its item to the given
 * callback.
 */
package com.caltano.platform.feature.products.presentation.onsaleforyou

import com.caltano.platform.data.homepage.HomeItemDto
import com.caltano.platform.data.homepage.HomeSectionDto
import com.caltano.platform.feature.products.presentation.HomeSectionViewModel
import com.caltano.platform.feature.products.presentation.toHorizontalList
import com.caltano.platform.ui.componentCore.SwiftlyOnSaleForYouViewState

/**
 * Nullable in type, but this model always sets it.
 */
data class OnSaleForYouViewState(val onSaleForYou: SwiftlyOnSaleForYouViewState?)

/** The products on sale for the shopper. */
class OnSaleForYouViewModel(section: HomeSectionDto, onItemClick: (HomeItemDto) -> Unit) :
    HomeSectionViewModel<OnSaleForYouViewState>(OnSaleForYouViewState(SwiftlyOnSaleForYouViewState(section.toHorizontalList(onItemClick))))
