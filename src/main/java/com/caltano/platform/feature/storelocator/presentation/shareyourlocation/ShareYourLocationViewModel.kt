/*
 * Declares the share-your-location model as a view state flow plus one intent entry point, with
 * default button handlers that turn clicks into intents.
 */
package com.caltano.platform.feature.storelocator.presentation.shareyourlocation

import com.caltano.platform.framework.mvi.Intent
import kotlinx.coroutines.flow.StateFlow

/**
 * The screen that asks for the device location before the store search: its button asks for the
 * permission, "not now" goes on without it. The handlers below are what the two buttons call.
 */
interface ShareYourLocationViewModel {
    /**
     * A StateFlow always holds a current value, so the screen always has a state to draw.
     */
    val viewState: StateFlow<ShareYourLocationViewState>

    fun onIntent(intent: Intent)

    fun onEnableLocationClick() = onIntent(ShareYourLocationIntent.AskForPermissionPressed)

    fun onNotNowClick() = onIntent(ShareYourLocationIntent.NotNowPressed)
}
