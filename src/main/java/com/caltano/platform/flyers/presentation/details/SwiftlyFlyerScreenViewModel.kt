/*
 * Shows one flyer, with its pages as tabs and the items of the selected page. Attaching stores the
 * store and flyer ids before the base attach, because loadData reads them to fetch the flyer. A
 * successful fetch stores the flyer and sets Loaded, and a failed one sets Failed with the error.
 * Pressing a tab sends OnPageSelected with that tab's index, which is applied through
 * FlyerPageUpdate. mapViewState rebuilds the tabs and items from the flyer and the selected index.
 */
package com.caltano.platform.flyers.presentation.details

import app.flyers2.FlyerPageUpdate
import com.caltano.platform.data.flyers.DefaultFlyersRepository
import com.caltano.platform.data.flyers.FlyerDto
import com.caltano.platform.framework.mvi.Arguments
import com.caltano.platform.framework.mvi.BaseSwiftlyMviModel
import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.mvi.Intent
import com.caltano.platform.framework.mvi.LoadState
import com.caltano.platform.framework.mvi.MviViewModelWrapper
import com.caltano.platform.framework.mvi.StateCommon
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.ViewState
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.ui.componentCore.SwiftlyListCardViewState
import com.mercatustechnologies.foodmaxx.R
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The store and flyer ids that loadData fetches.
 */
data class SwiftlyFlyerScreenArguments(val storeId: String, val flyerId: String) : Arguments

/**
 * selectedPage is an index into the flyer's page list, not a page number, and it starts at the
 * first page.
 */
data class SwiftlyFlyerScreenModelState(
    override val commonState: CommonState = CommonState(),
    val flyer: FlyerDto? = null,
    val selectedPage: Int = 0,
) : StateCommon {
    /**
     * Lets the framework replace the common part of the state while keeping the flyer and the
     * selection.
     */
    override fun copyCommon(commonState: CommonState) = copy(commonState = commonState)
}

sealed interface SwiftlyFlyerScreenIntent : Intent {
    /**
     * Carries the tab's list index, not the page's number.
     */
    data class OnPageSelected(val page: Int) : SwiftlyFlyerScreenIntent
}

/** A page tab: its label, whether it is on show, and what a press does. */
data class FlyerPageTabViewState(val label: String, val isSelected: Boolean, val onClick: () -> Unit)

data class SwiftlyFlyerScreenViewState(
    val title: String?,
    val validText: String?,
    val pages: List<FlyerPageTabViewState>,
    val items: List<SwiftlyListCardViewState>,
    val errorText: String?,
) : ViewState

/** A flyer: its pages as tabs, and the items of the page on show. */
class SwiftlyFlyerScreenViewModel(
    dispatcher: CoroutineDispatcher,
    private val dependencies: ViewModelDependencies,
    private val flyersRepository: DefaultFlyersRepository,
) : BaseSwiftlyMviModel<SwiftlyFlyerScreenModelState, SwiftlyFlyerScreenArguments, SwiftlyFlyerScreenIntent, SwiftlyFlyerScreenViewState, ExternalEvent>(
    dispatcher,
    { SwiftlyFlyerScreenModelState() },
    dependencies,
) {
    // The ids are empty until onAttached sets them, and loadData reads whatever is here.
    private var arguments = SwiftlyFlyerScreenArguments("", "")

    override fun onAttached(args: Arguments) {
        // This is assigned before the base attach, so anything that attach starts already sees the
        // new ids.
        arguments = args as SwiftlyFlyerScreenArguments
        super.onAttached(args)
    }

    override suspend fun loadData(refresh: Boolean) {
        // The flyer is fetched with the ids from the most recent attach.
        when (val outcome = flyersRepository.getFlyer(arguments.storeId, arguments.flyerId)) {
            is Outcome.Success -> updateState { copy(flyer = outcome.value, commonState = commonState.copy(loadState = LoadState.Loaded)) }
            is Outcome.Error -> updateState { copy(commonState = commonState.copy(loadState = LoadState.Failed, error = outcome.error)) }
        }
    }

    override suspend fun handleIntent(modelState: SwiftlyFlyerScreenModelState, intent: SwiftlyFlyerScreenIntent) {
        when (intent) {
            is SwiftlyFlyerScreenIntent.OnPageSelected -> updateState(FlyerPageUpdate(intent.page))
        }
    }

    override fun mapViewState(currentState: SwiftlyFlyerScreenModelState): SwiftlyFlyerScreenViewState {
        val strings = dependencies.stringProvider
        // A missing flyer, or one with no pages, produces no tabs and no items.
        val pages = currentState.flyer?.pages.orEmpty()
        return SwiftlyFlyerScreenViewState(
            title = currentState.flyer?.title,
            validText = currentState.flyer?.validText,
            pages = pages.mapIndexed { index, page ->
                FlyerPageTabViewState(strings.formatted(R.string.flyer_page, page.number), index == currentState.selectedPage) {
                    // The tab sends its index, which matches how selectedPage is compared above.
                    onIntent(SwiftlyFlyerScreenIntent.OnPageSelected(index))
                }
            },
            items = pages.getOrNull(currentState.selectedPage)?.items.orEmpty().map { SwiftlyListCardViewState(it.id, it.title, it.priceText) },
            errorText = strings.string(R.string.flyers_error).takeIf { currentState.commonState.loadState == LoadState.Failed },
        )
    }
}

/**
 * Wraps the flyer screen's model for the Android view model store.
 */
class AndroidSwiftlyFlyerScreenViewModel(val viewModel: SwiftlyFlyerScreenViewModel) :
    MviViewModelWrapper<SwiftlyFlyerScreenIntent, SwiftlyFlyerScreenViewState>(viewModel)
