package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.images.SemanticImage
import java.util.UUID

/**
 * Preview and test fixtures, one per coupon card state. All share the style, flag and image type
 * so only the state-specific text and no-op callbacks differ.
 */
object FakeVCouponCardViewState {

    private val style = SwiftlyVCouponCardStyle.BUTTON
    private val flag = FakeFlagViewState.couponFlag
    private val imageType = SwiftlyImageSource.ImageType.Generic

    /**
     * Typed as Content.Available rather than the base type, so callers can read Available-only
     * fields such as ctaText without a cast.
     */
    val availableCoupon: SwiftlyVCouponCardViewState.Content.Available =
        SwiftlyVCouponCardViewState.Content.Available(
            id = "Available",
            style = style,
            flag = flag,
            image = SwiftlyImageSource.Remote("https://picsum.photos/144", imageType),
            brandText = "Brand Text",
            valueText = "Value Text",
            descriptionText = "Description Text",
            dateText = "Expiration Date",
            ctaText = "Clip Coupon",
            clipCoupon = {},
            closeCoupon = {}
        )

    /**
     * Declared as the base type, so reaching Clipped-only fields needs a cast. The same holds for
     * the fixtures below.
     */
    val clippedCoupon: SwiftlyVCouponCardViewState =
        SwiftlyVCouponCardViewState.Content.Clipped(
            id = "Clipped",
            style = style,
            flag = flag,
            image = SwiftlyImageSource.Remote("https://picsum.photos/144", imageType),
            brandText = "Brand Text",
            valueText = "Value Text",
            descriptionText = "Description Text",
            dateText = "Expiration Date",
            clippedText = "Clipped",
            onClickAsBadge = {},
            stopClipping = {}
        )

    val clippingCoupon: SwiftlyVCouponCardViewState =
        SwiftlyVCouponCardViewState.Content.Clipping(
            id = "Clipping",
            style = style,
            flag = flag,
            image = SwiftlyImageSource.Remote("https://picsum.photos/144", imageType),
            brandText = "Brand Text",
            valueText = "Value Text",
            descriptionText = "Description Text",
            dateText = "Expiration Date",
            clippingText = "Clipping",
            autoClipped = {},
            finishClipping = {}
        )

    val expiredCoupon: SwiftlyVCouponCardViewState =
        SwiftlyVCouponCardViewState.Content.Expired(
            id = "Expired",
            style = style,
            flag = flag,
            image = SwiftlyImageSource.Remote("https://picsum.photos/144", imageType),
            brandText = "Brand Text",
            valueText = "Value Test",
            descriptionText = "Description Text",
            dateText = "Expiration Date",
            expiredText = "Expired",
            showExpiredDate = {},
            closeCoupon = {}
        )

    val failedCoupon: SwiftlyVCouponCardViewState =
        SwiftlyVCouponCardViewState.Content.Failed(
            id = "Failed",
            style = style,
            flag = flag,
            image = SwiftlyImageSource.Remote("https://picsum.photos/144", imageType),
            brandText = "Brand Text",
            valueText = "Value Text",
            descriptionText = "Description Text",
            dateText = "Expiration Date",
            tryAgainText = "Try Again",
            tryClipAgain = {},
            closeCoupon = {}
        )

    val redeemedCoupon: SwiftlyVCouponCardViewState =
        SwiftlyVCouponCardViewState.Content.Redeemed(
            id = "Redeemed",
            style = style,
            flag = flag,
            image = SwiftlyImageSource.Remote("https://picsum.photos/144", imageType),
            brandText = "Brand Text",
            valueText = "Value Text",
            descriptionText = "Description Text",
            dateText = "Expiration Date",
            redeemedText = "Redeemed",
            showRedeemedDate = {},
            deleteCoupon = {}
        )

    /**
     * A skeleton carries only id and style. The visibility and observe callbacks are no-ops.
     */
    val skeletonCoupon: SwiftlyVCouponCardViewState.Skeleton =
        SwiftlyVCouponCardViewState.Skeleton(
            id = "Skeleton",
            style = style,
            visibilityTracker = {},
            observe = {}
        )

    /**
     * The id is a random UUID made once, when this object is first initialized. It stays fixed
     * within a process but differs between runs. The semantic image needs no URL, unlike the
     * remote images above.
     */
    val semanticImageCoupon: SwiftlyVCouponCardViewState.Content.Available =
        SwiftlyVCouponCardViewState.Content.Available(
            id = UUID.randomUUID().toString(),
            style = style,
            flag = flag,
            image = SwiftlyImageSource.Semantic(SemanticImage.SwiftlyCouponImage),
            brandText = "Brand Text",
            valueText = "Value Text",
            descriptionText = "Description Text",
            dateText = "Expiration Date",
            ctaText = "Clip Coupon",
            clipCoupon = {},
            closeCoupon = {}
        )
}
