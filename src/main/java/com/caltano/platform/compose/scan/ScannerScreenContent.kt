/*
 * Shows the barcode camera with the result of the last read below it, and sends every user action
 * as a ScannerScreenIntent to the wrapped view model. A barcode the camera reports becomes
 * OnBarcodeRead. Product text, prices and the cart button label come back only through the next
 * viewState, so the screen keeps no state.
 */
package com.caltano.platform.compose.scan

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.caltano.camera.BarcodeCameraPreview
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.SwiftlyTypography
import com.caltano.platform.componentlibrary.compose.atom.button.SwiftlyButton
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextStyle
import com.caltano.platform.feature.scan.presentation.AndroidScannerScreenViewModel
import com.caltano.platform.feature.scan.presentation.screen.ScannerScreenIntent
import com.caltano.platform.feature.scan.presentation.screen.ScannerScreenViewState
import com.caltano.platform.ui.componentCore.SwiftlyButtonContent
import com.caltano.platform.ui.componentCore.SwiftlyButtonStyle
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.mercatustechnologies.foodmaxx.R

/** The camera, then the product of the last barcode read with its price, Add to cart and the cart. */
@Composable
fun ScannerScreenContent(model: AndroidScannerScreenViewModel, viewState: ScannerScreenViewState) {
    // Intents go to the inner viewModel that the Android wrapper holds, not to the wrapper itself.
    val viewModel = model.viewModel
    // The column scrolls because the camera preview plus product details and two buttons can be
    // taller than the screen.
    Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(SwiftlySpacing.screenPadding), verticalArrangement = Arrangement.spacedBy(SwiftlySpacing.itemSpacing)) {
        // Every code the preview reports is forwarded as it comes, with no filtering of repeats
        // here; the view model decides what a repeated read does.
        BarcodeCameraPreview(onBarcode = { viewModel.onIntent(ScannerScreenIntent.OnBarcodeRead(it)) })
        viewState.message?.let { SwiftlyText(it) }
        viewState.productName?.let { SwiftlyText(it, style = SwiftlyTextStyle(SwiftlyTypography.TitleBold)) }
        viewState.productDetails?.let { SwiftlyText(it, style = SwiftlyTextStyle(SwiftlyTypography.SubtitleRegular)) }
        viewState.priceText?.let { SwiftlyText(it, style = SwiftlyTextStyle(SwiftlyTypography.TitleMedium)) }
        // The regular price is a separate optional line, so it shows only when the view state
        // supplies one next to the current price.
        viewState.regularPriceText?.let { SwiftlyText(it, style = SwiftlyTextStyle(SwiftlyTypography.CaptionMedium)) }
        // Add to cart needs a product name; the intent carries no product, so the view model must
        // act on the product it last resolved.
        if (viewState.productName != null) {
            SwiftlyButton(SwiftlyButtonViewState(SwiftlyButtonContent.Text(stringResource(R.string.scan_add_to_cart)),
                onClick = { viewModel.onIntent(ScannerScreenIntent.OnAddToCartPressed) }), Modifier.fillMaxWidth())
        }
        // The cart button appears only while cartButtonText is non-null, and that text is also its
        // label, so the view model controls both.
        viewState.cartButtonText?.let {
            SwiftlyButton(SwiftlyButtonViewState(SwiftlyButtonContent.Text(it), style = SwiftlyButtonStyle.Secondary,
                onClick = { viewModel.onIntent(ScannerScreenIntent.OnViewCartPressed) }), Modifier.fillMaxWidth())
        }
    }
}
