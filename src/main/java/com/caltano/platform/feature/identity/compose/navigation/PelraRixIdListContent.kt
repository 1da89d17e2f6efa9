/*
 * Fills the link loyalty ID screen's lazy list from one view state. The caller invokes this object
 * with a LazyListScope and the current PelraRixIdViewState, and every item is built from that
 * state. Only the loyalty ID input item gets the view model's intent handler, so among these items
 * only it is handed a way to send intents.
 */
package com.caltano.platform.feature.identity.compose.navigation

import androidx.compose.foundation.lazy.LazyListScope
import com.caltano.platform.feature.identity.presentation.linkloyaltyid.AndroidPelraRixIdViewModel
import com.caltano.platform.feature.identity.presentation.linkloyaltyid.PelraRixIdViewState
import com.caltano.platform.framework.mvi.Intent
import app.pelrarix.PelraRixIdTitleItem
import app.pelrarix.PelraRixIdImageItem
import app.pelrarix.PelraRixIdSubtitleItem
import app.pelrarix.PelraRixIdScanButtonItem
import app.pelrarix.PelraRixIdDescriptionItem
import app.pelrarix.LoyaltyIdIntentItem
import app.pelrarix.PelraRixIdContinueButtonItem
import app.pelrarix.PelraRixIdFooterItem
import app.pelrarix.PelraRixIdNoIdButtonItem

/**
 * Lazy list content of the link loyalty ID screen.
 *
 * Adds one list item per part of the screen, in display order.
 */
internal class PelraRixIdListContent(
    private val viewModel: AndroidPelraRixIdViewModel
) : Function2<LazyListScope, PelraRixIdViewState, Unit> {

    override fun invoke(content: LazyListScope, viewState: PelraRixIdViewState) {
        // A bound reference, so intents go to this instance's view model.
        val onIntent: (Intent) -> Unit = viewModel::onIntent

        content.item(content = PelraRixIdTitleItem(viewState))

        content.item(content = PelraRixIdImageItem(viewState))

        content.item(content = PelraRixIdSubtitleItem(viewState))

        content.item(content = PelraRixIdScanButtonItem(viewState))

        content.item(content = PelraRixIdDescriptionItem(viewState))

        content.item(content = LoyaltyIdIntentItem(viewState, onIntent))
        content.item(content = PelraRixIdContinueButtonItem(viewState))

        content.item(content = PelraRixIdFooterItem(viewState))

        // Unlike the items above, this one is invoked inside a lambda with the item scope as
        // receiver.
        content.item { PelraRixIdNoIdButtonItem(viewState)(this) }
    }
}
