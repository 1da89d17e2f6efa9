/*
 * Draws the screen body for a shopper without a loyalty card: a scrolling, horizontally centered
 * column with an image, a continue-without-account headline and text, a physical-card headline
 * and, when present, a store address and an about-loyalty button. All content comes from one
 * NoLoyaltyCardViewState given at construction. The class is itself a composable function of
 * PaddingValues, so an instance can be passed wherever such a lambda is expected. Each element
 * carries its own test tag so UI tests can find it.
 */
package app.identity

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.atom.button.SwiftlyButton
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyheadline.SwiftlyHeadline
import com.caltano.platform.componentlibrary.compose.organism.swiftlyaddressitem.SwiftlyAddressItem
import com.caltano.platform.componentlibrary.compose.organism.swiftlyfullwidthimage.SwiftlyFullWidthImage
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.feature.identity.presentation.noloyaltycard.NoLoyaltyCardViewState
import com.caltano.platform.util.testTag.TestTag

class NoLoyaltyCardContent(
    val viewState: NoLoyaltyCardViewState,
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        // verticalScroll comes before both padding calls, so the caller's padding and the extra
        // spacing sit inside the scrolled content. They move with it instead of shrinking the
        // scroll viewport. The bottom gap is twice the large spacing.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(paddingValues)
                .padding(
                    top = SwiftlySpacing.medium,
                    bottom = SwiftlySpacing.large * 2,
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Inside this scope the fields of viewState, such as image and storeAddress, are read
            // without a prefix.
            with(viewState) {
                SwiftlyFullWidthImage(
                    data = image,
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag(TestTag.PelraRixIdImage),
                )
                SwiftlyHeadline(
                    viewState = continueWithoutAccountTitle,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = SwiftlySpacing.medium)
                        .testTag(TestTag.NoLoyaltyCardContinueWithoutAccountTitle),
                )
                // Only the subtitle gets side padding and a bottom gap; each headline fills the
                // width with just a top gap.
                SwiftlyText(
                    text = continueWithoutAccountSubtitle,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = SwiftlySpacing.medium,
                            end = SwiftlySpacing.medium,
                            bottom = SwiftlySpacing.medium,
                        )
                        .testTag(TestTag.NoLoyaltyCardContinueWithoutAccountSubtitle),
                )
                SwiftlyHeadline(
                    viewState = physicalCardTitle,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = SwiftlySpacing.medium)
                        .testTag(TestTag.NoLoyaltyCardGetAPhysicalCard),
                )
                // Only a shopper who has chosen a store sees its address; the about-rewards page
                // that the button opens is not in this build, so the view state may leave it out.
                storeAddress?.let { SwiftlyAddressItem(
                    viewState = it,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = SwiftlySpacing.medium)
                        .testTag(TestTag.NoLoyaltyCardStoreAddress),
                ) }
                // A null button is not drawn and leaves no gap. When present, it is padded medium
                // on every side, unlike the elements above, which are padded on the top or sides
                // only.
                aboutLoyaltyButton?.let { SwiftlyButton(
                    viewState = it,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(SwiftlySpacing.medium)
                        .testTag(TestTag.NoLoyaltyCardAboutLoyaltyButton),
                ) }
            }
        }
    }
}
