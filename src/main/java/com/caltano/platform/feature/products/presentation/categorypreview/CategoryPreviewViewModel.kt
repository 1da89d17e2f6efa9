/*
 * Builds a category preview section's view state once, at construction. The section's items become
 * a horizontal card carousel, and a card press passes its item to the given callback.
 */
package com.caltano.platform.feature.products.presentation.categorypreview

import com.caltano.platform.data.homepage.HomeItemDto
import com.caltano.platform.data.homepage.HomeSectionDto
import com.caltano.platform.feature.products.presentation.HomeSectionViewModel
import com.caltano.platform.feature.products.presentation.toHorizontalList
import com.caltano.platform.ui.componentCore.SwiftlyHorizontalListViewState

/**
 * Not nullable, unlike the featured and on-sale states, because a section always yields a list,
 * even one with no items.
 */
data class CategoryPreviewViewState(val productList: SwiftlyHorizontalListViewState)

/** A category's products, as a carousel. */
class CategoryPreviewViewModel(section: HomeSectionDto, onItemClick: (HomeItemDto) -> Unit) :
    HomeSectionViewModel<CategoryPreviewViewState>(CategoryPreviewViewState(section.toHorizontalList(onItemClick)))
