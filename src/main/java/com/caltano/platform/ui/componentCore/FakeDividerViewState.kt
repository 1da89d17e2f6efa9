/*
 * A single divider sample; a divider carries no data.
 */
package com.caltano.platform.ui.componentCore

/** Divider fixtures. */
object FakeDividerViewState {
    @JvmField
    val divider = SwiftlyDividerViewState()
}
