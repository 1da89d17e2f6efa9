package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.SemanticText
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.resources.rawValue

/** A short message shown over the screen's content. */
sealed class ToastAlertViewState : ViewState {

    /**
     * Something failed: a message, an optional title above it and an optional line below it; an
     * icon before them, and a trailing icon that calls [onTrailingIconClicked].
     */
    data class Error(
        override val id: String = "",
        val title: String? = null,
        val message: String,
        val subTitleMessage: String? = null,
        val icon: SemanticIcon? = null,
        val trailingIcon: SemanticIcon? = null,
        val onTrailingIconClicked: (() -> Any?)? = null,
    ) : ToastAlertViewState() {
        /** The message and the line below it as semantic texts. */
        constructor(id: String, message: SemanticText, subTitleMessage: SemanticText?, icon: SemanticIcon?, trailingIcon: SemanticIcon?, onTrailingIconClicked: (() -> Any?)?) :
            this(id, null, rawValue(message).orEmpty(), subTitleMessage?.let { rawValue(it) }, icon, trailingIcon, onTrailingIconClicked)
    }

    /** Something went right: a title, an optional line below it and an icon; a tap calls [onTap]. */
    data class Success(
        override val id: String = "",
        val title: SemanticText,
        val subTitle: SemanticText? = null,
        val icon: SemanticIcon = SemanticIcon.Check,
        val onTap: (() -> Any?)? = null,
    ) : ToastAlertViewState() {
        /** The older form, with plain texts. */
        constructor(id: String, title: String, subTitle: String?, icon: SemanticIcon, onTap: (() -> Any?)?) :
            this(id, SemanticText.Raw(title), subTitle?.let { SemanticText.Raw(it) }, icon, onTap)
    }

    /** The device is offline; the action retries, dismissing also calls [onDismiss]. */
    data class NoInternet(
        override val id: String = "",
        val onAction: () -> Unit,
        val onDismiss: () -> Unit,
    ) : ToastAlertViewState()
}
