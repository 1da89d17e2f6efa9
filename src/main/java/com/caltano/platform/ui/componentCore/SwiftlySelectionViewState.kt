/*
 * Describes a selectable item: its control style, whether it is checked, its content (an address,
 * a row or none) and a press callback that receives the item's id.
 */
package com.caltano.platform.ui.componentCore

/** Whether a selection is one of many (a check box) or one only (a radio button). */
enum class SelectionStyle { Multiple, Single }

/** What a selection shows beside its control: an address or a row. */
sealed class SwiftlySelectionContentStyle {
    data class Address(val addressItem: SwiftlyAddressItemViewState) : SwiftlySelectionContentStyle()

    data class Row(val row: SwiftlyRowViewState) : SwiftlySelectionContentStyle()
}

/**
 * A selectable item: its control in its style, checked or not, beside its content, on a background
 * or not; a press hands [onClick] the id. [skeletonize] shows it loading.
 */
data class SwiftlySelectionViewState(
    override val id: String,
    val style: SelectionStyle,
    val selected: Boolean,
    val content: SwiftlySelectionContentStyle?,
    val hasBackground: Boolean,
    val skeletonize: Boolean,
    val onClick: (String) -> Any?,
) : ViewState {
    /**
     * skeleton builds a Single, unselected item with no content and no background, with
     * skeletonize set and a press that does nothing.
     */
    companion object {
        /** A loading selection under [id]. */
        fun skeleton(id: String) = SwiftlySelectionViewState(id, SelectionStyle.Single, false, null, false, true) {}
    }
}
