/*
 * Reducer for the web view model state. It casts its input to WebViewModelState and returns a copy
 * with a rebuilt source and freshly computed headers.
 */
package app.ui.webview

import com.caltano.platform.domain.auth.AuthenticationStatus
import com.caltano.platform.feature.webview.presentation.DefaultWebViewViewModel
import com.caltano.platform.feature.webview.presentation.WebViewModelState
import com.caltano.platform.ui.componentCore.SwiftlyWebViewSource

// Rebuilds the web view source and recomputes the headers for the authenticated session.
internal class WebViewModelSourceUpdate(
    private val viewModel: DefaultWebViewViewModel,
    private val authStatus: AuthenticationStatus.Authenticated,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // Any input of another type throws ClassCastException here.
        val state = p1 as WebViewModelState
        // Each variant is rebuilt from its own content, so RawHtml stays RawHtml and Url stays
        // Url.
        val source: SwiftlyWebViewSource = when (val s = state.webViewSource) {
            is SwiftlyWebViewSource.RawHtml -> SwiftlyWebViewSource.RawHtml(s.html)
            is SwiftlyWebViewSource.Url -> SwiftlyWebViewSource.Url(s.url)
        }
        // Headers come from the authStatus captured at construction, not from the state.
        val headers = viewModel.getAdditionalHeaders(authStatus = authStatus)
        // Options and title are passed through unchanged.
        return state.copy(
            webViewSource = source,
            additionalHeaders = headers,
            options = state.options,
            title = state.title,
        )
    }
}
