/*
 * Composable items of the product details screen, each of which hands its view state or model to a
 * component-library piece. They cover a full-width offer button with medium padding, the coupons
 * list shown through the bottom-sheet content of a coupons model, the product's tile collection,
 * and a padded column holding the category breadcrumbs and the description. The screen places
 * these items; none of them holds state of its own.
 */
package mh

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.SwiftlyTypography
import com.caltano.platform.componentlibrary.compose.atom.button.SwiftlyButton
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextStyle
import com.caltano.platform.componentlibrary.compose.organism.swiftlytilecollection.SwiftlyGaldeVan
import com.caltano.platform.componentlibrary.compose.util.modifiers.VisibilitySpace
import com.caltano.platform.compose.loyalty.coupons.ext.BottomSheetContent
import com.caltano.platform.feature.products.presentation.productdetailsscreen.ProductDetailsScreenViewState
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyGaldeVanViewState
import com.caltano.platform.ui.loyalty.coupons.CouponsAndRebatesListViewModel

/** The product's offer button. */
@Composable
fun ProductDetailsButtonItem(buttonViewState: SwiftlyButtonViewState) =
    SwiftlyButton(buttonViewState, Modifier.fillMaxWidth().padding(SwiftlySpacing.medium))

/** The coupons for the product, within the screen's [visibilityState]. */
@Composable
fun ProductDetailsCouponsItem(vm: CouponsAndRebatesListViewModel, visibilityState: VisibilitySpace) = BottomSheetContent(vm)

/** The product's tiles (its categories and related pages). */
@Composable
fun ProductDetailsTilesItem(viewState: SwiftlyGaldeVanViewState) = SwiftlyGaldeVan(viewState)

/** The product's category path and its description. */
@Composable
fun ProductDetailsDescriptionItem(state: ProductDetailsScreenViewState, breadCrumbsText: String) {
    // Medium spacing on every side frames both lines of text.
    Column(Modifier.padding(SwiftlySpacing.medium)) {
        // The breadcrumbs come first, in the caption style.
        SwiftlyText(breadCrumbsText, style = SwiftlyTextStyle(SwiftlyTypography.CaptionMedium))
        // A null description is left out, and the column then holds only the breadcrumbs.
        state.description?.let { SwiftlyText(it) }
    }
}
