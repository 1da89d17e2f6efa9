/*
 * Models a loyalty challenge card: Skeleton while loading, and seven Content states for a
 * challenge that is active, complete, activating, disabled, expired, failed or not yet activated.
 * Every Content state repeats the same card fields and press callback, then adds what its own
 * state shows. Active adds a progress bar, a status and a divider; Complete adds a status style, a
 * status and a divider; the other five add a button. Only Error and NonActivated add
 * onButtonClick, so only their buttons hand the id to a callback of their own. The status style
 * has one form here, a progress bar.
 */
package com.caltano.platform.ui.componentCore.loyalty

import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyDividerViewState
import com.caltano.platform.ui.componentCore.SwiftlyFlagViewState
import com.caltano.platform.ui.componentCore.SwiftlyProgressBarViewState
import com.caltano.platform.ui.componentCore.ViewState

/** How a challenge shows its status. */
sealed class SwiftlyChallengeStatusStyle {
    /**
     * Wraps a progress bar so that Complete can show its status as one.
     */
    data class ProgressBar(val progressBar: SwiftlyProgressBarViewState) : SwiftlyChallengeStatusStyle()
}

/**
 * A challenge card: the challenge's image, brand, title and description with its flag, then its
 * progress and status or its button, by the challenge's state; a press hands [Content.onClick] the
 * id. [Skeleton] shows it loading.
 */
sealed class SwiftlyChallengeCardViewState : ViewState {
    /**
     * Carries only the id, so a loading card can be keyed before the challenge's details exist.
     */
    data class Skeleton(override val id: String) : SwiftlyChallengeCardViewState()

    /**
     * Holds the fields every loaded state shares, so a renderer can draw the common part of the
     * card without knowing the state.
     */
    sealed class Content : SwiftlyChallengeCardViewState() {
        /**
         * The image is a plain address string, not an image source.
         */
        abstract val imageUrl: String
        abstract val brandName: String
        abstract val title: String
        /**
         * Every state requires a description, even a disabled or expired one.
         */
        abstract val description: String
        /**
         * Handler for a press on the whole card, given the card's id; it returns Any?, so a lambda
         * fits whatever it returns.
         */
        abstract val onClick: (String) -> Any?
        abstract val flag: SwiftlyFlagViewState?

        /** Under way: its progress, status and a line below. */
        data class Active(
            override val id: String, override val imageUrl: String, override val brandName: String, override val title: String,
            override val description: String, override val onClick: (String) -> Any?, val progressBar: SwiftlyProgressBarViewState,
            val status: String, val divider: SwiftlyDividerViewState, override val flag: SwiftlyFlagViewState?,
        ) : Content()

        /** Done: its status in its style, and a line below. */
        data class Complete(
            override val id: String, override val imageUrl: String, override val brandName: String, override val title: String,
            override val description: String, override val onClick: (String) -> Any?, val statusStyle: SwiftlyChallengeStatusStyle,
            val status: String, val divider: SwiftlyDividerViewState, override val flag: SwiftlyFlagViewState?,
        ) : Content()

        /** Being activated, and its button saying so. */
        data class Activating(
            override val id: String, override val imageUrl: String, override val brandName: String, override val title: String,
            override val description: String, override val onClick: (String) -> Any?, val button: SwiftlyButtonViewState,
            override val flag: SwiftlyFlagViewState?,
        ) : Content()

        /** Not open to the shopper, its button off. */
        data class Disabled(
            override val id: String, override val imageUrl: String, override val brandName: String, override val title: String,
            override val description: String, override val onClick: (String) -> Any?, val button: SwiftlyButtonViewState,
            override val flag: SwiftlyFlagViewState?,
        ) : Content()

        /** Over, its button off. */
        data class Expired(
            override val id: String, override val imageUrl: String, override val brandName: String, override val title: String,
            override val description: String, override val onClick: (String) -> Any?, val button: SwiftlyButtonViewState,
            override val flag: SwiftlyFlagViewState?,
        ) : Content()

        /** Its activation failed; its button hands [onButtonClick] the id. */
        data class Error(
            override val id: String, override val imageUrl: String, override val brandName: String, override val title: String,
            override val description: String, override val onClick: (String) -> Any?, val button: SwiftlyButtonViewState,
            val onButtonClick: (String) -> Any?, override val flag: SwiftlyFlagViewState?,
        ) : Content()

        /** Not activated yet; its button hands [onButtonClick] the id. */
        data class NonActivated(
            override val id: String, override val imageUrl: String, override val brandName: String, override val title: String,
            override val description: String, override val onClick: (String) -> Any?, val button: SwiftlyButtonViewState,
            val onButtonClick: (String) -> Any?, override val flag: SwiftlyFlagViewState?,
        ) : Content()
    }
}
