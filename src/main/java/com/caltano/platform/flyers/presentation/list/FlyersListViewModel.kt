/*
 * Loads one store's flyers and turns them into a list screen's view state. The store id arrives in
 * the attach arguments and is kept in the model state. Loading fetches that store's flyers from
 * the repository and records the outcome in the common load state. Each flyer becomes a card whose
 * click returns as an intent, and that intent is passed on as an external event carrying the store
 * and flyer ids for the router.
 */
package com.caltano.platform.flyers.presentation.list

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

data class FlyersListArguments(val storeId: String) : Arguments

data class FlyersListModelState(
    override val commonState: CommonState = CommonState(),
    val storeId: String = "",
    val flyers: List<FlyerDto> = emptyList(),
) : StateCommon {
    override fun copyCommon(commonState: CommonState) = copy(commonState = commonState)
}

sealed interface FlyersListIntent : Intent {
    data class OnFlyerClicked(val flyerId: String) : FlyersListIntent
}

sealed interface FlyersListExternalEvent : ExternalEvent {
    data class DidPressFlyer(val storeId: String, val flyerId: String) : FlyersListExternalEvent
}

data class FlyersListViewState(val title: String, val flyers: List<SwiftlyListCardViewState>, val emptyText: String?) : ViewState

/** A store's flyers (weekly ads). */
class FlyersListViewModel(
    dispatcher: CoroutineDispatcher,
    private val dependencies: ViewModelDependencies,
    private val flyersRepository: DefaultFlyersRepository,
) : BaseSwiftlyMviModel<FlyersListModelState, FlyersListArguments, FlyersListIntent, FlyersListViewState, ExternalEvent>(
    dispatcher,
    { FlyersListModelState() },
    dependencies,
) {
    override fun onAttached(args: Arguments) {
        // The cast assumes the screen is opened with FlyersListArguments; any other Arguments type
        // throws ClassCastException. The store id is written before the base class handles the
        // attach, so it is already in the state from that point on.
        updateState { copy(storeId = (args as FlyersListArguments).storeId) }
        super.onAttached(args)
    }

    override suspend fun loadData(refresh: Boolean) {
        // Marks Loading first. On success the list is replaced and the state becomes Loaded. On
        // error the state becomes Failed with the error, and flyers from an earlier load stay in
        // the state.
        updateState { copy(commonState = commonState.copy(loadState = LoadState.Loading)) }
        // Reads the store id from the model state, which is "" until onAttached has stored one.
        when (val outcome = flyersRepository.getFlyers(modelState.storeId)) {
            is Outcome.Success -> updateState { copy(flyers = outcome.value, commonState = commonState.copy(loadState = LoadState.Loaded)) }
            is Outcome.Error -> updateState { copy(commonState = commonState.copy(loadState = LoadState.Failed, error = outcome.error)) }
        }
    }

    override suspend fun handleIntent(modelState: FlyersListModelState, intent: FlyersListIntent) {
        // The click carries only the flyer id; the store id comes from the model state passed in,
        // so the event names the store the list was attached to.
        when (intent) {
            is FlyersListIntent.OnFlyerClicked -> handleExternalEvent(FlyersListExternalEvent.DidPressFlyer(modelState.storeId, intent.flyerId))
        }
    }

    override fun mapViewState(currentState: FlyersListModelState): FlyersListViewState {
        val strings = dependencies.stringProvider
        val state = currentState.commonState.loadState
        // Each flyer becomes a card keyed by its id, and its click sends OnFlyerClicked back
        // through onIntent, which leads to handleIntent above.
        return FlyersListViewState(
            title = strings.string(R.string.flyers_title),
            flyers = currentState.flyers.map { flyer ->
                SwiftlyListCardViewState(flyer.id, flyer.title, flyer.validText) { onIntent(FlyersListIntent.OnFlyerClicked(flyer.id)) }
            },
            emptyText = when {
                // Failed is checked first, so it wins even when flyers from an earlier load are
                // still listed: a failed reload shows the error text under the old cards.
                state == LoadState.Failed -> strings.string(R.string.flyers_error)
                // The empty text appears only after a load has finished with no flyers. For
                // example, Loaded with 0 flyers gives flyers_empty, Loaded with 3 gives null, and
                // Loading always gives null.
                state == LoadState.Loaded && currentState.flyers.isEmpty() -> strings.string(R.string.flyers_empty)
                else -> null
            },
        )
    }
}

/**
 * This is the Android wrapper that the flyers graph resolves through koinViewModel; it exposes the
 * shared model as viewModel.
 */
class AndroidFlyersListViewModel(val viewModel: FlyersListViewModel) : MviViewModelWrapper<FlyersListIntent, FlyersListViewState>(viewModel)
