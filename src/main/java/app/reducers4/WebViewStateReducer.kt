package app.reducers4

import com.caltano.platform.feature.webview.presentation.WebViewComponentViewState
import com.caltano.platform.ui.brandlandingpage.presentation.video.VideoPlayerModelState

/** Model-state reducer: applies the loading flag and the web view state to the player state. */
class WebViewStateReducer(
    val enabled: Boolean,
    val viewState: WebViewComponentViewState,
) : (Any) -> Any {
    override fun invoke(p1: Any): Any {
        val state = p1 as VideoPlayerModelState
        // enabled becomes isLoading, and viewState.value is read again on each call.
        return state.copy(isLoading = enabled, webViewComponentViewState = viewState.value)
    }
}
