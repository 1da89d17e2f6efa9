/*
 * Describes shareable text for a share-sheet row; SharedText is the only kind here, and its label
 * style has only the Text form.
 */
package com.caltano.platform.ui.componentCore

/** What a share-sheet row shares; the feature that shows share rows supplies it. */
interface SwiftlyShareSheetViewState : ViewState {
    /** Text to share: the preview's title, the text itself, the sheet's title and its label's style. */
    data class SharedText(
        val contentPreviewTitle: String,
        val mainTextContent: String,
        val modalTitle: String?,
        val labelStyle: SwiftlyShareSheetLabelStyle,
        val shareHandler: () -> Unit,
    ) : SwiftlyShareSheetViewState {
        /**
         * The preview title doubles as the id, so two rows with the same title share an id.
         */
        override val id: String get() = contentPreviewTitle
    }
}

/** How a share-sheet row's label shows. */
sealed interface SwiftlyShareSheetLabelStyle {
    /** The label as plain text. */
    class Text : SwiftlyShareSheetLabelStyle
}
