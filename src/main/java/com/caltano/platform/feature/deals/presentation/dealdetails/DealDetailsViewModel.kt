/*
 * Shows one deal, chosen by id, and opens its product. onAttached stores the id from the
 * arguments, and loadData fetches that deal from the repository into the model state. mapViewState
 * turns the deal into a title, savings, description, a View product button and an error text.
 * Pressing the button sends the product's id as the search feature's product event.
 */
package com.caltano.platform.feature.deals.presentation.dealdetails

import com.caltano.platform.feature.deals.data.DealDto
import com.caltano.platform.feature.deals.data.DefaultDealsRepository
import com.caltano.platform.feature.products.presentation.search.SearchExternalEvent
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
import com.caltano.platform.ui.componentCore.SwiftlyButtonContent
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.mercatustechnologies.foodmaxx.R
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Carries the id of the deal to show; onAttached expects exactly this type.
 */
data class DealDetailsArguments(val dealId: String) : Arguments

/**
 * deal stays null until a load succeeds, and mapViewState leaves every deal field and the button
 * empty until then.
 */
data class DealDetailsModelState(override val commonState: CommonState = CommonState(), val deal: DealDto? = null) : StateCommon {
    override fun copyCommon(commonState: CommonState) = copy(commonState = commonState)
}

sealed interface DealDetailsIntent : Intent {
    object OnViewProductClicked : DealDetailsIntent
}

data class DealDetailsViewState(
    val title: String?,
    val savingsText: String?,
    val description: String?,
    val productButton: SwiftlyButtonViewState?,
    val errorText: String?,
) : ViewState

/** A deal's details: what it saves, its terms, and its product. */
class DefaultDealDetailsViewModel(
    dispatcher: CoroutineDispatcher,
    private val dependencies: ViewModelDependencies,
    private val dealsRepository: DefaultDealsRepository,
) : BaseSwiftlyMviModel<DealDetailsModelState, DealDetailsArguments, DealDetailsIntent, DealDetailsViewState, ExternalEvent>(
    dispatcher,
    { DealDetailsModelState() },
    dependencies,
) {
    // Empty until onAttached runs, so loadData must run after it to ask for the right deal.
    private var dealId = ""

    override fun onAttached(args: Arguments) {
        // Any other Arguments type throws ClassCastException here. The id is stored before
        // super.onAttached, so it is already set for whatever that call starts.
        dealId = (args as DealDetailsArguments).dealId
        super.onAttached(args)
    }

    override suspend fun loadData(refresh: Boolean) {
        // No Loading state is set before the call. A failure keeps any deal loaded earlier and
        // only marks the load as failed.
        when (val outcome = dealsRepository.getDeal(dealId)) {
            is Outcome.Success -> updateState { copy(deal = outcome.value, commonState = commonState.copy(loadState = LoadState.Loaded)) }
            is Outcome.Error -> updateState { copy(commonState = commonState.copy(loadState = LoadState.Failed, error = outcome.error)) }
        }
    }

    override suspend fun handleIntent(modelState: DealDetailsModelState, intent: DealDetailsIntent) {
        when (intent) {
            // Without a loaded deal the press does nothing.
            DealDetailsIntent.OnViewProductClicked -> modelState.deal?.let { handleExternalEvent(SearchExternalEvent.DidPressProduct(it.productId)) }
        }
    }

    override fun mapViewState(currentState: DealDetailsModelState): DealDetailsViewState {
        val deal = currentState.deal
        val strings = dependencies.stringProvider
        return DealDetailsViewState(
            title = deal?.title,
            savingsText = deal?.savingsText,
            description = deal?.description,
            productButton = deal?.let {
                // The button exists only once a deal is loaded; its click sends
                // OnViewProductClicked back through the model's intent handling.
                SwiftlyButtonViewState(SwiftlyButtonContent.Text(strings.string(R.string.deal_view_product)), onClick = { onIntent(DealDetailsIntent.OnViewProductClicked) })
            },
            errorText = strings.string(R.string.deals_error).takeIf { currentState.commonState.loadState == LoadState.Failed },
        )
    }
}

/** Keeps the deal details model in the Android view model store of its screen. */
class AndroidDealDetailsViewModel(val viewModel: DefaultDealDetailsViewModel) : MviViewModelWrapper<DealDetailsIntent, DealDetailsViewState>(viewModel)
