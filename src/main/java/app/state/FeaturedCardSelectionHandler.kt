/*
 * Turns a featured card into a selection callback that picks a navigation event from the card's
 * url and external flag, then sends it to the view model.
 */
package app.state

import com.caltano.platform.domain.federatedcontent.model.SwiftlyFeaturedCard
import com.caltano.platform.feature.bannerlist.presentation.BannerListExternalEvent
import com.caltano.platform.feature.bannerlist.presentation.DefaultBannerListViewModel

/**
 * The String argument is ignored, and only the card's own fields decide the event.
 */
fun SwiftlyFeaturedCard.asSelectionHandler(viewModel: DefaultBannerListViewModel): (String) -> Unit =
    {
        when {
            isExternalNavigation && url.isNotEmpty() -> {
                viewModel.handleExternalEvent(
                    event = BannerListExternalEvent.DidSelectCardExtNav(url = url),
                )
            }

            // An empty url falls through both branches, so even an external card with url "" opens
            // the program screen.
            !isExternalNavigation && url.isNotEmpty() -> {
                viewModel.handleExternalEvent(
                    event = BannerListExternalEvent.DidSelectCardWebViewNav(
                        title = navigationTitle,
                        url = url,
                    ),
                )
            }

            else -> {
                // goto program level screen
                viewModel.handleExternalEvent(
                    event = BannerListExternalEvent.DidSelectCardScreenNav(
                        programId = programId,
                    ),
                )
            }
        }
    }
