/*
 * Composes the header of a merchandised category screen within a lazy list item: first the user's
 * current store view, then an optional subcategory tile collection, then an optional top ad
 * banner. Each part reads its own child view model from the screen's view model. The subcategory
 * list and ads states are collected from flows seeded with their current view state, so a change
 * in either recomposes this header.
 */
package com.caltano.platform.feature.compose.products.merchandisedcategory

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier

import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyadplacement.SwiftlyAdPlacement
import com.caltano.platform.componentlibrary.compose.organism.swiftlytilecollection.SwiftlyGaldeVan
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.feature.products.presentation.merchandisedcategoryscreen.DefaultMerchandisedCategoryScreenViewModel
import com.caltano.platform.feature.products.presentation.merchandisedcategoryscreen.MerchandisedCategoryScreenViewModel
import com.caltano.platform.feature.storelocator.compose.userscurrentstore.AndroidUsersCurrentStoreView
import com.caltano.platform.util.testTag.TestTag

/**
 * @see DefaultMerchandisedCategoryScreenViewModel
 *
 * @property viewModel - MerchandisedCategoryScreenViewModel
 */
internal class MerchandisedCategoryScreenHeaderItems(
    val viewModel: MerchandisedCategoryScreenViewModel
) {
    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope) {
        val subcategoryListViewModel = viewModel.subcategoryListViewModel
        // When galdeVan in this state is null, the subcategory tiles are skipped entirely, with no
        // placeholder in their place.
        val subcategoryListViewState = subcategoryListViewModel.viewStateFlow
            .collectAsState(subcategoryListViewModel.viewState).value
        // User's Current Store
        AndroidUsersCurrentStoreView(viewModel.usersCurrentStoreViewModel)

        // Top Subcategory List
        subcategoryListViewState.galdeVan?.also { subcategoryListGaldeVanState ->
            SwiftlyGaldeVan(subcategoryListGaldeVanState)
        }

        // Top Swiftly Ad Banner
        val topAdsViewModel = viewModel.topAdsViewModel
        // The spacer and banner are emitted only when adPlacement is non-null, so a null placement
        // leaves no gap below the subcategory list.
        topAdsViewModel.viewStateFlow
            .collectAsState(topAdsViewModel.viewState).value.adPlacement?.also { swiftlyAdPlacementState ->
                Spacer(Modifier.height(SwiftlySpacing.sectionSpacing))
                // The test tag lets UI tests find the ad image by TestTag.SwiftlyAdImage.
                SwiftlyAdPlacement(
                    swiftlyAdPlacementState,
                    Modifier.testTag(TestTag.SwiftlyAdImage)
                )
            }
    }
}
