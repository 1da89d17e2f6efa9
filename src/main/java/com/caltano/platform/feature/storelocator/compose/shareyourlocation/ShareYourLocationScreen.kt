/*
 * Draws the share-your-location prompt from a view state: a headline, an info text, an image and
 * two buttons, all stacked on a low surface colour. The screen keeps no state of its own; each
 * view-state change redraws it, and each button click goes straight to its callback, so the caller
 * decides what happens next. Test tags on the headline, image and both buttons let UI tests find
 * them.
 */
package com.caltano.platform.feature.storelocator.compose.shareyourlocation

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColor
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.SwiftlyTypography
import com.caltano.platform.componentlibrary.compose.atom.button.SwiftlyButton
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextStyle
import com.caltano.platform.componentlibrary.compose.painter
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.feature.storelocator.presentation.shareyourlocation.ShareYourLocationViewState
import com.caltano.platform.resources.images.SemanticImage
import com.caltano.platform.util.testTag.TestTag

/**
 * In the shown code AndroidShareYourLocationScreen calls this, passing the collected view state
 * and lambdas that forward clicks to the view model.
 */
@Composable
internal fun ShareYourLocationScreen(
    viewState: ShareYourLocationViewState,
    onEnableLocationClick: () -> Unit,
    onNotNowClick: () -> Unit,
) {
    // The outer column fills the screen and holds only the inner column, which paints the
    // background.
    Column(
        modifier = Modifier
            .fillMaxSize()
    ) {
        // RectangleShape makes the background reach every edge with square corners, and all
        // children are centred horizontally.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(LocalSwiftlyColor.current.layoutSurfaceLow, RectangleShape),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // This column only fills the width and wraps its height, so SpaceEvenly finds no spare
            // height to spread and the two texts sit directly stacked.
            Column(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.SpaceEvenly,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Tagged Headline so tests can check the headline text.
                SwiftlyText(
                    text = viewState.headlineLabel,
                    style = SwiftlyTextStyle(
                        typography = SwiftlyTypography.DisplayBold,
                        color = LocalSwiftlyColor.current.layoutOnSurface
                    ),
                    modifier = Modifier
                        .padding(SwiftlySpacing.ContentPadding)
                        .fillMaxWidth()
                        .testTag(TestTag.Headline)
                )

                // Unlike the headline, the info text has no test tag.
                SwiftlyText(
                    text = viewState.infoLabel,
                    style = SwiftlyTextStyle(
                        typography = SwiftlyTypography.BodyRegular,
                        color = LocalSwiftlyColor.current.layoutOnSurface
                    ),
                    modifier = Modifier
                        .padding(SwiftlySpacing.ContentPadding)
                        .fillMaxWidth()
                )
            }

            // A null content description marks the image as decorative, so accessibility services
            // skip it and the texts carry the meaning.
            Image(
                painter = painter(SemanticImage.ShareYourLocation),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .testTag(TestTag.ImageMap)
            )

            // Each button gets 12 dp of padding on every side, and ItemSpacing sets the gap
            // between the two buttons.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 12.dp, horizontal = 12.dp),
                verticalArrangement = Arrangement.spacedBy(SwiftlySpacing.ItemSpacing),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The label and look of this button come from the view state, so the view model
                // controls them.
                SwiftlyButton(
                    viewState = viewState.enabledLocationButtonState,
                    onClick = { onEnableLocationClick() },
                    modifier = Modifier
                        .testTag(TestTag.ButtonEnableLocationServices)
                )

                SwiftlyButton(
                    viewState = viewState.notNowButtonState,
                    onClick = { onNotNowClick() },
                    modifier = Modifier
                        .testTag(TestTag.ButtonNotNow)
                )
            }
        }
    }
}
