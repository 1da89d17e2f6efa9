/*
 * Renders the coupon list and coupon details screens from each view model's viewState flow, along
 * with the category chip row and back top bar they share. Each screen collects its state and draws
 * it top to bottom in a Column. Neither screen sends anything back on its own: taps go through
 * lambdas and buttons in the state, and back goes as CommonIntent.OnBackPressed through
 * BackTopBar.
 */
package com.caltano.platform.compose.loyalty.coupons

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.SwiftlyTypography
import com.caltano.platform.componentlibrary.compose.atom.button.SwiftlyButton
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextStyle
import com.caltano.platform.componentlibrary.compose.molecule.alert.InContentAlert
import com.caltano.platform.componentlibrary.compose.molecule.swiftlytopbar.SwiftlyTopBar
import com.caltano.platform.compose.loyalty.wallet.CouponCard
import com.caltano.platform.framework.mvi.BaseSwiftlyMviModel
import com.caltano.platform.framework.mvi.CommonIntent
import com.caltano.platform.ui.componentCore.SwiftlyTopBarViewState
import com.caltano.platform.ui.loyalty.coupons.AndroidCouponDetailsViewModel
import com.caltano.platform.ui.loyalty.coupons.AndroidCouponsAndRebatesListScreenViewModel
import com.caltano.platform.ui.loyalty.coupons.CouponCategoryFilterViewState

/** A coupon list (all, clipped or redeemed) under its title, with the category filter when the coupons have categories. */
@Composable
fun CouponsListScreen(viewModel: AndroidCouponsAndRebatesListScreenViewModel) {
    // collectAsState recomposes the screen on each new state. Because .value is read once here,
    // the whole body draws from a single state object.
    val viewState = viewModel.viewModel.viewState.collectAsState().value
    Column(Modifier.fillMaxSize()) {
        BackTopBar(viewState.title, viewModel.viewModel)
        // The filter row is omitted entirely when there are no categories.
        if (viewState.categories.isNotEmpty()) CouponCategoryFilter(viewState.categories)
        // Only a clip failure shows an alert here, and a missing message is shown as empty text.
        if (viewState.clipErrorTitle != null) InContentAlert(viewState.clipErrorTitle, viewState.clipErrorMessage.orEmpty())
        viewState.emptyText?.let { SwiftlyText(it, Modifier.padding(SwiftlySpacing.medium)) }
        LazyColumn(Modifier.fillMaxSize()) {
            // Coupons are keyed by id, which must be unique within the list.
            items(viewState.coupons, key = { it.id }) {
                CouponCard(it, Modifier.fillMaxWidth().padding(horizontal = SwiftlySpacing.medium, vertical = SwiftlySpacing.extraSmall))
            }
        }
    }
}

/** The categories as chips in a row; the chosen one is selected. */
@Composable
internal fun CouponCategoryFilter(categories: List<CouponCategoryFilterViewState>) {
    Row(
        Modifier.horizontalScroll(rememberScrollState()).padding(horizontal = SwiftlySpacing.medium),
        horizontalArrangement = Arrangement.spacedBy(SwiftlySpacing.small),
    ) {
        // Each chip takes its selection and click from its own state entry. Tapping calls
        // onSelected, and the chip looks selected only once a new state sets isSelected.
        categories.forEach { FilterChip(selected = it.isSelected, onClick = it.onSelected, label = { Text(it.name) }) }
    }
}

/** A coupon in full, with its Clip button or "Clipped"; a refused clip shows the refusal. */
@Composable
fun CouponDetailsScreen(viewModel: AndroidCouponDetailsViewModel) {
    val viewState = viewModel.viewModel.viewState.collectAsState().value
    // The whole details column scrolls, so the top bar scrolls away with the content.
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        BackTopBar(viewState.title, viewModel.viewModel)
        Column(Modifier.padding(SwiftlySpacing.medium), verticalArrangement = Arrangement.spacedBy(SwiftlySpacing.small)) {
            // Each field is drawn only when it is present, in this order: offer, brand,
            // description, expiry, categories, then the clip button or the clipped text.
            viewState.offer?.let { SwiftlyText(it, style = SwiftlyTextStyle(SwiftlyTypography.DisplayBold)) }
            viewState.brand?.let { SwiftlyText(it, style = SwiftlyTextStyle(SwiftlyTypography.TitleMedium)) }
            viewState.description?.let { SwiftlyText(it) }
            viewState.expiresText?.let { SwiftlyText(it, style = SwiftlyTextStyle(SwiftlyTypography.CaptionMedium)) }
            viewState.categoriesText?.let { SwiftlyText(it, style = SwiftlyTextStyle(SwiftlyTypography.SubtitleRegular)) }
            viewState.clipButton?.let { SwiftlyButton(it, Modifier.fillMaxWidth()) }
            viewState.clippedText?.let { SwiftlyText(it, style = SwiftlyTextStyle(SwiftlyTypography.TitleBold)) }
        }
        // The error alert sits below the padded content column, after the clip button.
        if (viewState.errorTitle != null) InContentAlert(viewState.errorTitle, viewState.errorMessage.orEmpty())
    }
}

/**
 * A plain back top bar for any MVI model. The back press is sent to the model's onIntent as
 * CommonIntent.OnBackPressed.
 */
@Composable
internal fun BackTopBar(title: String, model: BaseSwiftlyMviModel<*, *, *, *, *>) =
    SwiftlyTopBar(SwiftlyTopBarViewState.Simple(title = title, showBackButton = true, onBackClick = { model.onIntent(CommonIntent.OnBackPressed) }))
