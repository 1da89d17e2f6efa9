/*
 * Builds the home page as entries of a lazy list. A fixed header shows a spacer, the user's
 * current store and a divider. A navigation tile row and an optional ad follow. Then comes one
 * entry per dynamic child view model. The header, tiles and ad entries each cast the wrapped view
 * model to DefaultHomePageViewModel, and so does the read of the dynamic children, so any other
 * implementation throws ClassCastException. Each entry collects its own view model's state, so a
 * state change recomposes only that entry.
 */
package com.caltano.platform.compose.home.screen

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.container.swiftlyhorizontallist.SwiftlyHorizontalList
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyadplacement.SwiftlyAdPlacement
import com.caltano.platform.componentlibrary.compose.molecule.swiftlydivider.SwiftlyDivider
import com.caltano.platform.componentlibrary.compose.molecule.swiftlynavtilemenu.SwiftlyNavTilesMenu
import com.caltano.platform.componentlibrary.compose.organism.swiftlyonsaleforyou.SwiftlyOnSaleForYou
import com.caltano.platform.componentlibrary.compose.organism.swiftlytilecollection.SwiftlyGaldeVan
import androidx.compose.ui.platform.testTag
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.feature.products.presentation.api.viewmodel.InteractiveContentViewModel
import com.caltano.platform.feature.products.presentation.categorypreview.CategoryPreviewViewModel
import com.caltano.platform.feature.products.presentation.onsaleforyou.OnSaleForYouViewModel
import com.caltano.platform.feature.products.presentation.topcategories.TopCategoriesViewModel
import com.caltano.platform.feature.storelocator.compose.userscurrentstore.AndroidUsersCurrentStoreView
import com.caltano.platform.presentation.ads.AdsViewModel
import com.caltano.platform.ui.home.AndroidHomePageViewModel
import com.caltano.platform.ui.home.DefaultHomePageViewModel
import com.caltano.platform.ui.home.HomePageViewState
import com.caltano.platform.ui.loyalty.coupons.CouponsAndRebatesListViewModel
import com.caltano.platform.util.testTag.TestTag
import com.caltano.platform.util.testTag.item
import keys.HomeItemKey

/**
 * Must be called inside a lazy list builder. state supplies the divider colour and tile data,
 * while the header store, the ad and the dynamic children come from the wrapped view model.
 */
