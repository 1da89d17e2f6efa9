/*
 * Models the forms an ad placement can take, as a sealed hierarchy the UI can match on
 * exhaustively. Every variant exposes an id, click, impression and view callbacks, and an ads
 * list. The banner and interstitial variants also carry user and install ids plus load-lifecycle
 * callbacks, but their ads list is always empty and their view callback does nothing. Callbacks
 * default to no-op lambdas, so callers pass only the ones they need.
 */
package com.caltano.platform.ui.componentCore

import java.util.UUID
import kotlinx.serialization.Serializable

@Serializable
sealed class SwiftlyAdPlacementViewState : ViewState {

    abstract val id: String
    abstract val onClick: (String, String, AdActionType, AdType) -> Unit
    abstract val onViewEvent: (String, Boolean) -> Unit
    abstract val onImpressionEvent: (String, String?, String?) -> Unit
    /**
     * Single yields exactly its one ad, Multiple yields the list it was given, and every other
     * variant yields an empty list.
     */
    abstract val ads: List<SwiftlyAdViewState>

    /**
     * A placeholder with a blank id, no ads and no-op callbacks; being an object, there is one
     * shared instance.
     */
    @Serializable
    data object Skeleton : SwiftlyAdPlacementViewState() {
        override val id: String = ""
        override val onClick: (String, String, AdActionType, AdType) -> Unit = { _, _, _, _ -> }
        override val onImpressionEvent: (String, String?, String?) -> Unit = { _, _, _ -> }
        override val onViewEvent: (String, Boolean) -> Unit = { _, _ -> }
        override val ads: List<SwiftlyAdViewState> = emptyList()
    }

    @Serializable
    data class Single(
        override val id: String = "",
        val ad: SwiftlyAdViewState,
        override val onClick: (String, String, AdActionType, AdType) -> Unit = { _, _, _, _ -> },
        override val onImpressionEvent: (String, String?, String?) -> Unit = { _, _, _ -> },
        override val onViewEvent: (String, Boolean) -> Unit = { _, _ -> },
    ) : SwiftlyAdPlacementViewState() {
        // This is declared in the body, not the constructor, so it is left out of equals, hashCode
        // and copy; copy rebuilds it from the new ad.
        override val ads: List<SwiftlyAdViewState> = listOf(ad)
    }

    @Serializable
    data class SingleBanner(
        override val id: String = "",
        override val onClick: (String, String, AdActionType, AdType) -> Unit = { _, _, _, _ -> },
        val bannerState: SwiftlyBannerAdViewState,
        val userId: String,
        val appInstallId: String,
        val onAdLoadStart: (String, String) -> Unit = { _, _ -> },
        val onAdLoadSuccess: (String, String) -> Unit = { _, _ -> },
        val onAdLoadFailure: (String, String, String) -> Unit = { _, _, _ -> },
        override val onImpressionEvent: (String, String?, String?) -> Unit = { _, _, _ -> },
    ) : SwiftlyAdPlacementViewState() {
        // Banner content lives in bannerState rather than ads, so this is always empty, and like
        // onViewEvent it is fixed and not part of equality.
        override val ads: List<SwiftlyAdViewState> = emptyList()
        override val onViewEvent: (String, Boolean) -> Unit = { _, _ -> }
    }

    /**
     * The only variant whose ads come from the caller; image precaching is on unless
     * shouldPrecacheImages is set to false.
     */
    @Serializable
    data class Multiple(
        override val id: String = "",
        override val ads: List<SwiftlyAdViewState>,
        override val onClick: (String, String, AdActionType, AdType) -> Unit = { _, _, _, _ -> },
        override val onImpressionEvent: (String, String?, String?) -> Unit = { _, _, _ -> },
        override val onViewEvent: (String, Boolean) -> Unit = { _, _ -> },
        val shouldPrecacheImages: Boolean = true,
    ) : SwiftlyAdPlacementViewState()

    /**
     * The id defaults to a fresh random UUID, so two instances built with the default id differ in
     * id and are never equal.
     */
    @Serializable
    data class MultipleBanner(
        override val id: String = UUID.randomUUID().toString(),
        override val onClick: (String, String, AdActionType, AdType) -> Unit = { _, _, _, _ -> },
        val bannerStateList: List<SwiftlyBannerAdViewState>,
        val userId: String,
        val appInstallId: String,
        val multiRequestTimeout: Int,
        val onAdLoadStart: (String, String) -> Unit = { _, _ -> },
        val onAdLoadSuccess: (String, String) -> Unit = { _, _ -> },
        val onAdLoadFailure: (String, String, String) -> Unit = { _, _, _ -> },
        val onMultiAdRequestCompleted: () -> Unit = {},
        val onMultiAdRequestFailed: (String) -> Unit = {},
        override val onImpressionEvent: (String, String?, String?) -> Unit = { _, _, _ -> },
    ) : SwiftlyAdPlacementViewState() {
        override val ads: List<SwiftlyAdViewState> = emptyList()
        override val onViewEvent: (String, Boolean) -> Unit = { _, _ -> }
    }

    /**
     * Uses the same random-UUID default id as MultipleBanner, and adds onCompleteEvent to the
     * shared load callbacks.
     */
    @Serializable
    data class Interstitial(
        override val id: String = UUID.randomUUID().toString(),
        val interstitialState: SwiftlyInterstitialAdViewState,
        override val onClick: (String, String, AdActionType, AdType) -> Unit = { _, _, _, _ -> },
        val onCompleteEvent: (String) -> Unit = {},
        val userId: String,
        val appInstallId: String,
        val onAdLoadStart: (String, String) -> Unit = { _, _ -> },
        val onAdLoadSuccess: (String, String) -> Unit = { _, _ -> },
        val onAdLoadFailure: (String, String, String) -> Unit = { _, _, _ -> },
        override val onImpressionEvent: (String, String?, String?) -> Unit = { _, _, _ -> },
    ) : SwiftlyAdPlacementViewState() {
        // Always empty, since the ad content is held in interstitialState.
        override val ads: List<SwiftlyAdViewState> = emptyList()
        override val onViewEvent: (String, Boolean) -> Unit = { _, _ -> }
    }
}
