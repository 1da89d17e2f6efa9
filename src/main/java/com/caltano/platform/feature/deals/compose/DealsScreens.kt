/*
 * Adds the rows of three deals screens to lazy lists, each from a ready-made view state: the deals
 * home, the age verification help carousel, and a deal's details. Nothing is computed here. Each
 * row shows only when its state field is present, and taps go back as intents or through the click
 * callbacks the state carries.
 */
package com.caltano.platform.feature.deals.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.SwiftlyTypography
import com.caltano.platform.componentlibrary.compose.atom.button.SwiftlyButton
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextStyle
import com.caltano.platform.feature.core.ageverification.models.AgeVerifiedResult
import com.caltano.platform.feature.deals.presentation.dealdetails.DealDetailsViewState
import com.caltano.platform.feature.deals.presentation.home.DealsHomeIntent
import com.caltano.platform.feature.deals.presentation.home.DealsHomeViewState
import com.caltano.platform.feature.presentation.age_verification.help_carousel.AgeVerificationCarouselIntent
import com.caltano.platform.feature.presentation.age_verification.help_carousel.AgeVerificationCarouselViewState
import com.mercatustechnologies.foodmaxx.R

/** The deals home: the age check while it waits for an answer, then the deals. */
fun LazyListScope.dealsHomeContent(viewState: DealsHomeViewState, onIntent: (DealsHomeIntent) -> Unit) {
    // The title always comes first, then at most one message row: the restricted-hidden note when
    // it is set, otherwise the error text.
    item { SwiftlyText(viewState.title, Modifier.padding(SwiftlySpacing.medium), SwiftlyTextStyle(SwiftlyTypography.TitleLargeSemibold)) }
    (viewState.restrictedHiddenText ?: viewState.errorText)?.let { text -> item { SwiftlyText(text, Modifier.padding(SwiftlySpacing.medium)) } }
    // The whole age check block, the question and all three buttons, exists only while the state
    // carries the question text.
    viewState.ageVerificationText?.let { question ->
        item {
            Column(Modifier.padding(SwiftlySpacing.medium)) {
                SwiftlyText(question)
                Row(horizontalArrangement = Arrangement.spacedBy(SwiftlySpacing.small)) {
                    // Yes sends Verified and No sends Declined; the model decides which deals that
                    // answer shows.
                    Button(onClick = { onIntent(DealsHomeIntent.OnAgeVerified(AgeVerifiedResult.Verified)) }) {
                        Text(stringResource(R.string.deals_age_verification_yes))
                    }
                    OutlinedButton(onClick = { onIntent(DealsHomeIntent.OnAgeVerified(AgeVerifiedResult.Declined)) }) {
                        Text(stringResource(R.string.deals_age_verification_no))
                    }
                }
                // Help sends its own intent rather than an answer; the deals home model changes no
                // state for it, so the question stays until the shopper picks yes or no.
                TextButton(onClick = { onIntent(DealsHomeIntent.OnAgeVerificationHelpClicked) }) {
                    Text(stringResource(R.string.deals_age_verification_help))
                }
            }
        }
    }
    // Deal cards are keyed by deal id, which must be unique in the list; a card shows its subtitle
    // only when one is set.
    items(viewState.deals, key = { it.id }) { card ->
        Column(Modifier.fillMaxWidth().clickable(onClick = card.onClick).padding(SwiftlySpacing.medium)) {
            SwiftlyText(card.title, style = SwiftlyTextStyle(SwiftlyTypography.BodyMedium))
            card.subtitle?.let { SwiftlyText(it, style = SwiftlyTextStyle(SwiftlyTypography.CaptionMedium)) }
        }
    }
}

/** The age verification carousel's screen: where it is, what it says, and its buttons. */
fun LazyListScope.ageVerificationCarouselContent(viewState: AgeVerificationCarouselViewState, onIntent: (AgeVerificationCarouselIntent) -> Unit) {
    // The carousel is a single list item, so its position, title, body and buttons scroll as one
    // block.
    item {
        Column(Modifier.padding(SwiftlySpacing.medium), verticalArrangement = Arrangement.spacedBy(SwiftlySpacing.small)) {
            // The position text is shown exactly as given; this screen does not count pages
            // itself.
            SwiftlyText(viewState.position, style = SwiftlyTextStyle(SwiftlyTypography.CaptionMedium))
            SwiftlyText(viewState.title, style = SwiftlyTextStyle(SwiftlyTypography.TitleLargeSemibold))
            SwiftlyText(viewState.body)
            Row(horizontalArrangement = Arrangement.spacedBy(SwiftlySpacing.small)) {
                // The last screen offers only Done; earlier screens offer Next and Skip but no
                // Done.
                if (viewState.isLastScreen) {
                    Button(onClick = { onIntent(AgeVerificationCarouselIntent.OnDone) }) { Text(stringResource(R.string.age_verification_done)) }
                } else {
                    Button(onClick = { onIntent(AgeVerificationCarouselIntent.OnNext) }) { Text(stringResource(R.string.age_verification_next)) }
                    TextButton(onClick = { onIntent(AgeVerificationCarouselIntent.OnSkip) }) { Text(stringResource(R.string.age_verification_skip)) }
                }
            }
        }
    }
}

/** A deal: its title, what it saves, its terms and the button to its product. */
fun LazyListScope.dealDetailsContent(viewState: DealDetailsViewState) {
    // All details sit in one item, and each part is skipped when null, so before the deal loads
    // only an error, if there is one, appears.
    item {
        Column(Modifier.padding(SwiftlySpacing.medium), verticalArrangement = Arrangement.spacedBy(SwiftlySpacing.small)) {
            viewState.title?.let { SwiftlyText(it, style = SwiftlyTextStyle(SwiftlyTypography.TitleLargeSemibold)) }
            viewState.savingsText?.let { SwiftlyText(it, style = SwiftlyTextStyle(SwiftlyTypography.TitleBold)) }
            viewState.description?.let { SwiftlyText(it) }
            // The button's label and click action both come from the state.
            viewState.productButton?.let { SwiftlyButton(it) }
            viewState.errorText?.let { SwiftlyText(it) }
        }
    }
}
