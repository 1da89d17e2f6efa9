/*
 * View states for lists whose rows can be swiped. Both kinds carry a loading flag and the swipe
 * actions for declining and approving a row. A shopping list adds lines under a header that can
 * fold. A cart adds an editable flag and lines that can move, with onChange doing nothing by
 * default.
 */
package com.caltano.platform.ui.componentCore

/** A list whose rows show actions when swiped: a shopping list that folds, or a cart that can be reordered. */
sealed class SwiftlyEditableListViewState {
    /**
     * Every kind must give these three, so code holding any SwiftlyEditableListViewState can read
     * them without checking its kind.
     */
    abstract val isLoading: Boolean
    abstract val declineSwipeActions: List<SwiftlySwipeActionViewState>
    abstract val approveSwipeActions: List<SwiftlySwipeActionViewState>

    /** Shopping list lines under a header; while [isListExpanded] is false only the header shows. */
    data class ShoppingList(
        val header: SwiftlyHeadlineViewState,
        override val isLoading: Boolean,
        val isListExpanded: Boolean,
        override val declineSwipeActions: List<SwiftlySwipeActionViewState>,
        override val approveSwipeActions: List<SwiftlySwipeActionViewState>,
        val items: List<OldSwiftlyShoppingListItemViewState>,
    ) : SwiftlyEditableListViewState()

    /** Cart lines; [onChange] moves a line from one place to another while [isEditable]. */
    data class Cart(
        val loadingHeader: SwiftlyHeadlineViewState?,
        val isEditable: Boolean,
        override val isLoading: Boolean,
        override val declineSwipeActions: List<SwiftlySwipeActionViewState>,
        override val approveSwipeActions: List<SwiftlySwipeActionViewState>,
        val onChange: (from: Int, to: Int) -> Unit = { _, _ -> },
        val items: List<SwiftlyCartItemViewState>,
    ) : SwiftlyEditableListViewState()
}
