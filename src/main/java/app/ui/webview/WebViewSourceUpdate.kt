/*
 * Reducer that seeds the web view component state from its arguments. It casts its input to
 * WebViewComponentModelState, translates the argument source into the UI component source, and has
 * the view model derive headers from the argument headers. The returned copy also takes the
 * remaining argument flags.
 */
package app.ui.webview

import com.caltano.platform.feature.webview.presentation.DefaultWebViewComponentViewModel
import com.caltano.platform.feature.webview.presentation.WebViewComponentArguments
import com.caltano.platform.feature.webview.presentation.WebViewComponentModelState
import com.caltano.platform.feature.webview.presentation.WebViewSource
import com.caltano.platform.ui.componentCore.SwiftlyWebViewComponentSource

// Copies the component arguments into the state, mapping the web view source to its UI variant.
internal class WebViewSourceUpdate(
    private val arguments: WebViewComponentArguments,
    private val viewModel: DefaultWebViewComponentViewModel,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val state = p1 as WebViewComponentModelState
        val args = arguments
        // Html maps to RawHtml and Url to Url, each carrying only its html or url text.
        val source: SwiftlyWebViewComponentSource = when (val s = args.source) {
            is WebViewSource.Html -> SwiftlyWebViewComponentSource.RawHtml(s.html)
            is WebViewSource.Url -> SwiftlyWebViewComponentSource.Url(s.url)
        }
        // Here the view model gets the headers given in the arguments, not an authentication
        // status.
        val headers = viewModel.getAdditionalHeaders(args.headers)
        // Fields not named here, such as commonState, keep their values from the incoming state.
        return state.copy(
            webViewSource = source,
            additionalHeaders = headers,
            openBrowserOnBaud = args.openBrowserOnBaud,
            url = args.url,
            shouldHandleBackPress = args.shouldHandleBackPress,
        )
    }
}
