package com.caltano.platform.feature.storelocator.presentation.storesearch

import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ViewState
import com.caltano.platform.ui.componentCore.SwiftlySearchBarViewState
import com.caltano.platform.ui.componentCore.SwiftlySectionViewState
import com.caltano.platform.ui.componentCore.SwiftlyTabsViewState

/** The map/list tabs, the search bar, and the suggestions shown over the tabs (null when there are none). */
data class StoreSearchViewState(
    val tabsViewState: SwiftlyTabsViewState,
    val searchViewState: SwiftlySearchBarViewState,
    val sectionViewState: SwiftlySectionViewState?,
    val commonViewState: CommonViewState,
) : ViewState
