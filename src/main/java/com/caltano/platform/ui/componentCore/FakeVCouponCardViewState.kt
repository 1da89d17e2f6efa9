/*
 * Builds fixed coupon card states: one fixture per Content subtype, a skeleton, and a second
 * Available card. Each Content fixture repeats the same brand, headline, description and
 * expiration texts and adds the one text its state needs, such as clippedText or tryAgainText.
 * Most fixtures are typed as the base SwiftlyVCouponCardViewState, while availableCoupon,
 * skeletonCoupon and semanticImageCoupon keep their concrete types. As object properties, each is
 * created once, when the object is first used, and then shared.
 */
package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.images.SemanticImage
import java.util.UUID

/**
 * Preview and test fixtures, one per coupon card state. All share the style, flag and image type
 * so only the state-specific text differs.
 */
object FakeVCouponCardViewState {

    /**
     * BUTTON is applied to every card, the skeleton included, so all fixtures share one style.
     */
    private val style = SwiftlyVCouponCardStyle.BUTTON
    private val flag = FakeFlagViewState.couponFlag
    /**
     * Generic is the image type given to each remote image source; semanticImageCoupon does not
     * use it.
     */
    private val imageType = SwiftlyImageSource.ImageType.Generic

    /**
     * Typed as Content.Available rather than the base type, so callers can read Available-only
     * fields such as clipCouponButtonText without a cast.
     */
    val availableCoupon: SwiftlyVCouponCardViewState.Content.Available =
        SwiftlyVCouponCardViewState.Content.Available(
            id = "Available",
            style = style,
            flagViewState = flag,
            imageSource = SwiftlyImageSource.Remote("https://picsum.photos/144", imageType),
            brandTitle = "Brand Text",
            headline = "Value Text",
            description = "Description Text",
            expirationDate = "Expiration Date",
            clipCouponButtonText = "Clip Coupon"
        )

    /**
     * Declared with the base type, unlike availableCoupon, so only members of
     * SwiftlyVCouponCardViewState are reachable without a cast.
     */
    val clippedCoupon: SwiftlyVCouponCardViewState =
        SwiftlyVCouponCardViewState.Content.Clipped(
            id = "Clipped",
            style = style,
            flagViewState = flag,
            imageSource = SwiftlyImageSource.Remote("https://picsum.photos/144", imageType),
            brandTitle = "Brand Text",
            headline = "Value Text",
            description = "Description Text",
            expirationDate = "Expiration Date",
            clippedText = "Clipped"
        )

    /**
     * Takes the same shared texts as the others, with clippingText as this state's own text.
     */
    val clippingCoupon: SwiftlyVCouponCardViewState =
        SwiftlyVCouponCardViewState.Content.Clipping(
            id = "Clipping",
            style = style,
            flagViewState = flag,
            imageSource = SwiftlyImageSource.Remote("https://picsum.photos/144", imageType),
            brandTitle = "Brand Text",
            headline = "Value Text",
            description = "Description Text",
            expirationDate = "Expiration Date",
            clippingText = "Clipping"
        )

    val expiredCoupon: SwiftlyVCouponCardViewState =
        SwiftlyVCouponCardViewState.Content.Expired(
            id = "Expired",
            style = style,
            flagViewState = flag,
            imageSource = SwiftlyImageSource.Remote("https://picsum.photos/144", imageType),
            brandTitle = "Brand Text",
            headline = "Value Test",
            description = "Description Text",
            expirationDate = "Expiration Date",
            expiredText = "Expired"
        )

    /**
     * Failed carries tryAgainText as its one state-specific text.
     */
    val failedCoupon: SwiftlyVCouponCardViewState =
        SwiftlyVCouponCardViewState.Content.Failed(
            id = "Failed",
            style = style,
            flagViewState = flag,
            imageSource = SwiftlyImageSource.Remote("https://picsum.photos/144", imageType),
            brandTitle = "Brand Text",
            headline = "Value Text",
            description = "Description Text",
            expirationDate = "Expiration Date",
            tryAgainText = "Try Again"
        )

    val redeemedCoupon: SwiftlyVCouponCardViewState =
        SwiftlyVCouponCardViewState.Content.Redeemed(
            id = "Redeemed",
            style = style,
            flagViewState = flag,
            imageSource = SwiftlyImageSource.Remote("https://picsum.photos/144", imageType),
            brandTitle = "Brand Text",
            headline = "Value Text",
            description = "Description Text",
            expirationDate = "Expiration Date",
            redeemedText = "Redeemed"
        )

    /**
     * A skeleton carries only id and style.
     */
    val skeletonCoupon: SwiftlyVCouponCardViewState.Skeleton =
        SwiftlyVCouponCardViewState.Skeleton(
            id = "Skeleton",
            style = style
        )

    /**
     * The id is a random UUID taken once, when the object is first initialised, so it stays stable
     * within a run but differs between runs, unlike the fixed ids above. The image comes from a
     * semantic resource rather than a remote source.
     */
    val semanticImageCoupon: SwiftlyVCouponCardViewState.Content.Available =
        SwiftlyVCouponCardViewState.Content.Available(
            id = UUID.randomUUID().toString(),
            style = style,
            flagViewState = flag,
            imageSource = SwiftlyImageSource.Semantic(SemanticImage.SwiftlyCouponImage),
            brandTitle = "Brand Text",
            headline = "Value Text",
            description = "Description Text",
            expirationDate = "Expiration Date",
            clipCouponButtonText = "Clip Coupon"
        )
}
