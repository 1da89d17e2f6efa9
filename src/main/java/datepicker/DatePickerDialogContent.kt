/*
 * Renders a Material 3 date picker inside a dialog column, taking the selection, today, year and
 * header colors from SwiftlyTheme and leaving every other color at its Material default. The
 * caller creates and owns the DatePickerState, so the selected date and shown month are read from
 * that state, not from this composable.
 */
package datepicker

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable

import com.caltano.platform.componentlibrary.compose.SwiftlyTheme

/**
 * Date picker shown inside the date picker dialog, using the Swiftly theme colors
 * on top of the Material defaults.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ColumnScope.SwiftlyLocalDatePickerDialogContent(
    datePickerState: DatePickerState,
) {
    // Colors not passed to DatePickerDefaults.colors keep their library defaults, so anything not
    // listed here (for example disabled or weekday colors) is not themed.
    DatePicker(
        state = datePickerState,
        colors = DatePickerDefaults.colors(
            selectedDayContentColor = SwiftlyTheme.colors.accentsOnPrimary,
            selectedYearContainerColor = SwiftlyTheme.colors.accentsPrimary,
            selectedDayContainerColor = SwiftlyTheme.colors.accentsPrimary,
            todayDateBorderColor = SwiftlyTheme.colors.accentsPrimary,
            todayContentColor = SwiftlyTheme.colors.accentsPrimary,
            currentYearContentColor = SwiftlyTheme.colors.accentsPrimary,
            titleContentColor = SwiftlyTheme.colors.systemBlack,
            headlineContentColor = SwiftlyTheme.colors.systemBlack,
            subheadContentColor = SwiftlyTheme.colors.systemGrayDark,
        )
    )
}
