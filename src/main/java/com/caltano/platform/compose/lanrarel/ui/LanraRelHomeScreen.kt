/*
 * Holds the component library's home list and the member card sample screen. A tap on a home row
 * only sends an OnComponentPressed intent to the view model; this screen does not navigate itself.
 * The member card screen names each fixture, then draws it inside the shared sample frame.
 */
package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import com.caltano.platform.compose.lanrarel.Component
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.SwiftlyTypography
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextStyle
import com.caltano.platform.componentlibrary.compose.molecule.swiftlymembercard.SwiftlyMemberCard
import com.caltano.platform.feature.componentlibrary.presentation.home.ComponentLibraryHomeIntent
import com.caltano.platform.feature.componentlibrary.presentation.home.ComponentLibraryHomeViewModel
import com.caltano.platform.feature.componentlibrary.presentation.home.ComponentLibraryHomeViewState
import com.caltano.platform.ui.componentCore.FakeMemberCardViewState

/** The component library's home: every component, each opening its sample screen. */
@Composable
fun LanraRelHomeScreen(viewModel: ComponentLibraryHomeViewModel, viewState: ComponentLibraryHomeViewState) {
    // A lazy column composes rows only as they scroll into view.
    LazyColumn(Modifier.fillMaxWidth()) {
        // No key is given, so rows are identified by position; the order is the view state's
        // order.
        items(viewState.components) { component ->
            SwiftlyText(
                component.title,
                Modifier.fillMaxWidth().clickable { viewModel.onIntent(ComponentLibraryHomeIntent.OnComponentPressed(component)) }
                    .padding(SwiftlySpacing.medium),
            )
        }
    }
}

/** Each member card fixture, under its name. */
@Composable
fun SwiftlyMemberCardSampleScreen() {
    // with lets the five fixtures be named without their object prefix, and this list order is the
    // order on screen.
    val fixtures = with(FakeMemberCardViewState) {
        listOf(barcodeMemberInstructions, memberInstruction, skeleton, titleBarcodeButton, titleMemberButton)
    }
    // The scroll modifier goes in as screenModifier, which SampleScreen places after the
    // background and before the padding. The padded content scrolls, while the background stays
    // the size of the screen.
    SampleScreen(component = Component.SwiftlyMemberCard, screenModifier = Modifier.verticalScroll(rememberScrollState())) {
        // Each card follows its short name label, and the frame's arrangement spaces the label
        // from its card too.
        fixtures.forEach { fixture ->
            SwiftlyText(fixture.shortName, style = SwiftlyTextStyle(SwiftlyTypography.BodyMedium))
            // The card draws straight from the fixture view state.
            SwiftlyMemberCard(fixture)
        }
    }
}
