/*
 * Holds the search-for-store screen state: the shared common and screen view states plus an
 * optional error alert for skipping, where null shows no alert.
 */
package com.caltano.platform.feature.storelocator.presentation.searchforstore

import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ScreenViewState
import com.caltano.platform.ui.componentCore.InContentAlertViewState

data class SearchForStoreViewState(
    override val commonViewState: CommonViewState,
    override val commonScreenViewState: CommonScreenViewState,
    val showSkipError: InContentAlertViewState.Error?,
) : ScreenViewState<SearchForStoreViewState>
