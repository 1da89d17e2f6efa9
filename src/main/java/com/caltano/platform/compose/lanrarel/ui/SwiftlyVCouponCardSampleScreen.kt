/*
 * Shows the coupon card in two passes. The first pass runs the sample lambdas once per
 * SwiftlyVCouponCardStyle entry, and the second draws every FakeVCouponCardViewState fixture. For
 * each style, a BodyMedium label with its name comes before four cards. Each sample lambda is
 * called with the style and 1, and the lambda it returns is then invoked with Unit to draw. Each
 * fixture follows under a label of its id.
 */
package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.compose.samples.ExpiredCouponOrExpiredCardLambda
import app.compose.samples.RedeemedCouponOrAvailableCardsLambda
import app.compose.samples.RedeemedCouponOrClippedCardLambda
import app.compose.samples.RedeemedCouponOrSkeletonCardLambda
import com.caltano.platform.componentlibrary.compose.SwiftlyTypography
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextStyle
import com.caltano.platform.componentlibrary.compose.organism.swiftlyvcouponcard.SwiftlyVCouponCard
import com.caltano.platform.compose.lanrarel.Component
import com.caltano.platform.ui.componentCore.FakeVCouponCardViewState
import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardStyle

/**
 * For each coupon card style, under its name: the card loading, available (with and without a
 * headline), clipped and expired; then each coupon card fixture under its id.
 */
@Composable
fun SwiftlyVCouponCardSampleScreen() {
    SampleScreen(component = Component.SwiftlyVCouponCard, screenModifier = Modifier.verticalScroll(rememberScrollState())) {
        SwiftlyVCouponCardStyle.entries.forEach { style ->
            SwiftlyText(style.name, style = SwiftlyTextStyle(SwiftlyTypography.BodyMedium))
            // All four calls get the loop's style and the same 1, so the four cards differ only in
            // which sample lambda builds them.
            RedeemedCouponOrSkeletonCardLambda(style, 1)(Unit)
            RedeemedCouponOrAvailableCardsLambda(style, 1)(Unit)
            RedeemedCouponOrClippedCardLambda(style, 1)(Unit)
            ExpiredCouponOrExpiredCardLambda(style, 1)(Unit)
        }
        with(FakeVCouponCardViewState) {
            listOf(availableCoupon, clippedCoupon, clippingCoupon, expiredCoupon, failedCoupon, redeemedCoupon, skeletonCoupon, semanticImageCoupon)
        }.forEach {
            SwiftlyText(it.id, style = SwiftlyTextStyle(SwiftlyTypography.BodyMedium))
            // null goes first for every fixture, and the fixture goes second.
            SwiftlyVCouponCard(null, it)
        }
    }
}
