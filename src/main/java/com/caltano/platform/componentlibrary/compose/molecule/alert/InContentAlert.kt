/*
 * Draws in-content alerts as a rounded, full-width surface. The view-state overload picks the
 * surface colour from the alert's kind and tints the icon and the close mark with the title text's
 * colour. It adds a close button only when a dismiss callback is passed. The title-and-message
 * overload always uses the neutral surface, with no icon and no close button.
 */
package com.caltano.platform.componentlibrary.compose.molecule.alert

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColor
import com.caltano.platform.componentlibrary.compose.SwiftlyRadius
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.SwiftlyTypography
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextStyle
import com.caltano.platform.componentlibrary.compose.painter
import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.ui.componentCore.InContentAlertViewState

/** An alert inside the content: icon, title and subtitle on a rounded surface, with a close button. */
@Composable
fun InContentAlert(
    viewState: InContentAlertViewState,
    modifier: Modifier = Modifier,
    onDismissed: (() -> Unit)? = null,
) {
    val colors = LocalSwiftlyColor.current
    // Error and Success get their own surfaces; every other kind falls back to the neutral
    // surface.
    val surface = when (viewState) {
        is InContentAlertViewState.Error -> SemanticColor.AdditionalFailSurface
        is InContentAlertViewState.Success -> SemanticColor.AdditionalSuccessSurface
        else -> SemanticColor.AccentsNeutralSurface
    }
    // Modifier order matters here. The first padding is an outer margin outside the rounded
    // background, and the second is the inner space between the background's edge and the content;
    // swapping them would paint the margin too.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(SwiftlySpacing.medium)
            .background(colors[surface], RoundedCornerShape(SwiftlyRadius.small))
            .padding(SwiftlySpacing.medium),
        horizontalArrangement = Arrangement.spacedBy(SwiftlySpacing.small),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(painter(viewState.icon), contentDescription = null, tint = colors[viewState.titleTextViewState.color])
        // The text column takes the leftover width, which keeps the close button at the row's end.
        Column(Modifier.weight(1f)) {
            SwiftlyText(viewState.titleTextViewState)
            viewState.subtitleTextViewState?.let { SwiftlyText(it) }
        }
        // Without onDismissed the row has no close button, so the alert cannot be dismissed from
        // here.
        if (onDismissed != null) {
            IconButton(onClick = onDismissed) { Text("✕", color = colors[viewState.titleTextViewState.color]) }
        }
    }
}

/** An in-content message made of a title and a message, without an icon. */
@Composable
fun InContentAlert(title: String, message: String, modifier: Modifier = Modifier) {
    val colors = LocalSwiftlyColor.current
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(SwiftlySpacing.medium)
            .background(colors[SemanticColor.AccentsNeutralSurface], RoundedCornerShape(SwiftlyRadius.small))
            .padding(SwiftlySpacing.medium),
    ) {
        // Both texts use the on-neutral colour so they stand out against the neutral surface.
        SwiftlyText(title, style = SwiftlyTextStyle(SwiftlyTypography.TitleMedium, colors[SemanticColor.AccentsOnNeutralSurface]))
        SwiftlyText(message, style = SwiftlyTextStyle(SwiftlyTypography.SubtitleRegular, colors[SemanticColor.AccentsOnNeutralSurface]))
    }
}
