package com.caltano.platform.ui.componentCore

/** A short message shown over the screen's content. */
sealed class ToastAlertViewState : ViewState {

    /** Something failed: a message, an optional title above it and an optional line below it. */
    data class Error(
        override val id: String = "",
        val title: String? = null,
        val message: String,
        val subTitleMessage: String? = null,
    ) : ToastAlertViewState()

    /** The device is offline; the action retries, dismissing also calls [onDismiss]. */
    data class NoInternet(
        override val id: String = "",
        val onAction: () -> Unit,
        val onDismiss: () -> Unit,
    ) : ToastAlertViewState()
}