fun LazyListScope.homeScreenContent(
    homeScreenViewModel: AndroidHomePageViewModel,
    state: HomePageViewState
) {
    item {
        Spacer(Modifier.height(SwiftlySpacing.sectionSpacing))

        AndroidUsersCurrentStoreView(
            usersCurrentStore = (homeScreenViewModel.viewModel as DefaultHomePageViewModel).usersCurrentStore
        )

        SwiftlyDivider(
            color = state.dividerColor,
        )
    }

    item {
        Spacer(Modifier.height(SwiftlySpacing.groupSpacing))

        // An empty nav tile menu falls back to the older key tiles. For example, a menu with zero
        // tiles renders KeyTiles(state.keyTiles) instead.
        if (state.navTilesMenu.tiles.isEmpty()) {
            KeyTiles(
                tiles = state.keyTiles
            )
        } else {
            SwiftlyNavTilesMenu(
                state = state.navTilesMenu
            )
        }
    }

    item {
        // The ads view model can be null. The item is still added to the list but draws nothing.
        val adsViewModel = (homeScreenViewModel.viewModel as DefaultHomePageViewModel).adsViewModel
        adsViewModel?.let {
            // The current viewState is the initial value, so the first frame shows it before the
            // flow emits.
            val adsState by it.viewStateFlow.collectAsState(it.viewState)

            // The spacer sits inside the let, so an absent placement leaves no empty gap.
            adsState.adPlacement?.let { state ->
                Spacer(Modifier.height(SwiftlySpacing.groupSpacing))
                SwiftlyAdPlacement(
                    state = state,
                    modifier = Modifier.testTag(TestTag.SwiftlyAdImage)
                )
            }
        }
    }

    // Read once when the list content is built. Each entry below is one element of this list, in
    // its order.
    val dynamicChildViewModels = (homeScreenViewModel.viewModel as DefaultHomePageViewModel).dynamicChildViewModels

    // Used as the key function for the entries below. It must yield distinct keys, because Compose
    // rejects duplicate keys within one lazy list.
    val key = HomeItemKey(homeScreenViewModel)

    itemsIndexed(
        items = dynamicChildViewModels,
        key = key,
    ) { index, viewModel ->
        when (val it = viewModel) {
            is CategoryPreviewViewModel -> {
                val categoryCardUiState by it.viewStateFlow.collectAsState(it.viewState)
                categoryCardUiState.let { state ->
                    Spacer(Modifier.height(SwiftlySpacing.sectionSpacing))

                    SwiftlyHorizontalList(
                        state = state.productList,
                        modifier = Modifier.testTag(TestTag.SwiftlyHorizontalListProductList),
                    )
                }
            }
            is AdsViewModel -> {
                val adsState by it.viewStateFlow.collectAsState(it.viewState)

                adsState.adPlacement?.let { state ->
                    Spacer(Modifier.height(SwiftlySpacing.groupSpacing))
                    SwiftlyAdPlacement(
                        state = state,
                        modifier = Modifier.testTag(TestTag.SwiftlyAdImage)
                    )
                }
            }
            is CouponsAndRebatesListViewModel -> {
                // Unlike the other children, the coupons view state is collected directly as a
                // flow, with no separate initial value.
                val couponsViewState by it.viewState.collectAsState()
                couponsViewState.couponsCollection?.let { swiftlyCouponsAndRebatesCollection ->
                    Spacer(Modifier.height(SwiftlySpacing.sectionSpacing))
                    // The tag counts earlier coupon children in the list. For children [Coupons,
                    // Ads, Coupons], the entry at index 2 finds one coupons child in take(2), so
                    // its tag uses 2. This scan costs time in proportion to the index for each
                    // coupons entry.
                    SwiftlyHorizontalList(
                        state = swiftlyCouponsAndRebatesCollection,
                        // Position among the page's coupon collections, starting at 1.
                        modifier = Modifier.testTag(
                            TestTag.SwiftlyCouponsCollection.item(
                                dynamicChildViewModels.take(index).count { child -> child is CouponsAndRebatesListViewModel } + 1
                            )
                        ),
                    )
                }
            }
            is TopCategoriesViewModel -> {
                val topCategoriesState by it.viewStateFlow.collectAsState(it.viewState)
                // A null galdeVan hides the whole top categories section, spacer included.
                topCategoriesState.galdeVan?.let { topCategoriesSwiftlyGaldeVan ->
                    Spacer(Modifier.height(SwiftlySpacing.sectionSpacing))
                    SwiftlyGaldeVan(
                        state = topCategoriesSwiftlyGaldeVan
                    )
                }
            }
            is OnSaleForYouViewModel -> {
                val state by it.viewStateFlow.collectAsState(it.viewState)
                state.onSaleForYou?.let { onSaleCollection ->
                    Spacer(Modifier.height(SwiftlySpacing.groupSpacing))
                    // The second argument is passed as null.
                    SwiftlyOnSaleForYou(
                        onSaleCollection,
                        null
                    )
                }
            }
            is InteractiveContentViewModel -> {
                val interactiveContentState by it.viewStateFlow.collectAsState(it.viewState)
                // A null featured list draws nothing. Unlike the other horizontal lists here, this
                // one gets no test tag modifier.
                interactiveContentState.featuredList?.let { collection ->
                    Spacer(Modifier.height(SwiftlySpacing.sectionSpacing))
                    SwiftlyHorizontalList(collection)
                }
            }
        }
    }
}
