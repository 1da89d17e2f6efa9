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
}
