/*
 * Draws one list row for every SwiftlyRowViewState variant. Each row is a full-width column
 * holding a padded horizontal row and, when showDivider is set, a divider beneath it. Inside the
 * row, an optional tinted icon comes first. A weighted column follows, and the first when picks
 * its text by variant. Trailing content picked by a second when comes next, and the arrow chosen
 * by arrowIcon sits last.
 */
package com.caltano.platform.componentlibrary.compose.molecule.swiftlyrow

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColor
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.SwiftlyTypography
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextStyle
import com.caltano.platform.componentlibrary.compose.painter
import com.caltano.platform.componentlibrary.compose.util.backgroundShimmer
import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState

/**
 * A list row: optional leading icon, the label with what the variant adds under or after it, an
 * optional arrow, and a divider when asked. A tap passes the row's id to its tap action.
 */
@Composable
fun SwiftlyRow(viewState: SwiftlyRowViewState, modifier: Modifier = Modifier) {
    // Label text uses layoutOnSurface and subtitles use the secondary colour, unless a variant
    // carries a colour of its own.
    val colors = LocalSwiftlyColor.current
    val onSurface = colors.layoutOnSurface
    val secondary = colors[SemanticColor.LayoutOnSurfaceSecondary]
    // The tap target is the whole column, divider included. It passes the row's id, so one tap
    // action can serve many rows.
    Column(modifier.fillMaxWidth().clickable { viewState.tapAction(viewState.id) }) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(SwiftlySpacing.medium),
            horizontalArrangement = Arrangement.spacedBy(SwiftlySpacing.small),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon is drawn only when the state has one. Its tint is looked up from the
            // state's iconTint semantic colour, and it is decorative, with no content description.
            viewState.icon?.let { Icon(painter(it), contentDescription = null, tint = colors[viewState.iconTint]) }
            // The weight makes the text column take all the width left over, which pushes the
            // trailing content and the arrow to the end of the row.
            Column(Modifier.weight(1f)) {
                // A skeleton shows a 16 dp shimmer bar in place of any text. Variants without a
                // case of their own fall to else and show just the label in body style.
                when (viewState) {
                    is SwiftlyRowViewState.Skeleton -> Box(Modifier.fillMaxWidth().height(16.dp).backgroundShimmer())
                    is SwiftlyRowViewState.TintedTexts -> SwiftlyText(viewState.leadingTextViewState)
                    is SwiftlyRowViewState.MultiLineLargeLabel -> {
                        // The large variant differs from the small one only in the label's
                        // typography. Both colour the label from the state's labelColor.
                        SwiftlyText(viewState.labelText, style = SwiftlyTextStyle(SwiftlyTypography.TitleMedium, colors[viewState.labelColor]))
                        SwiftlyText(viewState.subtitleText, style = SwiftlyTextStyle(SwiftlyTypography.SubtitleRegular, secondary))
                    }
                    is SwiftlyRowViewState.MultiLineSmallLabel -> {
                        SwiftlyText(viewState.labelText, style = SwiftlyTextStyle(SwiftlyTypography.BodyRegular, colors[viewState.labelColor]))
                        SwiftlyText(viewState.subtitleText, style = SwiftlyTextStyle(SwiftlyTypography.SubtitleRegular, secondary))
                    }
                    is SwiftlyRowViewState.WithSubtitle -> {
                        SwiftlyText(viewState.labelText, style = SwiftlyTextStyle(SwiftlyTypography.BodyRegular, onSurface))
                        SwiftlyText(viewState.subtitleText, style = SwiftlyTextStyle(SwiftlyTypography.SubtitleRegular, secondary))
                    }
                    is SwiftlyRowViewState.WithArrowTextAndSubtitle -> {
                        SwiftlyText(viewState.labelText, style = SwiftlyTextStyle(SwiftlyTypography.BodyRegular, onSurface))
                        // With no subtitle, only the label shows. With a subtitle but no
                        // subtitleColor, the subtitle falls back to the secondary colour.
                        viewState.subtitleText?.let {
                            SwiftlyText(it, style = SwiftlyTextStyle(SwiftlyTypography.SubtitleRegular, viewState.subtitleColor?.let { c -> colors[c] } ?: secondary))
                        }
                    }
                    is SwiftlyRowViewState.PointsHistory -> {
                        SwiftlyText(viewState.labelText, style = SwiftlyTextStyle(SwiftlyTypography.BodyRegular, onSurface))
                        SwiftlyText(viewState.subtitleText, style = SwiftlyTextStyle(SwiftlyTypography.SubtitleRegular, secondary))
                    }
                    else -> SwiftlyText(viewState.labelText, style = SwiftlyTextStyle(SwiftlyTypography.BodyRegular, onSurface))
                }
            }
            // Trailing content sits between the text column and the arrow, and variants without a
            // case here add nothing. TintedTexts, WithChevron and WithArrowTextAndSubtitle add it
            // only when their trailing value is non-null.
            when (viewState) {
                is SwiftlyRowViewState.WithExtraText -> SwiftlyText(
                    viewState.trailingText,
                    style = SwiftlyTextStyle(SwiftlyTypography.BodyRegular, viewState.textColor?.let { colors[it] } ?: secondary),
                )
                is SwiftlyRowViewState.TintedTexts -> viewState.trailingTextViewState?.let { SwiftlyText(it) }
                is SwiftlyRowViewState.WithChevron -> viewState.trailingText?.let {
                    SwiftlyText(it, style = SwiftlyTextStyle(SwiftlyTypography.BodyRegular, secondary))
                }
                is SwiftlyRowViewState.WithArrowTextAndSubtitle -> viewState.trailingText?.let {
                    SwiftlyText(it, style = SwiftlyTextStyle(SwiftlyTypography.BodyRegular, secondary))
                }
                is SwiftlyRowViewState.PointsHistory -> Column(horizontalAlignment = Alignment.End) {
                    // The amount change is coloured from the state's amountChangeColor, with the
                    // remaining total under it in secondary; both are aligned to the end.
                    SwiftlyText(viewState.amountChangeText, style = SwiftlyTextStyle(SwiftlyTypography.BodyMedium, colors[viewState.amountChangeColor]))
                    SwiftlyText(viewState.totalRemainingText, style = SwiftlyTextStyle(SwiftlyTypography.SubtitleRegular, secondary))
                }
                else -> Unit
            }
            // When arrowIcon gives null, no arrow is drawn; otherwise the arrow is tinted with the
            // secondary colour.
            arrowIcon(viewState)?.let { Icon(painter(it), contentDescription = null, tint = secondary) }
        }
        // The divider sits below the padded row, outside its padding, so it spans the column's
        // full width.
        if (viewState.showDivider) HorizontalDivider(color = colors[SemanticColor.LayoutStrokes])
    }
}

/**
 * Maps the four variants that carry semanticRowArrowIcon to that value, and every other variant to
 * null.
 */
private fun arrowIcon(viewState: SwiftlyRowViewState) = when (viewState) {
    is SwiftlyRowViewState.MultiLineLargeLabel -> viewState.semanticRowArrowIcon
    is SwiftlyRowViewState.MultiLineSmallLabel -> viewState.semanticRowArrowIcon
    is SwiftlyRowViewState.WithArrowTextAndSubtitle -> viewState.semanticRowArrowIcon
    is SwiftlyRowViewState.WithChevron -> viewState.semanticRowArrowIcon
    else -> null
}
