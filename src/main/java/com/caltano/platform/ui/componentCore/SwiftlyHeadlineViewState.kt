/*
 * Section headline variants, each identified by its tag: plain text, a trailing icon, trailing
 * text, View All, a filter chip, or a loading skeleton. Most variants take an action that receives
 * the tag, so one handler can serve several headlines and tell them apart by id. The filter chip
 * used by WithFilterChip is declared at the end.
 */
package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.SemanticText
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.resources.rawValue

/** A section headline; a press on one that has an action hands it the headline's id. */
sealed class SwiftlyHeadlineViewState : ViewState {

    /** A headline text with an optional leading icon and sub-headline; the tag is its id. */
    data class Simple(
        val tag: String = "",
        val text: SemanticText,
        val icon: SemanticIcon? = null,
        val subHeadline: SemanticText? = null,
        val action: ((String) -> Any?)? = null,
    ) : SwiftlyHeadlineViewState() {
        /**
         * The id is the tag, so every Simple headline left with the default tag shares one id.
         */
        override val id: String get() = tag
    }

    /** A headline with a subtitle and a trailing icon that does something when pressed. */
    data class TrailingIcon(
        val tag: String = "",
        val subtitle: String,
        val icon: SemanticIcon,
        val onIconClicked: () -> Unit,
        val subHeadline: SemanticText? = null,
        val leadingIcon: SemanticIcon? = null,
    ) : SwiftlyHeadlineViewState() {
        /**
         * The secondary constructor below turns the title into subtitle through rawValue, using an
         * empty text when rawValue gives null. It wraps action so that the icon press calls it
         * with the tag.
         */
        override val id: String get() = tag

        /** The title as a semantic text, with a sub-headline and a leading icon; a press on the trailing icon hands [action] the id. */
        constructor(tag: String, title: SemanticText, subHeadline: SemanticText?, leadingIcon: SemanticIcon?, trailingIcon: SemanticIcon, action: (String) -> Any?) :
            this(tag, rawValue(title).orEmpty(), trailingIcon, { action(tag) }, subHeadline, leadingIcon)
    }

    /** A headline with a text at its end. */
    data class TrailingText(
        val tag: String,
        val text: SemanticText,
        val subHeadline: SemanticText?,
        val icon: SemanticIcon?,
        val trailingText: String,
        val action: (String) -> Any?,
    ) : SwiftlyHeadlineViewState() {
        /**
         * The id is the tag, which is what action receives on a press.
         */
        override val id: String get() = tag
    }

    /** A headline with View All at its end. */
    data class ViewAll(
        val tag: String,
        val text: SemanticText,
        val subHeadline: SemanticText?,
        val action: (String) -> Any?,
    ) : SwiftlyHeadlineViewState() {
        /**
         * The id is the tag, which is what action receives on a press.
         */
        override val id: String get() = tag
    }

    /** A headline with a filter chip at its end. */
    data class WithFilterChip(
        val tag: String,
        val text: SemanticText,
        val subHeadline: SemanticText?,
        val icon: SemanticIcon?,
        val filterChip: SwiftlyFilterChipViewState,
        val action: (String) -> Any?,
    ) : SwiftlyHeadlineViewState() {
        /**
         * The id is the tag, which the headline's action receives; the chip has its own onClick.
         */
        override val id: String get() = tag
    }

    /** A headline still loading. */
    data class Skeleton(val tag: String = "") : SwiftlyHeadlineViewState() {
        /**
         * Skeletons left with the default tag all share one id.
         */
        override val id: String get() = tag
    }
}

/** A filter chip: its label, checked or not; a press calls [onClick]. */
data class SwiftlyFilterChipViewState(val label: String, val selected: Boolean, val onClick: () -> Unit)
