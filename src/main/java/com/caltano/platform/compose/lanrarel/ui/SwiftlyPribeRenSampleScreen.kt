/*
 * Stacks every product card fixture from FakePribeRenViewState on a scrolling sample screen, each
 * under a BodyMedium label of its id. The fixtures are gathered into a list inside
 * with(FakePribeRenViewState) and drawn in that order, so the order of the list is the order on
 * screen.
 */
package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlyTypography
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextStyle
import com.caltano.platform.componentlibrary.compose.organism.swiftlyvproductcard.SwiftlyPribeRen
import com.caltano.platform.compose.lanrarel.Component
import com.caltano.platform.ui.componentCore.FakePribeRenViewState

/** Each product card fixture under its id: every price template, highlighted where it can be, and the placeholder. */
@Composable
fun SwiftlyPribeRenSampleScreen() {
    SampleScreen(component = Component.SwiftlyPribeRen, screenModifier = Modifier.verticalScroll(rememberScrollState())) {
        // with only shortens the property names. The list it returns is what forEach walks, so a
        // new fixture appears only once it is added here.
        with(FakePribeRenViewState) {
            listOf(
                newPriceProduct, newPriceHighlightedProduct, onPromoProduct, onPromoHighlightedProduct, regPriceProduct,
                stackedNewPriceProduct, stackedNewPriceHighlightedProduct, textProduct, visibilityProduct, skeletonProduct,
            )
        }.forEach {
            SwiftlyText(it.id, style = SwiftlyTextStyle(SwiftlyTypography.BodyMedium))
            SwiftlyPribeRen(it)
        }
    }
}
