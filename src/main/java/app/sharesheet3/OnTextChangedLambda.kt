/*
 * Forwards each text change from the share sheet demo to its view model as an OnTextChanged
 * intent, passing the new string unchanged.
 */
package app.sharesheet3

import com.caltano.platform.feature.componentlibrary.presentation.sharesheet.ShareSheetDemoIntent
import com.caltano.platform.feature.componentlibrary.presentation.sharesheet.ShareSheetDemoViewModel

class OnTextChangedLambda(
    val viewModel: ShareSheetDemoViewModel,
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        viewModel.onIntent(
            ShareSheetDemoIntent.OnTextChanged(it),
        )
    }
}
