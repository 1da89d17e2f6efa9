/*
 * Builds the category menu screen as lazy-list items: a top ad, a category grid, category ads and,
 * through a separate function, the user's current store view. Each item casts the view model to
 * DefaultCategoryMenuScreenViewModel and reads one of its sub-models. It collects that sub-model's
 * viewStateFlow as Compose state, seeded with its current viewState, so each item recomposes on
 * its own. The category ads item also watches the category list state, which ties the two
 * sub-models together.
 */
package com.caltano.platform.feature.compose.products.categorymenu

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.container.swiftlycategorygrid.SwiftlyCategoryGrid
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyadplacement.SwiftlyAdPlacement
import com.caltano.platform.componentlibrary.compose.util.LocalVisibilityContainer
import com.caltano.platform.componentlibrary.compose.util.modifiers.VisibilitySpace
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.feature.products.presentation.categorymenuscreen.CategoryMenuScreenViewModel
import com.caltano.platform.feature.products.presentation.categorymenuscreen.DefaultCategoryMenuScreenViewModel
import com.caltano.platform.feature.storelocator.compose.userscurrentstore.AndroidUsersCurrentStoreView
import com.caltano.platform.ui.loyalty.rebates.composite.isSkeletonState
import com.caltano.platform.util.testTag.TestTag

/**
 * Precondition: viewModel must be a DefaultCategoryMenuScreenViewModel, because any other
 * implementation makes each item throw ClassCastException when it composes. visibilityContainer is
 * passed only to the category ads.
 */
fun LazyListIntervalContent.categoryMenuScreenContent(
    viewModel: CategoryMenuScreenViewModel,
    visibilityContainer: VisibilitySpace,
) {
    item {
        val topAdsModel = (viewModel as DefaultCategoryMenuScreenViewModel).topAdsModel
        // Seeding collectAsState with the current viewState gives the item data on its first
        // frame, before the flow emits; a null ads value renders nothing for this item.
        val topAdsViewState = topAdsModel.viewStateFlow.collectAsState(topAdsModel.viewState).value
        topAdsViewState.ads?.let { ad ->
            SwiftlyAdPlacement(ad, modifier = Modifier.testTag(TestTag.SwiftlyAdImageHeroTop))
        }
    }
    item {
        val categoryListModel = (viewModel as DefaultCategoryMenuScreenViewModel).categoryListModel
        val categoryListViewState = categoryListModel.viewStateFlow.collectAsState(categoryListModel.viewState).value
        // A null category list leaves the item empty, so the grid's top section padding appears
        // only once categories exist.
        categoryListViewState.categories?.let { categories ->
            SwiftlyCategoryGrid(
                categories,
                modifier = Modifier
                    .padding(top = SwiftlySpacing.sectionSpacing)
                    .testTag(TestTag.SwiftlyCategoryGrid),
            )
        }
    }
    item {
        val defaultViewModel = viewModel as DefaultCategoryMenuScreenViewModel
        val categoryAdsModel = defaultViewModel.categoryAdsModel
        val categoryAdsViewState = categoryAdsModel.viewStateFlow.collectAsState(categoryAdsModel.viewState).value
        categoryAdsViewState.ads?.let { ads ->
            val categoryListModel = defaultViewModel.categoryListModel
            val categoryListViewState = categoryListModel.viewStateFlow.collectAsState(categoryListModel.viewState).value
            // Ads are hidden while the category list is still loading
            if (!categoryListViewState.commonState.dataLoadState.isSkeletonState()) {
                // Provides the caller's visibilityContainer through LocalVisibilityContainer to
                // this ad placement only; the top ad keeps whatever value is already in scope.
                CompositionLocalProvider(LocalVisibilityContainer provides visibilityContainer) {
                    SwiftlyAdPlacement(ads, modifier = Modifier)
                }
            }
        }
    }
    item {
    }
}

fun LazyListIntervalContent.categoryMenuScreenCurrentStoreView(
    viewModel: CategoryMenuScreenViewModel,
) {
    // Same cast precondition as above; the current store view is built from usersCurrentStore in
    // its own item.
    item {
        AndroidUsersCurrentStoreView((viewModel as DefaultCategoryMenuScreenViewModel).usersCurrentStore)
    }
}
