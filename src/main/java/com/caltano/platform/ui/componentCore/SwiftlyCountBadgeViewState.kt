package com.caltano.platform.ui.componentCore

/** A badge on an icon. */
sealed class SwiftlyCountBadgeViewState {
    data class Count(val value: Int, val contentDescription: String?) : SwiftlyCountBadgeViewState()
}
