/*
 * Writes each SwiftlyTypography entry's name in that typography, one line per entry, on a
 * scrolling sample screen.
 */
package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlyTypography
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextStyle
import com.caltano.platform.compose.lanrarel.Component

/** Text in each of the design system's typographies, under its name. */
@Composable
fun SwiftlyTextSampleScreen() {
    SampleScreen(component = Component.SwiftlyText, screenModifier = Modifier.verticalScroll(rememberScrollState())) {
        // entries follows the enum's declared order. A typography added to SwiftlyTypography
        // therefore shows up here in that position with no change to this screen.
        SwiftlyTypography.entries.forEach { typography -> SwiftlyText(typography.name, style = SwiftlyTextStyle(typography)) }
    }
}
