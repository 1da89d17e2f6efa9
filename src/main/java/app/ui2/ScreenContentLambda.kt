/*
 * Draws the body of one of two screens from untyped arguments, with kind set at construction
 * choosing which one. Kind 0 shows the coupons and rebates grid, and any other kind shows the
 * barcode scanner. The captured value is a Compose state for kind 0 and the scanner view model
 * otherwise. p2 carries the screen view state, and only the scanner reads p1, as its loading flag.
 */
package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember

import app.callbacks.ScannerNoOpCallback
import app.compose.screens.OidcLoginLambda
import app.scanner.ScannerModelHandler

import com.caltano.platform.compose.loyalty.coupons.CouponsAndRebatesGridScreen
import com.caltano.platform.feature.scan.presentation.AndroidScannerScreenViewModel
import com.caltano.platform.feature.scan.presentation.scanner.ScannerViewState
import com.caltano.platform.framework.scan.ui.compose.android.SwiftlyMLKitBarcodeScanner
import com.caltano.platform.ui.componentCore.SwiftlyToggleViewState
import com.caltano.platform.ui.loyalty.coupons.CouponsAndRebatesListScreenViewState
import com.caltano.platform.ui.loyalty.coupons.CouponsAndRebatesListViewState

class ScreenContentLambda(
    private val captured: Any?,
    private val kind: Int,
) {
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                val state = captured as State<CouponsAndRebatesListViewState?>
                val screenViewState = p2 as CouponsAndRebatesListScreenViewState
                // Reading state.value here makes this composable recompose when the list view
                // state changes, and a null value is passed through as it is.
                CouponsAndRebatesGridScreen(screenViewState, state.value)
            }
            else -> {
                val viewModel = captured as AndroidScannerScreenViewModel
                val isLoading = p1 as Boolean
                val viewState = p2 as ScannerViewState
                // The flashlight toggle must already be in its Loaded state; any other state makes
                // this cast throw.
                val flashToggleState = viewState.controls.flashlightToggleViewState.toggleState as SwiftlyToggleViewState.Loaded
                val cameraPreview = viewState.cameraPreview
                // The model handler is rebuilt only when the view model changes, while the two
                // callbacks below are created once and kept for as long as this call stays in the
                // composition.
                val onModelReceived = remember(viewModel) { ScannerModelHandler(viewModel) }
                val onCameraPermissionRequest = remember { ScannerNoOpCallback(3) }
                val onFlashToggle = remember { OidcLoginLambda(3) }
                SwiftlyMLKitBarcodeScanner(
                    null,
                    isLoading,
                    flashToggleState,
                    cameraPreview,
                    onModelReceived,
                    onCameraPermissionRequest,
                    onFlashToggle
                )
            }
        }
    }
}
