/*
 * A badge is either a number with an optional content description or a dot.
 */
package com.caltano.platform.ui.componentCore

/** A badge on an icon: a number, or a plain dot when there is no count. */
sealed class SwiftlyCountBadgeViewState {
    data class Count(val value: Int, val contentDescription: String?) : SwiftlyCountBadgeViewState()

    /**
     * A class without data, so two instances are never equal.
     */
    class NoCount : SwiftlyCountBadgeViewState()
}
