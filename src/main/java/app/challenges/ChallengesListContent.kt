/*
 * Fills a lazy list with the challenges screen's header rows, taking every view model from the one
 * composite view model it holds. Each invoke appends three items in a fixed order: the user's
 * current store, a top ad slot, and a visibility row that gets the visibility space read from the
 * shared mutable state.
 */
package app.challenges

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyadplacement.SwiftlyAdPlacement
import com.caltano.platform.componentlibrary.compose.util.modifiers.VisibilitySpace
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.feature.storelocator.compose.userscurrentstore.AndroidUsersCurrentStoreView
import com.caltano.platform.presentation.ads.AdsViewState
import com.caltano.platform.ui.loyalty.challenges.AndroidChallengesListCompositeViewModel
import com.caltano.platform.ui.loyalty.challenges.list.ChallengeListCompositeViewState
import com.caltano.platform.util.testTag.TestTag

class ChallengesListContent(
    private val viewModel: AndroidChallengesListCompositeViewModel,
    private val visibility: MutableState<VisibilitySpace>
) : Function2<LazyListScope, ChallengeListCompositeViewState, Unit> {

    override fun invoke(
        element: LazyListScope,
        state: ChallengeListCompositeViewState
    ) {

        // Read once per invoke, outside the item lambdas, so the visibility row receives the value
        // current when the list content is built.
        val visibilitySpace = visibility.value

        element.item {
            AndroidUsersCurrentStoreView(viewModel.compositeViewModel.usersCurrentStoreViewModel)
        }

        element.item {
            // The cast to AdsViewState throws if the top ads view state holds another type; a null
            // placement leaves this item empty instead of removing it.
            when (val adPlacement = (viewModel.compositeViewModel.topAdsViewModel.viewState as AdsViewState).adPlacement) {
                null -> Unit
                else -> {
                    val modifier = Modifier.testTag(TestTag.SwiftlyAdImage)
                    SwiftlyAdPlacement(adPlacement, modifier = modifier)
                    Spacer(Modifier.height(SwiftlySpacing.itemSpacing))
                }
            }
        }

        element.item {
            VisibilityItem(
                viewModel = viewModel,
                visibilitySpace = visibilitySpace
            )
        }
    }
}
