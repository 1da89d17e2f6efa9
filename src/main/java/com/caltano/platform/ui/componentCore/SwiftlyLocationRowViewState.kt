package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.SemanticText

/** A location's row: its address and distance; a press passes the row's id to [tapAction], where there is one. */
data class SwiftlyLocationRowViewState(
    override val id: String,
    val address: SemanticText,
    val distance: String,
    val tapAction: ((String) -> Any?)? = null,
) : ViewState {
    /** The address as plain text. */
    constructor(id: String, address: String, distance: String, tapAction: ((String) -> Any?)? = null) :
        this(id, SemanticText.Raw(address), distance, tapAction)
}
