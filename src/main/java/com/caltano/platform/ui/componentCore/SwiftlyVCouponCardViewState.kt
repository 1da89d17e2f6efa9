/*
 * Models a vertical coupon card in one of seven states. Skeleton carries only an id and a style,
 * while every Content state carries the same coupon fields plus one text for its own action or
 * status. Every state has a style, Skeleton included, so a renderer knows the button or ticket
 * layout before the content arrives. The Content states are separate data classes, so moving a
 * coupon from one state to another means building a new object and copying the shared fields
 * across.
 */
package com.caltano.platform.ui.componentCore

/** How a vertical coupon card shows its action: as a button, or as a ticket's stub. */
enum class SwiftlyVCouponCardStyle { BUTTON, TICKET }

/** A vertical coupon card: its content in one of its states, or a loading placeholder. */
sealed class SwiftlyVCouponCardViewState : ViewState {
    /**
     * Abstract here so that every state, loading or not, has to supply a style.
     */
    abstract val style: SwiftlyVCouponCardStyle

    /**
     * Its id defaults to empty, unlike the Content states, which must be given one.
     */
    data class Skeleton(override val id: String = "", override val style: SwiftlyVCouponCardStyle) : SwiftlyVCouponCardViewState()

    /** The coupon's flag, image, brand, headline, description and expiry; each state adds its action text. */
    sealed class Content : SwiftlyVCouponCardViewState() {
        /**
         * Optional flag; null means the card has no flag.
         */
        abstract val flagViewState: SwiftlyFlagViewState?
        abstract val imageSource: SwiftlyImageSource
        abstract val brandTitle: String
        /**
         * The headline is the only text that may be null; brand, description and expiry are always
         * strings.
         */
        abstract val headline: String?
        abstract val description: String
        /**
         * The expiry is a ready-made string; no date is parsed here.
         */
        abstract val expirationDate: String

        /**
         * Can still be clipped; clipCouponButtonText is the label for that action.
         */
        data class Available(
            override val id: String,
            override val style: SwiftlyVCouponCardStyle,
            override val flagViewState: SwiftlyFlagViewState?,
            override val imageSource: SwiftlyImageSource,
            override val brandTitle: String,
            override val headline: String?,
            override val description: String,
            override val expirationDate: String,
            val clipCouponButtonText: String,
        ) : Content()

        /**
         * Already clipped; clippedText says so.
         */
        data class Clipped(
            override val id: String,
            override val style: SwiftlyVCouponCardStyle,
            override val flagViewState: SwiftlyFlagViewState?,
            override val imageSource: SwiftlyImageSource,
            override val brandTitle: String,
            override val headline: String?,
            override val description: String,
            override val expirationDate: String,
            val clippedText: String,
        ) : Content()

        /**
         * Past its expiry; expiredText says so.
         */
        data class Expired(
            override val id: String,
            override val style: SwiftlyVCouponCardStyle,
            override val flagViewState: SwiftlyFlagViewState?,
            override val imageSource: SwiftlyImageSource,
            override val brandTitle: String,
            override val headline: String?,
            override val description: String,
            override val expirationDate: String,
            val expiredText: String,
        ) : Content()

        /**
         * Clipping is under way; clippingText labels it.
         */
        data class Clipping(
            override val id: String,
            override val style: SwiftlyVCouponCardStyle,
            override val flagViewState: SwiftlyFlagViewState?,
            override val imageSource: SwiftlyImageSource,
            override val brandTitle: String,
            override val headline: String?,
            override val description: String,
            override val expirationDate: String,
            val clippingText: String,
        ) : Content()

        /**
         * Clipping failed; tryAgainText labels the action.
         */
        data class Failed(
            override val id: String,
            override val style: SwiftlyVCouponCardStyle,
            override val flagViewState: SwiftlyFlagViewState?,
            override val imageSource: SwiftlyImageSource,
            override val brandTitle: String,
            override val headline: String?,
            override val description: String,
            override val expirationDate: String,
            val tryAgainText: String,
        ) : Content()

        /**
         * Already redeemed; redeemedText says so.
         */
        data class Redeemed(
            override val id: String,
            override val style: SwiftlyVCouponCardStyle,
            override val flagViewState: SwiftlyFlagViewState?,
            override val imageSource: SwiftlyImageSource,
            override val brandTitle: String,
            override val headline: String?,
            override val description: String,
            override val expirationDate: String,
            val redeemedText: String,
        ) : Content()
    }
}
