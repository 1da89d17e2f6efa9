package com.caltano.platform.feature.compose.products.productdetails

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.SwiftlyTypography
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextStyle
import com.caltano.platform.feature.products.presentation.productdetailsscreen.ProductDetailsScreenViewState

/** The product's name and brand, its price (and the price before a sale), size, flags, category and description. */
fun LazyListScope.productDetailsContent(viewState: ProductDetailsScreenViewState) {
    item {
        Column(Modifier.padding(SwiftlySpacing.medium)) {
            viewState.title?.let { SwiftlyText(it, style = SwiftlyTextStyle(SwiftlyTypography.TitleLargeSemibold)) }
            viewState.brand?.let { SwiftlyText(it) }
            viewState.priceText?.let { SwiftlyText(it, style = SwiftlyTextStyle(SwiftlyTypography.TitleBold)) }
            viewState.wasPriceText?.let { SwiftlyText(it, style = SwiftlyTextStyle(SwiftlyTypography.CaptionMedium)) }
            viewState.size?.let { SwiftlyText(it) }
            if (viewState.flags.isNotEmpty()) SwiftlyText(viewState.flags.joinToString(" · "))
            viewState.breadCrumbsText?.let { SwiftlyText(it, style = SwiftlyTextStyle(SwiftlyTypography.CaptionMedium)) }
            viewState.description?.let { SwiftlyText(it) }
            viewState.errorText?.let { SwiftlyText(it) }
        }
    }
}
