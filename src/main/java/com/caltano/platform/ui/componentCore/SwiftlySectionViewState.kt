package com.caltano.platform.ui.componentCore

/** A section of rows shown one under the other. */
data class SwiftlySectionViewState(
    override val id: String = "",
    val rows: List<SwiftlyRowViewState>,
) : ViewState
