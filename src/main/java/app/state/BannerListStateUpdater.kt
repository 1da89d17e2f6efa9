/*
 * Turns a loaded featured card list into an updater that stores its cards.
 */
package app.state

import com.caltano.platform.domain.federatedcontent.model.SwiftlyFeaturedCardList
import com.caltano.platform.feature.bannerlist.presentation.BannerListModelState
import com.caltano.platform.feature.bannerlist.presentation.DefaultBannerListViewModel

/**
 * The referral flag compares the view model's current url, not the passed state's, with the
 * configured card list id.
 */
fun SwiftlyFeaturedCardList.asStateUpdater(viewModel: DefaultBannerListViewModel): (BannerListModelState) -> BannerListModelState =
    { state ->
        state.copy(
            cards = cardList,
            featuredCardList = this,
            showReferralSection = viewModel.modelState.url ==
                viewModel.dependencies.appConfigurationProvider.orderConfiguration.cardListId,
        )
    }
