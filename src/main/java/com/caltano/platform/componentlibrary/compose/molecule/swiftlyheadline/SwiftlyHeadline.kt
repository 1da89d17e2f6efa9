package com.caltano.platform.componentlibrary.compose.molecule.swiftlyheadline

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import com.caltano.platform.componentlibrary.compose.util.backgroundShimmer
import androidx.compose.ui.unit.dp
import androidx.compose.material3.IconButton
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Box
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColor
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.SwiftlyTypography
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextStyle
import com.caltano.platform.componentlibrary.compose.atom.text.text
import com.caltano.platform.componentlibrary.compose.painter
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState

/** A section headline: an optional icon and the title; a subtitle with a pressable icon; or a shimmering placeholder. */
@Composable
fun SwiftlyHeadline(viewState: SwiftlyHeadlineViewState, modifier: Modifier = Modifier) {
    val color = LocalSwiftlyColor.current.layoutOnSurface
    when (viewState) {
        is SwiftlyHeadlineViewState.Simple -> Row(
            modifier = modifier.fillMaxWidth().padding(SwiftlySpacing.medium),
            horizontalArrangement = Arrangement.spacedBy(SwiftlySpacing.small),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            viewState.icon?.let { Icon(painter(it), contentDescription = null, tint = color) }
            SwiftlyText(viewState.text.text(), style = SwiftlyTextStyle(SwiftlyTypography.TitleBold, color))
        }
        is SwiftlyHeadlineViewState.TrailingIcon -> Row(
            modifier = modifier.fillMaxWidth().padding(SwiftlySpacing.medium),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            SwiftlyText(viewState.subtitle, Modifier.weight(1f), SwiftlyTextStyle(SwiftlyTypography.BodyRegular, color))
            IconButton(onClick = viewState.onIconClicked) { Icon(painter(viewState.icon), contentDescription = viewState.icon.name, tint = color) }
        }
        is SwiftlyHeadlineViewState.Skeleton -> Box(modifier.fillMaxWidth().padding(SwiftlySpacing.medium).height(24.dp).backgroundShimmer())
    }
}
