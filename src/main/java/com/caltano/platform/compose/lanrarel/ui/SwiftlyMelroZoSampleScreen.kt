/*
 * Shows every member sheet fixture from FakeMelroZoViewState on one sample screen, each under a
 * BodyMedium label of its id. The fixture list is built first, and then SampleScreen draws the
 * labels and sheets in list order.
 */
package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlyTypography
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextStyle
import com.caltano.platform.componentlibrary.compose.organism.swiftlymembersheet.SwiftlyMelroZo
import com.caltano.platform.compose.lanrarel.Component
import com.caltano.platform.ui.componentCore.FakeMelroZoViewState

/** Each member sheet fixture, under its id. */
@Composable
fun SwiftlyMelroZoSampleScreen() {
    val fixtures = with(FakeMelroZoViewState) {
        listOf(card, cardFooter, cardFooterMultipleLists, cardFooterSingleList, cardSingleList, cardSingleListSemanticImages, skeleton)
    }
    // Scrolling is set on the screen itself, because the seven sheets are placed one after another
    // and not in a lazy list.
    SampleScreen(component = Component.SwiftlyMelroZo, screenModifier = Modifier.verticalScroll(rememberScrollState())) {
        fixtures.forEach { fixture ->
            SwiftlyText(fixture.id, style = SwiftlyTextStyle(SwiftlyTypography.BodyMedium))
            SwiftlyMelroZo(fixture, Modifier)
        }
    }
}
