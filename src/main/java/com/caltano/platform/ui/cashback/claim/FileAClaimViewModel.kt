/*
 * Files a claim for cashback that an activated offer should have paid. onAttached copies the
 * arguments into FileAClaimModelState before it calls super.onAttached. loadData then fetches the
 * rebates, keeps the activated ones and preselects the one whose id equals offerId. Row presses go
 * through OfferRowSelectionLambda, and the submit button files the claim for the chosen rebate.
 * claimState moves from NotStarted to OfferSelection after the load, then to Submitting and
 * Submitted, and mapViewState derives the button, result and error from it.
 */
package com.caltano.platform.ui.cashback.claim

import app.cashback.claim.ClaimArgumentsLambda
import app.cashback.claim.ClaimErrorLambda
import app.cashback.claim.OfferRowSelectionLambda
import com.caltano.platform.domain.cashback.DefaultCashbackInteractor
import com.caltano.platform.domain.loyalty.models.rebates.DefaultRebatesInteractor
import com.caltano.platform.domain.loyalty.models.rebates.Rebate
import com.caltano.platform.domain.loyalty.models.rebates.RebateState
import com.caltano.platform.framework.mvi.Arguments
import com.caltano.platform.framework.mvi.BaseSwiftlyMviModel
import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.mvi.Intent
import com.caltano.platform.framework.mvi.MviViewModelWrapper
import com.caltano.platform.framework.mvi.StateCommon
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.ViewState
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.ui.cashback.balance.money
import com.caltano.platform.ui.componentCore.SwiftlyButtonContent
import com.caltano.platform.ui.componentCore.SwiftlyButtonState
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.loyalty.coupons.loyaltyErrorText
import com.mercatustechnologies.foodmaxx.R
import kotlinx.coroutines.CoroutineDispatcher

/** A claim may start from a cashback activity: the offer, the kind of activity and its transaction. */
data class FileAClaimArguments(val offerId: String? = null, val activityType: String? = null, val transactionId: String? = null) : Arguments

/**
 * The load sets OfferSelection, and a submit sets Submitting and then, on success, Submitted.
 * mapViewState shows the error only in the Error state.
 */
enum class ClaimState { NotStarted, OfferSelection, Submitting, Submitted, Error }

/**
 * rebates is null before the load and may be empty after it; mapViewState tells these apart when
 * choosing the instructions. rebate is the chosen offer, and error is the text from the last
 * failed submit.
 */
data class FileAClaimModelState(
    override val commonState: CommonState = CommonState(),
    val offerId: String? = null,
    val activityType: String? = null,
    val transactionId: String? = null,
    val claimState: ClaimState = ClaimState.NotStarted,
    val rebates: List<Rebate>? = null,
    val rebate: Rebate? = null,
    val error: String? = null,
) : StateCommon {
    /**
     * Lets the base model swap in new common state while keeping the claim fields.
     */
    override fun copyCommon(commonState: CommonState) = copy(commonState = commonState)
}

sealed interface FileAClaimIntent : Intent {
    /** A press on an offer's row chooses it; a press on the chosen one clears the choice. */
    data class OnSelectedOfferRowTapped(val rebateId: String) : FileAClaimIntent

    /**
     * Does nothing unless an offer has been chosen.
     */
    object OnSubmitPressed : FileAClaimIntent
}

/**
 * One offer row; its onSelected sends OnSelectedOfferRowTapped with that rebate's id.
 */
data class ClaimOfferRowViewState(val title: String, val subtitle: String, val isSelected: Boolean, val onSelected: () -> Unit)

/**
 * resultText is set only once the claim is Submitted, and errorTitle and errorMessage only in
 * Error.
 */
data class FileAClaimViewState(
    val title: String,
    val instructions: String,
    val offers: List<ClaimOfferRowViewState>,
    val submitButton: SwiftlyButtonViewState,
    val resultText: String?,
    val errorTitle: String?,
    val errorMessage: String?,
) : ViewState

