/*
 * Describes an ad placement's state, whose list state is null when there is nothing to show, and a
 * model that exposes that state both as an observable StateFlow and as a current value.
 */
package com.caltano.platform.presentation.ads

import com.caltano.platform.ui.componentCore.SwiftlyHorizontalListViewState
import kotlinx.coroutines.flow.StateFlow

/** An ad placement's ads, once the ads service has loaded them. */
data class AdsViewState(val adPlacement: SwiftlyHorizontalListViewState?)

/**
 * The model of an ad placement. The ads service (Privivan over AppNexus) is a stand-in that loads
 * no ads, so the build has none.
 */
interface AdsViewModel {
    val viewStateFlow: StateFlow<AdsViewState>
    val viewState: AdsViewState
}
