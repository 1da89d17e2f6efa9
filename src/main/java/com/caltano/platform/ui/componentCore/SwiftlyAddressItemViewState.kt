/*
 * An address item view state that is identified by its itemId.
 */
package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.color.SemanticColor

/** An address with a headline above it and an optional open/closed status line below it. */
data class SwiftlyAddressItemViewState(
    val itemId: String,
    val headline: String,
    val status: Status?,
    val address: String,
) : ViewState {
    /**
     * Identity is itemId, so two items with the same itemId count as one.
     */
    override val id: String get() = itemId

    /** The status line and its colour. */
    data class Status(val text: String, val color: SemanticColor)
}
