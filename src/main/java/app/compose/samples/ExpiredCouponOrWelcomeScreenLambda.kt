/*
 * Renders one of two unrelated contents, chosen by kind. For kind 0 it draws the expired coupon
 * container content of a captured expired coupon core state. For any other kind it draws a
 * scrolling welcome screen column built from a captured WelcomeViewState. Both captured and the
 * receiver p1 are typed Any and cast per branch, so the caller must pair each kind with matching
 * values.
 */
package app.compose.samples

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.molecule.alert.InContentAlert
import com.caltano.platform.componentlibrary.compose.molecule.swiftlylogo.SwiftlyLogo
import com.caltano.platform.componentlibrary.compose.organism.swiftlycouponcore.expiredCouponContainerContent
import com.caltano.platform.componentlibrary.compose.organism.swiftlyfixedsizeimagecarousel.SwiftlyFixedSizeImageCarousel
import com.caltano.platform.feature.identity.presentation.welcome.WelcomeViewState
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyCouponCoreViewState

class ExpiredCouponOrWelcomeScreenLambda(
    val captured: Any,
    val kind: Int,
) : @Composable Any.() -> Unit {
    @Composable
    override fun invoke(p1: Any) {
        when (kind) {
            // Kind 0 requires captured to be an expired coupon core content state and the receiver
            // to be a ColumnScope, because the extension draws into that column.
            0 -> (captured as SwiftlyCouponCoreViewState.Content.Expired).expiredCouponContainerContent(
                p1 as ColumnScope,
            )
            else -> {
                val state = captured as WelcomeViewState

                // Any kind other than 0 treats the receiver as the PaddingValues to inset the
                // screen by; a receiver of another type throws on this cast.
                val pad = p1 as PaddingValues
                // Padding is applied before verticalScroll, so the inset stays fixed outside the
                // scrolling area while the content inside it scrolls.
                Column(
                    Modifier.padding(pad).verticalScroll(rememberScrollState()).fillMaxSize(),
                    verticalArrangement = Arrangement.spacedBy(SwiftlySpacing.medium, Alignment.Top),
                ) {
                    // The alert is emitted only when errorAlert is non-null, and spacedBy adds
                    // gaps only between emitted children, so no empty gap is left when it is
                    // absent.
                    state.errorAlert?.let { InContentAlert(
                        viewState = it,
                    ) }
                    // Logo, title and carousel are centred horizontally with small spacing; the
                    // carousel fills the width, so centring only affects the logo and the title.
                    Column(
                        verticalArrangement = Arrangement.spacedBy(SwiftlySpacing.small),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        SwiftlyLogo(
                            imageSource = state.logo,
                        )
                        SwiftlyText(
                            text = state.title,
                        )
                        SwiftlyFixedSizeImageCarousel(
                            images = state.images,
                            modifier = Modifier.fillMaxWidth(),
                        )
                    }
                    // Extra room at the bottom when there are actions to show
                    Spacer(Modifier.height(if (state.actions.isNotEmpty()) SwiftlySpacing.xxLarge * 2 else SwiftlySpacing.medium))
                }
            }
        }
    }
}
