/*
 * An unselected filter chip sample whose press does nothing.
 */
package com.caltano.platform.ui.componentCore

/** Filter chip fixtures. */
object FakeFilterChipViewState {
    @JvmField
    val filterChip = SwiftlyFilterChipViewState("Filter", false) {}
}
