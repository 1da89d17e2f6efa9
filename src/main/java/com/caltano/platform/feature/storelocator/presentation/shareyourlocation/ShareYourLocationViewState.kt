/*
 * Holds what the share-your-location screen renders: the framework's shared view states, headline
 * and info text, an image and two buttons, all built by the view model's mapViewState.
 */
package com.caltano.platform.feature.storelocator.presentation.shareyourlocation

import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ScreenViewState
import com.caltano.platform.resources.images.SemanticImage
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState

/**
 * image defaults to SemanticImage.ShareYourLocation, and mapViewState leaves it at that default.
 */
data class ShareYourLocationViewState(
    override val commonViewState: CommonViewState,
    override val commonScreenViewState: CommonScreenViewState,
    val headlineLabel: String,
    val infoLabel: String,
    val image: SemanticImage = SemanticImage.ShareYourLocation,
    val enabledLocationButtonState: SwiftlyButtonViewState,
    val notNowButtonState: SwiftlyButtonViewState
) : ScreenViewState<ShareYourLocationViewState>
