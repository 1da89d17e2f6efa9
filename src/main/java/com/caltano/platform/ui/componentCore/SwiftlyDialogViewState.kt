/*
 * Dialog view states and their buttons. ModalButtonViewState.defaultButtons builds the common
 * cancel-and-confirm pair.
 */
package com.caltano.platform.ui.componentCore

/** A modal dialog. */
sealed class SwiftlyDialogViewState : ViewState {
    /**
     * Every kind of dialog must say what happens on dismissal; ModalNoIcon defaults to doing
     * nothing.
     */
    abstract val onDismissed: () -> Unit

    /** A dialog with a title, a body and its buttons, and no icon. */
    data class ModalNoIcon(
        override val id: String = "",
        val title: String,
        val body: String,
        val buttons: List<ModalButtonViewState>,
        override val onDismissed: () -> Unit = {},
    ) : SwiftlyDialogViewState()
}

/** One button of a dialog. */
data class ModalButtonViewState(
    val title: String,
    val style: SwiftlyButtonStyle,
    val onTap: () -> Unit,
) {
    /**
     * The returned list keeps secondary before primary, so a dialog that draws its buttons in list
     * order shows cancel first. Each button's tap handler is passed through unchanged.
     */
    companion object {
        /** The usual pair: a secondary button (cancel) and a primary button (confirm), in that order. */
        fun defaultButtons(
            secondaryButtonTitle: String,
            primaryButtonTitle: String,
            onSecondaryTap: () -> Unit,
            onPrimaryTap: () -> Unit,
        ): List<ModalButtonViewState> = listOf(
            ModalButtonViewState(secondaryButtonTitle, SwiftlyButtonStyle.Secondary, onSecondaryTap),
            ModalButtonViewState(primaryButtonTitle, SwiftlyButtonStyle.Primary, onPrimaryTap),
        )
    }
}
