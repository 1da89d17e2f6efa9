/*
 * Shows the cashback balance and the available cash-out methods, lets the user pick one, and
 * cashes the balance out with it. loadData stores the balance and the methods together in
 * CashOutMethodsModelState. Row presses send OnMethodSelected and the button sends
 * OnCashOutPressed; handleIntent updates the model state, and mapViewState rebuilds the screen
 * from it after every change. selectedPaymentMethod and inputSaveState link the two sides: a new
 * selection resets the state to IDLE, and a cash out moves it through LOADING to SUCCESS or
 * FAILURE. detailsText holds either the success message or the error text, depending on which
 * state was reached.
 */
package com.caltano.platform.ui.cashback.cashoutmethods

import app.cashout.reducers.CashOutMethodsClearState
import app.cashout.reducers.CashOutMethodsLoadingReducer
import com.caltano.platform.domain.cashback.CashOutMethod
import com.caltano.platform.domain.cashback.CashbackBalance
import com.caltano.platform.domain.cashback.DefaultCashbackInteractor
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
import com.caltano.platform.framework.outcome.flatMapSuccess
import com.caltano.platform.ui.cashback.balance.money
import com.caltano.platform.ui.componentCore.SwiftlyButtonContent
import com.caltano.platform.ui.componentCore.SwiftlyButtonState
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.loyalty.coupons.loyaltyErrorText
import com.mercatustechnologies.foodmaxx.R
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Carries no data, so the screen opens with nothing passed in.
 */
object CashOutMethodsArguments : Arguments

/** The ways to cash out. */
enum class PaymentMethod { PAYPAL, BANK_TRANSFER, GIFT_CARD }

/** Where a cash out stands. */
enum class InputSaveState { IDLE, LOADING, SUCCESS, FAILURE }

/**
 * detailsText serves both outcomes: after SUCCESS it holds the cashed-out message, and after
 * FAILURE it holds the error text. mapViewState decides which one it is by reading inputSaveState.
 */
data class CashOutMethodsModelState(
    override val commonState: CommonState = CommonState(),
    val balance: CashbackBalance? = null,
    val methods: List<CashOutMethod> = emptyList(),
    val selectedPaymentMethod: PaymentMethod? = null,
    val isCtaLoading: Boolean = false,
    val shouldRefreshPlaceholder: Boolean = false,
    val title: String = "",
    val description: String = "",
    val instructionsText: String = "",
    val detailsText: String = "",
    val inputSaveState: InputSaveState = InputSaveState.IDLE,
) : StateCommon {
    /**
     * Lets the base model swap in new common load and error state while keeping every cashback
     * field as it is.
     */
    override fun copyCommon(commonState: CommonState) = copy(commonState = commonState)
}

sealed interface CashOutMethodsIntent : Intent {
    /**
     * Besides choosing a method, this resets inputSaveState to IDLE, which clears an earlier
     * result or error. After a success it also turns the Inactive button back to Active.
     */
    data class OnMethodSelected(val method: PaymentMethod) : CashOutMethodsIntent

    /**
     * Does nothing unless a method has been chosen.
     */
    object OnCashOutPressed : CashOutMethodsIntent
}

/**
 * One method row; its onSelected sends OnMethodSelected with that row's method.
 */
data class CashOutMethodRowViewState(val name: String, val description: String, val isSelected: Boolean, val onSelected: () -> Unit)

/**
 * balanceText stays null until a balance has loaded. resultText is set only after a successful
 * cash out. errorTitle and errorMessage describe a failed cash out or, failing that, a failed
 * load.
 */
data class CashOutMethodsViewState(
    val title: String,
    val balanceText: String?,
    val methods: List<CashOutMethodRowViewState>,
    val cashOutButton: SwiftlyButtonViewState,
    val resultText: String?,
    val errorTitle: String?,
    val errorMessage: String?,
) : ViewState

