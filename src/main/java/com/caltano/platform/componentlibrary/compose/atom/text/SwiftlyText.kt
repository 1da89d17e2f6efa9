/*
 * Renders design-system text. SwiftlyText draws a string in a SwiftlyTextStyle. The view-state
 * overload resolves its semantic text, typography and semantic colour before calling it, and
 * SemanticText.text turns raw or resource text into a string.
 */
package com.caltano.platform.componentlibrary.compose.atom.text

import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColor
import com.caltano.platform.componentlibrary.compose.SwiftlyTypography
import com.caltano.platform.componentlibrary.compose.swiftlyTypography
import com.caltano.platform.componentlibrary.compose.util.backgroundShimmer
import com.caltano.platform.resources.SemanticText
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState

/** A typography and the colour to draw it in. */
data class SwiftlyTextStyle(val typography: SwiftlyTypography, val color: Color = Color.Unspecified)

/** The text a SemanticText stands for, reading string resources. */
@Composable
fun SemanticText.text(): String = when (this) {
    is SemanticText.Raw -> value
    is SemanticText.Res -> stringResource(resId, *args.toTypedArray())
}

/** A text in a design-system style; without a colour it takes the content colour. */
@Composable
fun SwiftlyText(
    text: String,
    modifier: Modifier = Modifier,
    style: SwiftlyTextStyle = SwiftlyTextStyle(SwiftlyTypography.BodyRegular),
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
) {
    // Color.Unspecified means no colour was chosen, so the text takes LocalContentColor, e.g. the
    // colour a Material button gives its content.
    Text(
        text = text,
        modifier = modifier,
        color = if (style.color == Color.Unspecified) LocalContentColor.current else style.color,
        style = style.typography.textStyle,
        maxLines = maxLines,
        overflow = overflow,
    )
}

/** A text as its view state says; while loading, a shimmering placeholder instead. */
@Composable
fun SwiftlyText(
    text: SwiftlyTextViewState,
    modifier: Modifier = Modifier,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
) {
    // While loading, the text is empty and the shimmer goes on the modifier, so the semantic text
    // is not resolved.
    SwiftlyText(
        text = if (text.isLoading) "" else text.text.text(),
        modifier = if (text.isLoading) modifier.backgroundShimmer() else modifier,
        style = SwiftlyTextStyle(text.typography.swiftlyTypography, LocalSwiftlyColor.current[text.color]),
        maxLines = maxLines,
        overflow = overflow,
    )
}
