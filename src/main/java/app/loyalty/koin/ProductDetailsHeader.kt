/*
 * Lays out a product header as a padded column of texts, each drawn only when its field is
 * present, so a product with no sale price or size simply leaves those lines out.
 * ProductDetailsProp65Item builds a Prop65ItemLambda of kind 1 and invokes it at once.
 */
package app.loyalty.koin

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui2.Prop65ItemLambda
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.SwiftlyTypography
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextStyle
import com.caltano.platform.feature.products.presentation.productdetailsscreen.ProductDetailsScreenViewState
import com.caltano.platform.ui.componentCore.SwiftlyProp65ViewState

/** The product's name and brand, its price (and the price before a sale), size and flags; the error when it cannot load. */
@Composable
fun ProductDetailsHeader(state: ProductDetailsScreenViewState) {
    Column(Modifier.padding(SwiftlySpacing.medium)) {
        state.title?.let { SwiftlyText(it, style = SwiftlyTextStyle(SwiftlyTypography.TitleLargeSemibold)) }
        state.brand?.let { SwiftlyText(it) }
        state.priceText?.let { SwiftlyText(it, style = SwiftlyTextStyle(SwiftlyTypography.TitleBold)) }
        state.wasPriceText?.let { SwiftlyText(it, style = SwiftlyTextStyle(SwiftlyTypography.CaptionMedium)) }
        state.size?.let { SwiftlyText(it) }
        // Flags such as ["Organic", "Local"] become the single line "Organic · Local". An empty
        // list draws nothing, not a blank line.
        if (state.flags.isNotEmpty()) SwiftlyText(state.flags.joinToString(" · "))
        // The error comes last in the column, so it shows below whatever fields did load.
        state.errorText?.let { SwiftlyText(it) }
    }
}

/** The product's Prop 65 warning. */
@Composable
fun ProductDetailsProp65Item(viewState: SwiftlyProp65ViewState) = Prop65ItemLambda(1, viewState)()
