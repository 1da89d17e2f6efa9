/*
 * Lays out the wallet from two models held in one composite. The wallet model's state feeds the
 * card section and the barcode sheet, and the coupons model's state feeds the carousel.
 * WalletFrame collects both states, puts the caller's sections in a scrolling column, and draws
 * the barcode sheet on top while the wallet state holds one. Closing the sheet sends an intent
 * back, and the sheet goes away only when the model clears it. BarcodeSheetBrightnessRestorer
 * writes a kept brightness back to the window when its effect ends.
 */
package com.caltano.platform.compose.loyalty.wallet

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose.screens2.BrightnessEffect
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColor
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.SwiftlyTypography
import com.caltano.platform.componentlibrary.compose.atom.button.SwiftlyButton
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextStyle
import com.caltano.platform.componentlibrary.compose.molecule.alert.InContentAlert
import com.caltano.platform.componentlibrary.compose.molecule.swiftlymembercard.SwiftlyBarcode
import com.caltano.platform.componentlibrary.compose.molecule.swiftlymembercard.SwiftlyMemberCard
import com.caltano.platform.componentlibrary.compose.painter
import com.caltano.platform.framework.compose.ext.findActivity
import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.ui.componentCore.SwiftlyBarcodeViewState
import com.caltano.platform.ui.loyalty.coupons.CouponCardViewState
import com.caltano.platform.ui.loyalty.coupons.CouponsAndRebatesListIntent
import com.caltano.platform.ui.loyalty.coupons.CouponsAndRebatesListViewState
import com.caltano.platform.ui.loyalty.wallet.AndroidWalletCompositeViewModel
import com.caltano.platform.ui.loyalty.wallet.WalletIntent
import com.caltano.platform.ui.loyalty.wallet.WalletViewState
import com.mercatustechnologies.foodmaxx.R

/** The wallet: the shopper's card (or the signed-out banners) and the coupon carousel; the card's barcode opens in a sheet. */
@Composable
fun WalletScreen(viewModel: AndroidWalletCompositeViewModel) = WalletFrame(viewModel) { walletState, couponsState ->
    SwiftlyText(
        stringResource(R.string.wallet_title),
        Modifier.padding(SwiftlySpacing.medium),
        SwiftlyTextStyle(SwiftlyTypography.TitleLargeSemibold),
    )
    // The card comes first, then the coupons; WalletV2Screen reverses this order.
    WalletCardSection(walletState)
    // This is a bound reference, so carousel intents go straight to the coupons model, not to the
    // wallet model.
    WalletCouponCarousel(couponsState, viewModel.composite.couponsViewModel::onIntent)
}

/** The wallet's sections as [content] lays them out in a scrolling column, under the barcode sheet when it is open. */
@Composable
internal fun WalletFrame(
    viewModel: AndroidWalletCompositeViewModel,
    content: @Composable ColumnScope.(WalletViewState, CouponsAndRebatesListViewState) -> Unit,
) {
    // Kept in a variable so the sheet's dismiss intent goes to the same model whose state opened
    // the sheet.
    val wallet = viewModel.composite.walletViewModel
    // These are delegated reads of both states, so a change in either one recomposes the frame and
    // its content.
    val walletState by wallet.viewState.collectAsState()
    val couponsState by viewModel.composite.couponsViewModel.viewState.collectAsState()
    // In a Box, the sheet is drawn after the column, so it covers the column and catches presses.
    Box(Modifier.fillMaxSize()) {
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) { content(walletState, couponsState) }
        // The sheet shows while barcodeSheet is set. Dismissing only reports
        // OnBarcodeSheetDismissed; the sheet stays until the model clears that field.
        walletState.barcodeSheet?.let { BarcodeSheetContent(it) { wallet.onIntent(WalletIntent.OnBarcodeSheetDismissed) } }
    }
}

/** The card with the shopper's points, or the signed-out shopper's banners and sign-up. */
@Composable
internal fun ColumnScope.WalletCardSection(viewState: WalletViewState) {
    // Every piece is optional. The state chooses between the member card with points and the
    // signed-out banners with sign-up by which fields it fills.
    viewState.memberCard?.let { SwiftlyMemberCard(it) }
    viewState.pointsText?.let { SwiftlyText(it, Modifier.padding(horizontal = SwiftlySpacing.medium)) }
    viewState.errorMessage?.let { InContentAlert(it, "", Modifier.padding(SwiftlySpacing.medium)) }
    // Banner images have no content description, so accessibility services skip them.
    viewState.anonymousImages.forEach {
        Image(painter(it), null, Modifier.fillMaxWidth().padding(horizontal = SwiftlySpacing.medium), contentScale = ContentScale.FillWidth)
    }
    viewState.anonymousTitle?.let { SwiftlyText(it, Modifier.padding(SwiftlySpacing.medium), SwiftlyTextStyle(SwiftlyTypography.TitleBold)) }
    viewState.signUpButton?.let { SwiftlyButton(it, Modifier.fillMaxWidth().padding(horizontal = SwiftlySpacing.medium)) }
    viewState.rewardsTitle?.let { SwiftlyText(it, Modifier.padding(SwiftlySpacing.medium), SwiftlyTextStyle(SwiftlyTypography.TitleBold)) }
    viewState.rewardsLinks.forEach { SwiftlyButton(it, Modifier.padding(horizontal = SwiftlySpacing.small)) }
    // aboutRewardsButton is not nullable, so it always shows, whether the shopper is signed in or
    // not.
    SwiftlyButton(viewState.aboutRewardsButton, Modifier.padding(horizontal = SwiftlySpacing.small))
}

/**
 * The coupons in a row of cards, each with its Clip button or "Clipped", under links to all
 * coupons and to the clipped and redeemed ones; a refused clip shows the refusal.
 */
