/*
 * Runs the screen where a shopper links a loyalty number to their account. Typed text is kept as
 * digits only in PelraRixIdModelState, and mapViewState rebuilds the whole screen from that state
 * after each change. Continue sends the number through
 * ShopperAccountInteractor.updateShopperAccount. On success it emits SplashStartEvent; on failure
 * the shopper stays here with an error under the input. The no-card button emits the NoLoyaltyCard
 * destination instead. isLinking is set before the request and cleared on either outcome, and both
 * handleIntent and the Continue button's state read it, so a second press during a request does
 * nothing.
 */
package com.caltano.platform.feature.identity.presentation.linkloyaltyid

import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.feature.identity.compose.navigation.AccountOnboardingDestination
import com.caltano.platform.feature.identity.presentation.navigation.SplashStartEvent
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.mvi.Arguments
import com.caltano.platform.framework.mvi.BaseSwiftlyMviModel
import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.mvi.Intent
import com.caltano.platform.framework.mvi.ModelState
import com.caltano.platform.framework.mvi.MviViewModelWrapper
import com.caltano.platform.framework.mvi.ScreenViewState
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.resources.images.SemanticImage
import com.caltano.platform.ui.componentCore.SwiftlyButtonContent
import com.caltano.platform.ui.componentCore.SwiftlyButtonState
import com.caltano.platform.ui.componentCore.SwiftlyButtonStyle
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState
import com.mercatustechnologies.foodmaxx.R
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The screen takes no arguments, so it always starts from the default PelraRixIdModelState.
 */
object PelraRixIdArguments : Arguments

sealed interface PelraRixIdIntent : Intent {
    data class OnLoyaltyIdChanged(val loyaltyId: String) : PelraRixIdIntent

    object OnContinuePressed : PelraRixIdIntent

    /** The shopper has no loyalty card. */
    object OnNoIdPressed : PelraRixIdIntent

    object OnPendingInputFocusExecuted : PelraRixIdIntent
}

/**
 * error holds a string resource id, not text, and mapViewState resolves it. It stays set until the
 * next edit of the number, because OnLoyaltyIdChanged clears it. pendingInputFocus starts true so
 * the first view state carries a focus request for the input, and OnPendingInputFocusExecuted
 * turns it off so the request is not repeated.
 */
data class PelraRixIdModelState(
    val loyaltyId: String = "",
    val isLinking: Boolean = false,
    val error: Int? = null,
    val pendingInputFocus: Boolean = true,
) : ModelState

data class PelraRixIdViewState(
    override val commonViewState: CommonViewState,
    override val commonScreenViewState: CommonScreenViewState,
    val title: String,
    val image: SemanticImage?,
    val subtitle: String,
    val scanButton: SwiftlyButtonViewState,
    val description: String,
    val input: SwiftlyTextInputViewState,
    val pendingInputFocus: Boolean,
    val continueButton: SwiftlyButtonViewState,
    val footer: String,
    val noIdButtonViewState: SwiftlyButtonViewState,
) : ScreenViewState<PelraRixIdViewState>

/**
 * Linking the shopper's loyalty card (PelraRix) by its number: the account API keeps it, and the
 * app goes on; without a card, the no-loyalty-card screen. Scanning the card needs the scanner,
 * which is not in this build, so its button stays off.
 */
