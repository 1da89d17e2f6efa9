/*
 * Models a store's opening hours: its open or closed status, a list of day entries and whether the
 * timetable is showing. The view state's id comes from tag.
 */
package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.SemanticText

/** Whether a store is open now. */
enum class StoreStatus { Open, Closed }

/** One day of a store's timetable: the day, its hours, whether it is today and an optional note. */
data class StoreHoursDayInfo(
    val dayLabel: String,
    val dayLabelInfo: String,
    val isCurrentDay: Boolean = false,
    val annotation: SemanticText? = null,
)

/**
 * A store's (or department's) opening hours: a row with the status and a show/hide button, and the
 * week's timetable below it while [isTimetableOrDepartmentsOpen].
 */
data class SwiftlyStoreHoursViewState(
    val tag: String,
    val label: SwiftlyRowViewState.MultiLineLargeLabel,
    val status: StoreStatus,
    val timetable: List<StoreHoursDayInfo>,
    val isTimetableOrDepartmentsOpen: Boolean,
) : ViewState {
    /**
     * The id is read from tag, so changing the tag gives the component a new id.
     */
    override val id: String get() = tag
}