@Composable
internal fun WalletCouponCarousel(viewState: CouponsAndRebatesListViewState, onIntent: (CouponsAndRebatesListIntent) -> Unit) {
    // The weighted title takes the free width, so View all sits at the end of the row.
    Row(Modifier.fillMaxWidth().padding(horizontal = SwiftlySpacing.medium), verticalAlignment = Alignment.CenterVertically) {
        SwiftlyText(viewState.title, Modifier.weight(1f), SwiftlyTextStyle(SwiftlyTypography.TitleBold))
        TextButton({ onIntent(CouponsAndRebatesListIntent.OnViewAllPressed) }) { Text(stringResource(R.string.coupons_view_all)) }
    }
    Row(Modifier.padding(horizontal = SwiftlySpacing.medium)) {
        TextButton({ onIntent(CouponsAndRebatesListIntent.OnClippedPressed) }) { Text(stringResource(R.string.coupons_clipped_title)) }
        TextButton({ onIntent(CouponsAndRebatesListIntent.OnRedeemedPressed) }) { Text(stringResource(R.string.coupons_redeemed_title)) }
    }
    // A refused clip shows only when it has a title; a missing message becomes empty.
    if (viewState.clipErrorTitle != null) InContentAlert(viewState.clipErrorTitle, viewState.clipErrorMessage.orEmpty())
    viewState.emptyText?.let { SwiftlyText(it, Modifier.padding(horizontal = SwiftlySpacing.medium)) }
    LazyRow(
        contentPadding = PaddingValues(horizontal = SwiftlySpacing.medium),
        horizontalArrangement = Arrangement.spacedBy(SwiftlySpacing.small),
    ) {
        // Each card is a fixed 220 dp wide and keyed by coupon id, so ids must be unique in the
        // carousel or the lazy row throws.
        items(viewState.coupons, key = { it.id }) { CouponCard(it, Modifier.width(220.dp)) }
    }
}

/**
 * Draws one coupon card; a press anywhere on it runs the state's onPressed. The brand is hidden
 * when empty, and the clip button and the clipped text each show only when set, so the state picks
 * which one applies.
 */
@Composable
internal fun CouponCard(viewState: CouponCardViewState, modifier: Modifier = Modifier) {
    val colors = LocalSwiftlyColor.current
    Column(
        modifier
            .background(colors[SemanticColor.LayoutSurfaceMid], RoundedCornerShape(8.dp))
            .clickable(onClick = viewState.onPressed)
            .padding(SwiftlySpacing.small),
        verticalArrangement = Arrangement.spacedBy(SwiftlySpacing.extraSmall),
    ) {
        SwiftlyText(viewState.title, style = SwiftlyTextStyle(SwiftlyTypography.TitleBold, colors[SemanticColor.PricesCouponValue]))
        if (viewState.brand.isNotEmpty()) SwiftlyText(viewState.brand, style = SwiftlyTextStyle(SwiftlyTypography.BodyMedium))
        SwiftlyText(viewState.description, style = SwiftlyTextStyle(SwiftlyTypography.SubtitleRegular))
        SwiftlyText(viewState.expiresText, style = SwiftlyTextStyle(SwiftlyTypography.CaptionMedium, colors[SemanticColor.LayoutOnSurfaceSecondary]))
        viewState.clipButton?.let { SwiftlyButton(it) }
        viewState.clippedText?.let {
            SwiftlyText(it, style = SwiftlyTextStyle(SwiftlyTypography.BodyMedium, colors[SemanticColor.AdditionalSuccess]))
        }
    }
}

/** The card's barcode over the screen, at full brightness while it shows; a press closes it. */
@Composable
internal fun BarcodeSheetContent(barcode: SwiftlyBarcodeViewState, onDismissed: () -> Unit) {
    val context = LocalContext.current
    // Starts at -1, which as a window screenBrightness means no override, leaving the user's
    // setting in place.
    val brightness = remember { mutableFloatStateOf(-1f) }
    // Keyed on the context: a new context disposes the running effect and starts another with the
    // same brightness state.
    DisposableEffect(context, BrightnessEffect(context, brightness, true))
    val colors = LocalSwiftlyColor.current
    // The whole overlay, sheet included, is one press target, so any press dismisses it.
    Box(
        Modifier.fillMaxSize().background(colors[SemanticColor.LayoutLightbox]).clickable(onClick = onDismissed),
        contentAlignment = Alignment.BottomCenter,
    ) {
        // The content alignment puts the sheet at the bottom of the overlay.
        Column(Modifier.fillMaxWidth().background(colors[SemanticColor.LayoutSurfaceHigh]).padding(SwiftlySpacing.large)) {
            SwiftlyText(stringResource(R.string.wallet_barcode_sheet_title), style = SwiftlyTextStyle(SwiftlyTypography.TitleBold))
            SwiftlyBarcode(barcode, Modifier.padding(vertical = SwiftlySpacing.medium), height = 120.dp)
            // Shows the barcode's value as text, centered under the bars.
            SwiftlyText(barcode.value, Modifier.align(Alignment.CenterHorizontally))
        }
    }
}

/** Gives the window back the brightness it had before the barcode sheet showed. */
class BarcodeSheetBrightnessRestorer(
    private val context: Context,
    private val brightnessState: MutableState<Float>,
    private val condition: Boolean,
) : DisposableEffectResult {
    /**
     * Does nothing when condition is false, or when no activity is found for the context.
     */
    override fun dispose() {
        if (!condition) return
        // The attributes are assigned back to the window because changing the returned
        // LayoutParams alone does not apply them. A kept value of -1 returns the window to the
        // user's brightness.
        context.findActivity()?.let { it.window.attributes = it.window.attributes.apply { screenBrightness = brightnessState.value } }
    }
}
