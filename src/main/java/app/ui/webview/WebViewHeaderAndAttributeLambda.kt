package app.ui.webview

import com.caltano.platform.domain.auth.AuthenticationStatus
import com.caltano.platform.domain.auth.model.ShopperAttributeInput
import com.caltano.platform.feature.webview.presentation.DefaultWebViewComponentViewModel
import com.caltano.platform.feature.webview.presentation.WebViewComponentModelState
import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.LoadState

// Kind 0 marks the web view component as loaded and sets the headers for the authenticated
// session; any other kind forwards a text attribute's new value to the change callback.
internal class WebViewHeaderAndAttributeLambda(
    private val kind: Int,
    private val target: Any?,
    private val payload: Any?,
) : (Any?) -> Any? {
    /**
     * Needed for the function-type cast of target, whose parameter types are erased and go
     * unchecked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val viewModel = target as DefaultWebViewComponentViewModel
            val authStatus = payload as AuthenticationStatus.Authenticated
            // A kind that does not match its target and payload fails here with
            // ClassCastException.
            val state = p1 as WebViewComponentModelState
            val headers = viewModel.getAdditionalHeaders(authStatus = authStatus)
            // One copy sets both fields, so the load state and the headers change together.
            state.copy(
                commonState = CommonState(loadState = LoadState.Loaded),
                additionalHeaders = headers,
            )
        }
        else -> {
            val onValueChange = target as (attributeId: String, value: Any) -> Unit
            val attr = payload as ShopperAttributeInput.Text
            // Returns Unit; a null or non-String p1 throws.
            onValueChange(attr.attributeId, p1 as String)
        }
    }
}
