/*
 * Builders for the category preview's ad banner. One copies loaded ads into the preview state, and
 * one cancels a text context-menu provider when a Compose disposable effect leaves. The third
 * takes a Context and returns the given banner view, first injecting a script into video ads. The
 * script path runs only for VIDEO ads and works on the banner's first child WebView.
 */
package app.state.reducers3

import android.content.Context
import android.webkit.WebView
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider
import androidx.compose.runtime.DisposableEffectScope
import com.appnexus.opensdk.AdType
import com.appnexus.opensdk.BannerAdView
import com.caltano.platform.feature.products.presentation.categorypreview.CategoryPreviewModelState
import com.caltano.platform.presentation.ads.AdsViewState

fun AdsViewHandler(state: AdsViewState) = { moduleState: CategoryPreviewModelState ->
    moduleState.copy(adsState = state.ads)
}

/**
 * onDispose registers the cleanup, so provider.cancel() runs once when the effect leaves
 * composition or its keys change.
 */
fun AdsViewHandler(provider: BasicTextContextMenuProvider) = { scope: DisposableEffectScope ->
    scope.onDispose { provider.cancel() }
}

/**
 * Non-video ads pass through untouched, and either way the same bannerView instance is returned.
 * The ad size is read when the lambda runs, so an ad of 300 by 250 gives width 300px and height
 * 250px, both marked important.
 */
fun AdsViewHandler(
    bannerView: BannerAdView,
) = { context: Context ->
    if (bannerView.adType == AdType.VIDEO) {
        // If the first child is not a WebView, a new one is built from the given context. In the
        // script, the ended handler polls every 500 ms until the replay button exists, then swaps
        // it for a clone to drop listeners added by addEventListener and binds a click that calls
        // play. The MutationObserver reapplies the size on every attribute change in the
        // container's subtree. The null callback discards the script's result.
        val webView = (bannerView.getChildAt(0) as? WebView) ?: WebView(context)
        // Shows the replay button again after the video ends and pins the player to the ad's size.
        webView.evaluateJavascript(
            """
                        var iframe = document.getElementById('video-content').querySelector('iframe');

                        if (iframe && iframe.contentDocument) {
                            var video = iframe.contentDocument.querySelector('video');
                            var videoContainer = iframe.contentDocument.querySelector('[id^="an_video_ad_player_"]');
                            if (video) {
                                function getReplayButton() {
                                    return iframe.contentDocument.querySelector('.vjs-big-play-button-replay');
                                }

                                video.addEventListener('play', function() {
                                    var replayButton = getReplayButton();
                                    if (replayButton) {
                                        replayButton.style.display = 'none';
                                    }
                                });

                                video.addEventListener('ended', function() {
                                    var replayInterval = setInterval(function() {
                                        var replayButton = getReplayButton();
                                        if (replayButton) {
                                            replayButton.style.display = 'block';
                                            replayButton.replaceWith(replayButton.cloneNode(true));
                                            replayButton = getReplayButton();

                                            replayButton.addEventListener('click', function() {
                                                try {
                                                    video.play();
                                                } catch (e) {
                                                    console.log('Play failed: ', e.message);
                                                }
                                            });

                                            clearInterval(replayInterval);
                                        }
                                    }, 500);
                                });
                            }
                            if (videoContainer) {
                                function enforceStyles(element) {
                                  element.style.setProperty("width", "${bannerView.adWidth}px", "important");
                                  element.style.setProperty("height", "${bannerView.adHeight}px", "important");
                                }
                                enforceStyles(videoContainer);
                                const observer = new MutationObserver(() => enforceStyles(videoContainer));
                                observer.observe(videoContainer, { attributes: true, subtree: true });
                            }
                        }
                        """.trimIndent(),
            null
        )
    }

    bannerView
}
