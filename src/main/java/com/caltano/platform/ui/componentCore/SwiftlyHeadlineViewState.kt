package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.SemanticText
import com.caltano.platform.resources.images.SemanticIcon

/** A section headline. */
sealed class SwiftlyHeadlineViewState : ViewState {

    /** A headline text with an optional leading icon; the tag is its id. */
    data class Simple(
        val tag: String = "",
        val text: SemanticText,
        val icon: SemanticIcon? = null,
    ) : SwiftlyHeadlineViewState() {
        override val id: String get() = tag
    }

    /** A headline with a subtitle and a trailing icon that does something when pressed. */
    data class TrailingIcon(
        val tag: String = "",
        val subtitle: String,
        val icon: SemanticIcon,
        val onIconClicked: () -> Unit,
    ) : SwiftlyHeadlineViewState() {
        override val id: String get() = tag
    }

    /** A headline still loading. */
    data class Skeleton(val tag: String = "") : SwiftlyHeadlineViewState() {
        override val id: String get() = tag
    }
}
