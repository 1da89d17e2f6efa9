/*
 * Loads a set of banner ads for one placement and renders them as nothing, a single banner or a
 * carousel. A per-placement SDK object and a result state are remembered under state.id, and a
 * keyed effect turns each banner state into a BannerAd and starts the load. The SDK reports
 * results through onAdsLoaded, which replaces the remembered state and triggers recomposition. All
 * other ad events are forwarded to the callbacks on state.
 */
package com.caltano.platform.componentlibrary.compose.molecule.swiftlybanneradcarousel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

import com.caltano.platform.componentlibrary.compose.molecule.swiftlyad.SwiftlyAdSkeleton
import com.caltano.platform.componentlibrary.compose.molecule.swiftlybannerad.SwiftlyBannerAdContent
import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState
import com.caltano.platform.privivan.DefaultAndroidPrivivanSdk
import com.caltano.platform.privivan.model.BannerAd
import com.caltano.platform.privivan.model.MultipleBannerAd

import org.koin.compose.koinInject

@Composable
public fun SwiftlyBannerAdCarousel(
    state: SwiftlyAdPlacementViewState.MultipleBanner,
    modifier: Modifier = Modifier,
    autoRotateScroll: Boolean = true,
    sdk: DefaultAndroidPrivivanSdk = koinInject(),
) {
    // Read here because the LaunchedEffect body is not composable and cannot read
    // CompositionLocals itself.
    val context = LocalContext.current

    // Keyed on state.id, so a new placement starts again from the (0, false) value until
    // onAdsLoaded delivers a result.
    val multipleBannerAdState = remember(state.id) { mutableStateOf(MultipleBannerAd(0, false)) }
    // One SDK object per placement id, reused across recompositions; both load and show go through
    // it.
    val multipleAdSdk = remember(state.id) {
        sdk.buildMultipleBannerAd(
            state.multiRequestTimeout,
            state.userId,
            state.appInstallId,
        )
    }

    // Restarts only when state.id changes, so other changes to state under the same id do not
    // reload ads.
    LaunchedEffect(state.id) {
        // Both id arguments of BannerAd are filled from the placement id
        val bannerAds = state.bannerStateList.map { bannerState ->
            BannerAd(
                bannerState.placementId,
                bannerState.placementId,
                bannerState.adSizeList.map { size -> Pair(size.width, size.height) },
                bannerState.autoRefreshIntervalInSeconds,
                bannerState.customKeywords,
            )
        }
        multipleAdSdk.load(
            context = context,
            bannerAds = bannerAds,
            onAdsLoaded = { multipleBannerAdState.value = it },
            onAdClick = { placementId -> state.onAdClick(placementId) },
            onAdLoadStart = { state.onAdLoadStart() },
            onAdLoadSuccess = { placementId -> state.onAdLoadSuccess(placementId) },
            onAdLoadFailure = { placementId, error -> state.onAdLoadFailure(placementId, error) },
            onAdImpressed = { placementId -> state.onAdImpressed(placementId) },
            onMultiAdRequestCompleted = state.onMultiAdRequestCompleted,
            onMultiAdRequestFailed = state.onMultiAdRequestFailed,
        )
    }

    // A false flag shows the skeleton, including the initial (0, false) value.
    when (multipleBannerAdState.value.isMultipleLoading) {
        true -> when (multipleBannerAdState.value.mode) {
            0 -> Unit
            1 -> {
                // Shows only the entry at index 0; a null result or null second draws nothing.
                multipleAdSdk.show(0)?.second?.let {
                    SwiftlyBannerAdContent(
                        modifier,
                        it,
                    )
                }
            }

            else -> {
                // Any mode other than 0 or 1 hands the whole loaded state and the SDK to the
                // carousel.
                SwiftlyBannerAdCarouselContent(
                    modifier,
                    autoRotateScroll,
                    multipleBannerAdState.value,
                    multipleAdSdk,
                )
            }
        }

        else -> SwiftlyAdSkeleton()
    }
}
