/*
 * Forwards a dismiss click on the web error dialog to the stored DefaultWebViewViewModel by
 * sending the OnWebErrorDialogDismissClicked intent, then returns Unit.INSTANCE; each invoke()
 * sends the intent again.
 */
package app.ui.webview;

import com.caltano.platform.feature.webview.presentation.DefaultWebViewViewModel;
import com.caltano.platform.feature.webview.presentation.WebViewIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WebErrorDialogDismissAction implements Function0 {
    public final DefaultWebViewViewModel viewModel;

    public WebErrorDialogDismissAction(DefaultWebViewViewModel defaultWebViewViewModel) {
        this.viewModel = defaultWebViewViewModel;
    }

    @Override
    public final Object invoke() {
        this.viewModel.onIntent(WebViewIntent.OnWebErrorDialogDismissClicked.INSTANCE);
        return Unit.INSTANCE;
    }
}
