/*
 * Shows the store-hours label as a SwiftlyRow and, when isTimetableOrDepartmentsOpen is set, one
 * line per timetable day below it. Each day line puts the day label on the left, taking the spare
 * width. Its hours sit on the right, with an optional caption annotation underneath. The current
 * day is drawn in a heavier weight so it stands out.
 */
package com.caltano.platform.componentlibrary.compose.molecule.swiftlystorehours

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColor
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.SwiftlyTypography
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextStyle
import com.caltano.platform.componentlibrary.compose.atom.text.text
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyrow.SwiftlyRow
import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.ui.componentCore.SwiftlyStoreHoursViewState

/** Opening hours: the status row (its tap shows or hides the week), and the week's days while open. */
@Composable
fun SwiftlyStoreHours(viewState: SwiftlyStoreHoursViewState, modifier: Modifier = Modifier) {
    val colors = LocalSwiftlyColor.current
    Column(modifier.fillMaxWidth()) {
        SwiftlyRow(viewState.label)
        // When the flag is false, only the label row shows; an empty timetable also shows nothing
        // below it.
        if (viewState.isTimetableOrDepartmentsOpen) {
            viewState.timetable.forEach { day ->
                val typography = if (day.isCurrentDay) SwiftlyTypography.BodyMedium else SwiftlyTypography.BodyRegular
                Row(Modifier.fillMaxWidth().padding(horizontal = SwiftlySpacing.medium, vertical = SwiftlySpacing.extraSmall)) {
                    // The day label and its hours share one typography: BodyMedium for the current
                    // day and BodyRegular for the others.
                    SwiftlyText(day.dayLabel, Modifier.weight(1f), SwiftlyTextStyle(typography, colors.layoutOnSurface))
                    Column {
                        SwiftlyText(day.dayLabelInfo, style = SwiftlyTextStyle(typography, colors.layoutOnSurface))
                        day.annotation?.let {
                            // The annotation is resolved through text() and shown in secondary
                            // caption style only when present.
                            SwiftlyText(it.text(), style = SwiftlyTextStyle(SwiftlyTypography.CaptionMedium, colors[SemanticColor.LayoutOnSurfaceSecondary]))
                        }
                    }
                }
            }
        }
    }
}