/** The ways to cash out the whole cashback balance; the chosen one cashes it out at the loyalty API. */
class CashOutMethodsViewModel(
    dispatcher: CoroutineDispatcher,
    private val dependencies: ViewModelDependencies,
    private val cashbackInteractor: DefaultCashbackInteractor,
) : BaseSwiftlyMviModel<CashOutMethodsModelState, CashOutMethodsArguments, CashOutMethodsIntent, CashOutMethodsViewState, ExternalEvent>(
    dispatcher,
    { CashOutMethodsModelState() },
    dependencies,
) {
    // flatMapSuccess makes the methods call only after the balance call succeeds, and pairs the
    // two results. The block passed to load therefore stores the balance and the methods together
    // in one copy.
    override suspend fun loadData(refresh: Boolean) {
        load({ cashbackInteractor.getBalance().flatMapSuccess { balance -> cashbackInteractor.getCashOutMethods().mapSuccess { balance to it } } }) {
            copy(balance = it.first, methods = it.second)
        }
    }

    override suspend fun handleIntent(modelState: CashOutMethodsModelState, intent: CashOutMethodsIntent) {
        when (intent) {
            is CashOutMethodsIntent.OnMethodSelected -> updateState { copy(selectedPaymentMethod = intent.method, inputSaveState = InputSaveState.IDLE) }
            CashOutMethodsIntent.OnCashOutPressed -> {
                // With no chosen method the press ends here. The button is Inactive in that case
                // anyway.
                val method = modelState.selectedPaymentMethod ?: return
                // Before the request starts, the state runs through
                // CashOutMethodsLoadingReducer(0), its result is cast back to this model type, and
                // it is marked LOADING.
                updateState { (CashOutMethodsLoadingReducer(0)(this) as CashOutMethodsModelState).copy(inputSaveState = InputSaveState.LOADING) }
                // Suspends until the cash out finishes. The state may change meanwhile, so the
                // result below is applied to whatever state is current by then, and methods is
                // read from that state too.
                val outcome = cashbackInteractor.cashOut(method)
                updateState {
                    // CashOutMethodsClearState(0) runs for both outcomes, before the fields for
                    // the result are set.
                    val done = CashOutMethodsClearState(0)(this) as CashOutMethodsModelState
                    // On success, the returned balance replaces the old one, and the message gets
                    // the negated amount and the chosen method's name. For example, a history
                    // entry of -2500 cents passes 2500 to money. On error, the balance is kept and
                    // detailsText takes the loyalty error text.
                    when (outcome) {
                        is Outcome.Success -> done.copy(
                            balance = outcome.value,
                            inputSaveState = InputSaveState.SUCCESS,
                            detailsText = dependencies.stringProvider.formatted(
                                // The newest history entry is this cash out.
                                R.string.cashback_cashed_out, money(-outcome.value.history.first().amountCents), methods.first { it.method == method }.name,
                            ),
                        )
                        is Outcome.Error -> done.copy(
                            inputSaveState = InputSaveState.FAILURE,
                            detailsText = dependencies.stringProvider.loyaltyErrorText(outcome.error),
                        )
                    }
                }
            }
        }
    }

    // Rebuilds the whole screen from the model state on each change, taking every text from the
    // string provider.
    override fun mapViewState(currentState: CashOutMethodsModelState): CashOutMethodsViewState {
        val strings = dependencies.stringProvider
        val common = currentState.commonState
        // True only until the next selection, because OnMethodSelected resets the state to IDLE.
        val failed = currentState.inputSaveState == InputSaveState.FAILURE
        // A stored common error counts as a load error only while the load state is Failed.
        val loadError = common.error?.takeIf { common.loadState == LoadState.Failed }
        return CashOutMethodsViewState(
            title = strings.string(R.string.cashback_methods_title),
            balanceText = currentState.balance?.let { strings.formatted(R.string.cashback_available, money(it.balanceCents)) },
            methods = currentState.methods.map {
                // A row is selected when its method equals the chosen one, so rows with distinct
                // methods have at most one selected.
                CashOutMethodRowViewState(it.name, it.description, it.method == currentState.selectedPaymentMethod) {
                    onIntent(CashOutMethodsIntent.OnMethodSelected(it.method))
                }
            },
            cashOutButton = SwiftlyButtonViewState(
                SwiftlyButtonContent.Text(strings.string(R.string.cashback_cash_out)),
                state = when {
                    // The order matters. Loading comes first; then no selection, or a finished
                    // cash out, makes the button Inactive. A second cash out therefore needs a new
                    // selection first.
                    currentState.isCtaLoading -> SwiftlyButtonState.Loading
                    currentState.selectedPaymentMethod == null || currentState.inputSaveState == InputSaveState.SUCCESS -> SwiftlyButtonState.Inactive
                    else -> SwiftlyButtonState.Active
                },
                onClick = { onIntent(CashOutMethodsIntent.OnCashOutPressed) },
            ),
            resultText = currentState.detailsText.takeIf { currentState.inputSaveState == InputSaveState.SUCCESS },
            errorTitle = when {
                // A failed cash out takes precedence over a load error. errorMessage below follows
                // the same order, using detailsText or else the load error's loyalty text.
                failed -> strings.string(R.string.cashback_cash_out_error_title)
                loadError != null -> strings.string(R.string.common_error)
                else -> null
            },
            errorMessage = if (failed) currentState.detailsText else loadError?.let { strings.loyaltyErrorText(it) },
        )
    }
}

/**
 * Exposes the view model to Android as viewModel, through the MVI wrapper.
 */
class AndroidCashOutMethodsViewModel(val viewModel: CashOutMethodsViewModel) :
    MviViewModelWrapper<CashOutMethodsIntent, CashOutMethodsViewState>(viewModel)
