/*
 * Loads the store's deals and keeps adult-only ones hidden until the shopper answers the age check
 * with Verified. loadData stores the deals and, while no answer is recorded, passes
 * ToggleDealsHomeFunction whether none of them is restricted. An answer intent goes to
 * AgeVerifiedStateFunction. mapViewState filters the deals by that answer and picks the age
 * question, the restricted-hidden note and the error text; card and help presses leave as external
 * events.
 */
package com.caltano.platform.feature.deals.presentation.home

import com.caltano.platform.feature.core.ageverification.models.AgeVerifiedResult
import com.caltano.platform.feature.deals.data.DealDto
import com.caltano.platform.feature.deals.data.DefaultDealsRepository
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
import deals.home.AgeVerifiedStateFunction
import deals.home.ToggleDealsHomeFunction
import kotlinx.coroutines.CoroutineDispatcher

object DealsHomeArguments : Arguments

/**
 * ageVerifiedResult stays null until the shopper answers; showAgeVerification alone decides
 * whether the age question shows.
 */
data class DealsHomeModelState(
    override val commonState: CommonState = CommonState(),
    val deals: List<DealDto> = emptyList(),
    val ageVerifiedResult: AgeVerifiedResult? = null,
    val showAgeVerification: Boolean = false,
) : StateCommon {
    override fun copyCommon(commonState: CommonState) = copy(commonState = commonState)
}

sealed interface DealsHomeIntent : Intent {
    data class OnDealClicked(val dealId: String) : DealsHomeIntent

    /** The shopper answered the age check. */
    data class OnAgeVerified(val result: AgeVerifiedResult) : DealsHomeIntent

    object OnAgeVerificationHelpClicked : DealsHomeIntent
}

/**
 * Events sent out of this model: opening a deal by its id, and opening the age verification help.
 */
sealed interface DealsHomeExternalEvent : ExternalEvent {
    data class DidPressDeal(val dealId: String) : DealsHomeExternalEvent

    object DidPressAgeVerificationHelp : DealsHomeExternalEvent
}

data class DealsHomeViewState(
    val title: String,
    val deals: List<SwiftlyListCardViewState>,
    /** The age check, while restricted deals wait for the shopper's answer. */
    val ageVerificationText: String?,
    val restrictedHiddenText: String?,
    val errorText: String?,
) : ViewState

/**
 * The deals home: the store's deals; deals for adults only show once the shopper confirms their age,
 * and stay hidden when they decline.
 */
class DefaultDealsHomeViewModel(
    dispatcher: CoroutineDispatcher,
    private val dependencies: ViewModelDependencies,
    private val dealsRepository: DefaultDealsRepository,
) : BaseSwiftlyMviModel<DealsHomeModelState, Arguments, DealsHomeIntent, DealsHomeViewState, ExternalEvent>(
    dispatcher,
    { DealsHomeModelState() },
    dependencies,
) {
    override suspend fun loadData(refresh: Boolean) {
        // Only loadState is copied, here and on success below, so an earlier error is kept through
        // loading and after a successful load; only a failure sets a new error.
        updateState { copy(commonState = commonState.copy(loadState = LoadState.Loading)) }
        when (val outcome = dealsRepository.getDeals()) {
            is Outcome.Success -> {
                // The deals go into state before the check below, which reads the current model
                // state. For deals [A restricted, B] the toggle gets false; for [B] alone it gets
                // true.
                updateState { copy(deals = outcome.value, commonState = commonState.copy(loadState = LoadState.Loaded)) }
                // The age check shows only when there are restricted deals and no answer yet.
                if (modelState.ageVerifiedResult == null) updateState(ToggleDealsHomeFunction(outcome.value.none { it.ageRestricted }))
            }
            is Outcome.Error -> updateState { copy(commonState = commonState.copy(loadState = LoadState.Failed, error = outcome.error)) }
        }
    }

    // OnAgeVerified hands the answer and true to AgeVerifiedStateFunction; the help press changes
    // no state, so the age question stays up.
    override suspend fun handleIntent(modelState: DealsHomeModelState, intent: DealsHomeIntent) {
        when (intent) {
            is DealsHomeIntent.OnDealClicked -> handleExternalEvent(DealsHomeExternalEvent.DidPressDeal(intent.dealId))
            is DealsHomeIntent.OnAgeVerified -> updateState(AgeVerifiedStateFunction(intent.result, true))
            DealsHomeIntent.OnAgeVerificationHelpClicked -> handleExternalEvent(DealsHomeExternalEvent.DidPressAgeVerificationHelp)
        }
    }

    override fun mapViewState(currentState: DealsHomeModelState): DealsHomeViewState {
        val strings = dependencies.stringProvider
        // Only Verified unhides restricted deals; both null and Declined hide them.
        val verified = currentState.ageVerifiedResult == AgeVerifiedResult.Verified
        // For example, with deals A (restricted) and B: with no answer or with Declined the list
        // shows only B, and with Verified it shows A and B, in the loaded order.
        val shown = currentState.deals.filter { verified || !it.ageRestricted }
        // The restricted-hidden note needs both a Declined answer and at least one restricted deal
        // among those loaded; the error text shows only while the load state is Failed.
        return DealsHomeViewState(
            title = strings.string(R.string.deals_title),
            deals = shown.map { deal ->
                SwiftlyListCardViewState(deal.id, deal.title, deal.savingsText) { onIntent(DealsHomeIntent.OnDealClicked(deal.id)) }
            },
            ageVerificationText = strings.string(R.string.deals_age_verification).takeIf { currentState.showAgeVerification },
            restrictedHiddenText = strings.string(R.string.deals_age_restricted_hidden)
                .takeIf { currentState.ageVerifiedResult == AgeVerifiedResult.Declined && currentState.deals.any { it.ageRestricted } },
            errorText = strings.string(R.string.deals_error).takeIf { currentState.commonState.loadState == LoadState.Failed },
        )
    }
}

/** Keeps the deals home model in the Android view model store of its screen. */
class AndroidDealsHomeViewModel(val viewModel: DefaultDealsHomeViewModel) : MviViewModelWrapper<DealsHomeIntent, DealsHomeViewState>(viewModel)
