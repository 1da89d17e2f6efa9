/*
 * Renders a circular-core card from SwiftlyCircularCoreViewState as a padded column with a
 * full-width image on top and a block of three texts below. The public composable turns the single
 * state into child view states, copying the image, description, price and caveat into them. It
 * hands the same isLoading flag to every child, so all pieces show loading together. Private
 * helpers stack the texts with the tighter text spacing, forward each text state to SwiftlyText
 * and fix the image height.
 */
package com.caltano.platform.componentlibrary.compose.molecule.swiftlycircularcore

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.organism.swiftlyfullwidthimage.SwiftlyFullWidthImage
import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.ui.componentCore.SemanticTypography
import com.caltano.platform.ui.componentCore.SwiftlyCircularCoreViewState
import com.caltano.platform.ui.componentCore.SwiftlyFullWidthImageViewState
import com.caltano.platform.ui.componentCore.SwiftlyImageBackground
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState
import java.util.UUID

@Composable
public fun SwiftlyCircularCore(state: SwiftlyCircularCoreViewState, modifier: Modifier = Modifier) {
    // Horizontal and bottom padding both use containerSpacing while the top gets none, and the
    // same value also separates the image from the text block.
    Column(
        modifier = modifier
            .padding(horizontal = SwiftlySpacing.containerSpacing)
            .padding(bottom = SwiftlySpacing.containerSpacing),
        verticalArrangement = Arrangement.spacedBy(SwiftlySpacing.containerSpacing),
        horizontalAlignment = Alignment.n
    ) {
        // Ids come from UUID.randomUUID() each time this body runs, and the image gets a clear
        // background and an empty click handler.
        Image(
            state = SwiftlyFullWidthImageViewState(
                id = UUID.randomUUID().toString(),
                imageSource = state.image,
                background = SwiftlyImageBackground.Clear,
                isLoading = state.isLoading,
                onClick = {}
            )
        )
        // The three text states differ only in source field, typography and color: description
        // uses BodyMedium, price uses TitleBold, and caveat uses BodyRegular with the secondary
        // on-surface color.
        Text(
            modifier = Modifier,
            descriptionState = SwiftlyTextViewState(
                id = UUID.randomUUID().toString(),
                semanticText = state.description,
                typography = SemanticTypography.BodyMedium,
                fontColor = SemanticColor.LayoutOnSurface,
                isLoading = state.isLoading
            ),
            priceState = SwiftlyTextViewState(
                id = UUID.randomUUID().toString(),
                semanticText = state.price,
                typography = SemanticTypography.TitleBold,
                fontColor = SemanticColor.LayoutOnSurface,
                isLoading = state.isLoading
            ),
            caveatState = SwiftlyTextViewState(
                id = UUID.randomUUID().toString(),
                semanticText = state.caveat,
                typography = SemanticTypography.BodyRegular,
                fontColor = SemanticColor.LayoutOnSurfaceSecondary,
                isLoading = state.isLoading
            )
        )
    }
}

@Composable
private fun Text(
    descriptionState: SwiftlyTextViewState,
    priceState: SwiftlyTextViewState,
    caveatState: SwiftlyTextViewState,
    modifier: Modifier
) {
    // Stacks the texts in the fixed order description, price, caveat, separated by textSpacing,
    // and applies the passed modifier to this column only.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(SwiftlySpacing.textSpacing),
        horizontalAlignment = Alignment.m
    ) {
        Description(descriptionState)
        Price(priceState)
        Caveat(caveatState)
    }
}

@Composable
private fun Description(state: SwiftlyTextViewState) {
    SwiftlyText(state)
}

@Composable
private fun Price(state: SwiftlyTextViewState) {
    SwiftlyText(state)
}

@Composable
private fun Caveat(state: SwiftlyTextViewState) {
    SwiftlyText(state)
}

/**
 * Fixes the image height at 188 dp and leaves its width to SwiftlyFullWidthImage.
 */
@Composable
private fun Image(state: SwiftlyFullWidthImageViewState) {
    SwiftlyFullWidthImage(
        state = state,
        height = 188.dp
    )
}
