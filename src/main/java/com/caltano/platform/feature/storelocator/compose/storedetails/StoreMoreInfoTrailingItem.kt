/*
 * Renders a more-info entry through StoreInfoView, giving the same output as StoreMoreInfoItem and
 * StoreMoreInfoListItem for the same input.
 */
package com.caltano.platform.feature.storelocator.compose.storedetails

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.caltano.platform.feature.storelocator.presentation.storedetails.StoreDetailsViewState

@Composable
internal fun LazyItemScope.StoreMoreInfoTrailingItem(moreInfo: StoreDetailsViewState.StoreMoreInfoViewState) {
    StoreInfoView(headline = moreInfo.headline, text = moreInfo.text)
}
