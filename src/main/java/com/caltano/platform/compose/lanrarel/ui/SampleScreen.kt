/*
 * Gives every component sample screen one frame: a full-size column with a background, an optional
 * caller modifier and screen padding. A title header sits over an inner column that lays out the
 * samples. FixtureSamples is a helper for that inner column: for each fixture, it draws the label
 * produced by id, then the sample.
 */
package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.SwiftlyTypography
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextStyle
import com.caltano.platform.compose.lanrarel.Component

/** A component's sample screen: the component's name over its samples, laid out by [arrangement]. */
@Composable
fun SampleScreen(
    component: Component,
    screenModifier: Modifier = Modifier,
    contentModifier: Modifier = Modifier,
    arrangement: Arrangement.Vertical = Arrangement.spacedBy(SwiftlySpacing.itemSpacing),
    backgroundColor: Color = Color.Unspecified,
    content: @Composable ColumnScope.() -> Unit,
) {
    // An unspecified backgroundColor falls back to the theme background through takeOrElse. The
    // order of the modifiers matters: screenModifier comes after the background and before the
    // padding, so a scroll modifier scrolls the padded content while the background fills the
    // screen.
    Column(Modifier.fillMaxSize().background(backgroundColor.takeOrElse { MaterialTheme.colorScheme.background }).then(screenModifier).padding(SwiftlySpacing.screenPadding)) {
        // The arguments here are the text, the modifier and the style, given by position. The
        // title gets medium padding below it and sits outside the inner column.
        SwiftlyText(component.title, Modifier.padding(bottom = SwiftlySpacing.medium), SwiftlyTextStyle(SwiftlyTypography.TitleLargeSemibold))
        // contentModifier and arrangement apply to the samples only, not to the title. With the
        // default arrangement, itemSpacing falls between every pair of children, so a label and
        // its sample are spaced apart too.
        Column(contentModifier, verticalArrangement = arrangement, content = content)
    }
}

/** Each fixture under its id, drawn by [sample]. */
@Composable
fun <T> FixtureSamples(fixtures: List<T>, id: (T) -> String, sample: @Composable (T) -> Unit) {
    // An empty list draws nothing. Fixtures are drawn in list order, and ids need not be unique.
    fixtures.forEach {
        // The label is always drawn, even when id returns an empty string.
        SwiftlyText(id(it), style = SwiftlyTextStyle(SwiftlyTypography.BodyMedium))
        // The sample comes right after its label in the caller's column.
        sample(it)
    }
}