class DefaultPelraRixIdViewModel(
    dispatcher: CoroutineDispatcher,
    private val dependencies: ViewModelDependencies,
    private val shopperAccountInteractor: ShopperAccountInteractor,
) : BaseSwiftlyMviModel<PelraRixIdModelState, PelraRixIdArguments, PelraRixIdIntent, PelraRixIdViewState, ExternalEvent>(
    dispatcher,
    { PelraRixIdModelState() },
    dependencies,
) {
    override suspend fun handleIntent(modelState: PelraRixIdModelState, intent: PelraRixIdIntent) {
        // Every non-digit is dropped from typed text, so "12 34-5" is kept as "12345". Any edit
        // also clears the error that is shown.
        when (intent) {
            is PelraRixIdIntent.OnLoyaltyIdChanged -> updateState { copy(loyaltyId = intent.loyaltyId.filter { it.isDigit() }, error = null) }
            PelraRixIdIntent.OnPendingInputFocusExecuted -> updateState { copy(pendingInputFocus = false) }
            PelraRixIdIntent.OnNoIdPressed -> handleExternalEvent(AccountOnboardingDestination.NoLoyaltyCard)
            PelraRixIdIntent.OnContinuePressed -> {
                // The press is ignored while a request is running or when there are no digits.
                // This matches the Loading and Inactive button states in mapViewState.
                if (modelState.isLinking || modelState.loyaltyId.isEmpty()) return
                updateState { copy(isLinking = true) }
                // Only the loyalty id is passed, and the other three account fields go as null.
                // The request reads the modelState handed to handleIntent, so it sends the number
                // as it was when the press was handled.
                shopperAccountInteractor.updateShopperAccount(null, null, null, loyaltyId = modelState.loyaltyId)
                    .doOnSuccess {
                        updateState { copy(isLinking = false) }
                        handleExternalEvent(SplashStartEvent)
                    }
                    .doOnError { error ->
                        val invalid = error is Error.Server && error.statusCode == 400
                        // A server error with status 400 shows the invalid-number message, and any
                        // other failure shows the common error. isLinking is reset either way, so
                        // Continue works again.
                        updateState { copy(isLinking = false, error = if (invalid) R.string.link_loyalty_id_invalid else R.string.common_error) }
                    }
            }
        }
    }

    override fun mapViewState(currentState: PelraRixIdModelState): PelraRixIdViewState {
        val strings = dependencies.stringProvider
        val label = strings.string(R.string.link_loyalty_id_label)
        // A non-null error resource becomes text here. It selects the Error input variant below,
        // with that text as supporting text.
        val error = currentState.error?.let { strings.string(it) }
        return PelraRixIdViewState(
            commonViewState = CommonViewState(),
            commonScreenViewState = CommonScreenViewState(),
            title = strings.string(R.string.link_loyalty_id_title),
            image = SemanticImage.WalletExplainerBanner,
            subtitle = strings.string(R.string.link_loyalty_id_subtitle),
            scanButton = SwiftlyButtonViewState(
                SwiftlyButtonContent.Text(strings.string(R.string.link_loyalty_id_scan)),
                SwiftlyButtonStyle.Secondary,
                SwiftlyButtonState.Inactive,
            ),
            description = strings.string(R.string.link_loyalty_id_description),
            input = if (error == null) {
                SwiftlyTextInputViewState.Default(currentState.loyaltyId, label)
            } else {
                SwiftlyTextInputViewState.Error(currentState.loyaltyId, label, supportingText = error)
            },
            pendingInputFocus = currentState.pendingInputFocus,
            continueButton = SwiftlyButtonViewState(
                SwiftlyButtonContent.Text(strings.string(R.string.complete_account_continue)),
                state = when {
                    // Loading is checked first, so the button shows the running request even
                    // though the number is not empty. With no digits the button is Inactive.
                    currentState.isLinking -> SwiftlyButtonState.Loading
                    currentState.loyaltyId.isEmpty() -> SwiftlyButtonState.Inactive
                    else -> SwiftlyButtonState.Active
                },
                onClick = { onIntent(PelraRixIdIntent.OnContinuePressed) },
            ),
            footer = strings.string(R.string.link_loyalty_id_footer),
            noIdButtonViewState = SwiftlyButtonViewState(
                SwiftlyButtonContent.Text(strings.string(R.string.link_loyalty_id_no_card)),
                SwiftlyButtonStyle.Tertiary,
                onClick = { onIntent(PelraRixIdIntent.OnNoIdPressed) },
            ),
        )
    }
}

/**
 * Exposes onIntent with the general Intent type and passes it straight to the wrapped model.
 */
class AndroidPelraRixIdViewModel(viewModel: DefaultPelraRixIdViewModel) : MviViewModelWrapper<PelraRixIdIntent, PelraRixIdViewState>(viewModel) {
    fun onIntent(intent: Intent) = model.onIntent(intent)
}

/** The model under the name that the Koin definitions (app/di10) resolve. */
typealias PelraRixIdViewModel = DefaultPelraRixIdViewModel