/** Files a claim for the cashback that an offer (an activated rebate) should have paid. */
class DefaultFileAClaimViewModel(
    dispatcher: CoroutineDispatcher,
    private val dependencies: ViewModelDependencies,
    private val rebatesInteractor: DefaultRebatesInteractor,
    private val cashbackInteractor: DefaultCashbackInteractor,
) : BaseSwiftlyMviModel<FileAClaimModelState, FileAClaimArguments, FileAClaimIntent, FileAClaimViewState, ExternalEvent>(
    dispatcher,
    { FileAClaimModelState() },
    dependencies,
) {
    /** The offer chosen for the claim. */
    val selectedRebateId: String? get() = modelState.rebate?.id

    override fun onAttached(args: Arguments) {
        // The cast needs FileAClaimArguments, so any other Arguments throws here. The lambda's
        // result is cast back to the model type.
        updateState { ClaimArgumentsLambda(args as FileAClaimArguments)(this) as FileAClaimModelState }
        // Runs after the arguments are in the state, so whatever the base class starts here
        // already sees offerId.
        super.onAttached(args)
    }

    // When offerId is null or matches no activated rebate, no offer is chosen and the submit
    // button stays Inactive.
    override suspend fun loadData(refresh: Boolean) {
        // The offers a claim can be for: the activated ones; the one the claim started from is chosen.
        load({ rebatesInteractor.getRebates().mapSuccess { rebates -> rebates.filter { it.state == RebateState.ACTIVATED } } }) { rebates ->
            copy(claimState = ClaimState.OfferSelection, rebates = rebates, rebate = rebates.firstOrNull { it.id == offerId })
        }
    }

    override suspend fun handleIntent(modelState: FileAClaimModelState, intent: FileAClaimIntent) {
        // Row presses go to OfferRowSelectionLambda, which receives the intent, this view model
        // and the state that handleIntent was given. Its result is cast back to the model type.
        when (intent) {
            is FileAClaimIntent.OnSelectedOfferRowTapped ->
                updateState { OfferRowSelectionLambda(intent, this@DefaultFileAClaimViewModel, modelState)(this) as FileAClaimModelState }
            FileAClaimIntent.OnSubmitPressed -> {
                // With no chosen offer the press ends here.
                val rebate = modelState.rebate ?: return
                // Clears the previous error before the request, so a retry does not show stale
                // text while it runs.
                updateState { copy(claimState = ClaimState.Submitting, error = null) }
                // Suspends until the claim is filed, then applies the outcome to the state current
                // at that time. On error, the state passes through ClaimErrorLambda() and then
                // stores the loyalty error text.
                when (val outcome = cashbackInteractor.fileClaim(rebate.id)) {
                    is Outcome.Success -> updateState { copy(claimState = ClaimState.Submitted) }
                    is Outcome.Error -> updateState {
                        (ClaimErrorLambda()(this) as FileAClaimModelState).copy(error = dependencies.stringProvider.loyaltyErrorText(outcome.error))
                    }
                }
            }
        }
    }

    // Built entirely from the model state on each change.
    override fun mapViewState(currentState: FileAClaimModelState): FileAClaimViewState {
        val strings = dependencies.stringProvider
        val state = currentState.claimState
        // The no-offers text appears only when the load returned an empty list. While rebates is
        // still null, the usual instructions show.
        return FileAClaimViewState(
            title = strings.string(R.string.claim_title),
            instructions = strings.string(if (currentState.rebates?.isEmpty() == true) R.string.claim_no_offers else R.string.claim_instructions),
            offers = currentState.rebates.orEmpty().map { rebate ->
                ClaimOfferRowViewState(rebate.title, strings.formatted(R.string.rebate_cashback, money(rebate.amountCents)), rebate.id == currentState.rebate?.id) {
                    // The row passes its own rebate id, which the selection lambda compares with
                    // the chosen one.
                    onIntent(FileAClaimIntent.OnSelectedOfferRowTapped(rebate.id))
                }
            },
            submitButton = SwiftlyButtonViewState(
                SwiftlyButtonContent.Text(strings.string(R.string.claim_submit)),
                state = when {
                    // Submitting shows Loading, and a filed claim or no chosen offer makes the
                    // button Inactive, so a claim is filed once. After an Error the button is
                    // Active again for a retry.
                    state == ClaimState.Submitting -> SwiftlyButtonState.Loading
                    currentState.rebate == null || state == ClaimState.Submitted -> SwiftlyButtonState.Inactive
                    else -> SwiftlyButtonState.Active
                },
                onClick = { onIntent(FileAClaimIntent.OnSubmitPressed) },
            ),
            resultText = if (state == ClaimState.Submitted) strings.string(R.string.claim_submitted) else null,
            errorTitle = if (state == ClaimState.Error) strings.string(R.string.claim_error_title) else null,
            errorMessage = currentState.error.takeIf { state == ClaimState.Error },
        )
    }
}

/**
 * Exposes the view model to Android as viewModel, through the MVI wrapper.
 */
class AndroidFileAClaimViewModel(val viewModel: DefaultFileAClaimViewModel) : MviViewModelWrapper<FileAClaimIntent, FileAClaimViewState>(viewModel)
