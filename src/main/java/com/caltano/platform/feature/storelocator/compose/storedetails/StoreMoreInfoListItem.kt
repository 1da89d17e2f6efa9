/*
 * Renders a more-info entry through StoreInfoView exactly as StoreMoreInfoItem does, taking the
 * headline and text from the given view state.
 */
package com.caltano.platform.feature.storelocator.compose.storedetails

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.caltano.platform.feature.storelocator.presentation.storedetails.StoreDetailsViewState

@Composable
internal fun LazyItemScope.StoreMoreInfoListItem(moreInfo: StoreDetailsViewState.StoreMoreInfoViewState) {
    StoreInfoView(headline = moreInfo.headline, text = moreInfo.text)
}
