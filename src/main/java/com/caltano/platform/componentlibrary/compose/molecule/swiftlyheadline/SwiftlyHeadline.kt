/*
 * Maps each headline view-state kind onto one shared Headline layout, or onto a shimmer box for
 * Skeleton. Each kind chooses the leading icon, title, typography, click handler and trailing
 * content. Headline lays these out as the icon, a weighted title column, then the trailing slot.
 * Click handlers wrap the view state's action so it receives the headline's id; TrailingIcon
 * passes none, so only its icon button reacts to presses.
 */
package com.caltano.platform.componentlibrary.compose.molecule.swiftlyheadline

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColor
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.SwiftlyTypography
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextStyle
import com.caltano.platform.componentlibrary.compose.atom.text.text
import com.caltano.platform.componentlibrary.compose.painter
import com.caltano.platform.componentlibrary.compose.util.backgroundShimmer
import com.caltano.platform.resources.SemanticText
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState

/**
 * A section headline: an optional leading icon, the title and its sub-headline, then what its kind
 * puts at the end (a text, View All, a pressable icon, a filter chip); or a shimmering placeholder.
 * A press on a headline with an action hands it the id.
 */
@Composable
fun SwiftlyHeadline(viewState: SwiftlyHeadlineViewState, modifier: Modifier = Modifier) {
    val color = LocalSwiftlyColor.current.layoutOnSurface
    // Simple is pressable only when it has an action. TrailingText, ViewAll and WithFilterChip
    // always pass a handler, so their whole row is pressable.
    when (viewState) {
        is SwiftlyHeadlineViewState.Simple -> Headline(modifier, viewState.icon, viewState.text.text(), viewState.subHeadline, viewState.action?.let { action -> { action(viewState.id) } })
        is SwiftlyHeadlineViewState.TrailingText -> Headline(modifier, viewState.icon, viewState.text.text(), viewState.subHeadline, { viewState.action(viewState.id) }) {
            SwiftlyText(viewState.trailingText, style = SwiftlyTextStyle(SwiftlyTypography.BodyRegular, color))
        }
        is SwiftlyHeadlineViewState.ViewAll -> Headline(modifier, null, viewState.text.text(), viewState.subHeadline, { viewState.action(viewState.id) }) {
            // ViewAll never shows a leading icon and always ends with the fixed View All label.
            SwiftlyText("View All", style = SwiftlyTextStyle(SwiftlyTypography.BodyMedium, color))
        }
        is SwiftlyHeadlineViewState.TrailingIcon -> Headline(modifier, viewState.leadingIcon, viewState.subtitle, viewState.subHeadline, null, SwiftlyTypography.BodyRegular) {
            // TrailingIcon shows its subtitle as the title, in BodyRegular rather than TitleBold,
            // and its row is not pressable; only this button calls onIconClicked.
            IconButton(onClick = viewState.onIconClicked) { Icon(painter(viewState.icon), contentDescription = viewState.icon.name, tint = color) }
        }
        is SwiftlyHeadlineViewState.WithFilterChip -> Headline(modifier, viewState.icon, viewState.text.text(), viewState.subHeadline, { viewState.action(viewState.id) }) {
            // The chip has its own click handler, so a press on the chip goes to its onClick
            // rather than to the headline's action.
            FilterChip(selected = viewState.filterChip.selected, onClick = viewState.filterChip.onClick, label = { Text(viewState.filterChip.label) })
        }
        is SwiftlyHeadlineViewState.Skeleton -> Box(modifier.fillMaxWidth().padding(SwiftlySpacing.medium).height(24.dp).backgroundShimmer())
    }
}

/**
 * Lays out one headline row. A null onClick leaves the row without clickable, and trailing
 * defaults to nothing.
 */
@Composable
private fun Headline(
    modifier: Modifier,
    icon: SemanticIcon?,
    title: String,
    subHeadline: SemanticText?,
    onClick: (() -> Unit)?,
    typography: SwiftlyTypography = SwiftlyTypography.TitleBold,
    trailing: @Composable RowScope.() -> Unit = {},
) {
    val color = LocalSwiftlyColor.current.layoutOnSurface
    // clickable comes before the padding, so the padded area is pressable too.
    Row(
        modifier = modifier.fillMaxWidth().then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier).padding(SwiftlySpacing.medium),
        horizontalArrangement = Arrangement.spacedBy(SwiftlySpacing.small),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        icon?.let { Icon(painter(it), contentDescription = null, tint = color) }
        // The weighted column takes the width left over, which pushes trailing content to the
        // row's end.
        Column(Modifier.weight(1f)) {
            SwiftlyText(title, style = SwiftlyTextStyle(typography, color))
            subHeadline?.let { SwiftlyText(it.text(), style = SwiftlyTextStyle(SwiftlyTypography.SubtitleRegular, color)) }
        }
        trailing()
    }
}
