/*
 * Drives the screen where a shopper enters the code sent to their phone. onAttached seeds the
 * verification id and phone number from the arguments. Typed digits and the verify, retry and
 * resend presses arrive as intents, which handleIntent passes to verify or resend. Both of those
 * call the phone auth interactor, set a busy flag first and clear it once the result arrives; a
 * resend also swaps in a new verification id. mapViewState turns the flags, errors and code into
 * the input, the two buttons, the spinner and the message.
 */
package com.caltano.platform.feature.identity.presentation.codeverification

import com.caltano.platform.domain.auth.DefaultSessionInteractor
import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.feature.identity.compose.navigation.AccountOnboardingDestination
import com.caltano.platform.domain.notifications.DefaultNotificationSettingsInteractor
import com.caltano.platform.domain.auth.PhoneAuthInteractor
import com.caltano.platform.domain.auth.PhoneAuthInteractor.SendCodeToPhoneError
import com.caltano.platform.domain.auth.PhoneAuthInteractor.SendCodeToPhoneResult
import com.caltano.platform.domain.auth.PhoneAuthInteractor.ValidateCodeError
import com.caltano.platform.domain.auth.PhoneAuthInteractor.ValidateCodeResult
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
import com.caltano.platform.ui.componentCore.SwiftlyButtonContent
import com.caltano.platform.ui.componentCore.SwiftlyButtonState
import com.caltano.platform.ui.componentCore.SwiftlyButtonStyle
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlySpinnerViewState
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState
import com.caltano.platform.feature.identity.presentation.navigation.SplashStartEvent
import com.mercatustechnologies.foodmaxx.R
import kotlinx.coroutines.CoroutineDispatcher

/** The code sent to [phoneNumber], named [codeIdentifier]. */
data class CodeVerificationArguments(val codeIdentifier: String, val phoneNumber: String) : Arguments

/**
 * OnVerifyPressed and OnRetryPressed take the same path, through verify.
 */
sealed interface CodeVerificationIntent : Intent {
    data class OnCodeChanged(val code: String) : CodeVerificationIntent

    object OnVerifyPressed : CodeVerificationIntent

    object OnResendCodePressed : CodeVerificationIntent

    /** Tries the last check again after it failed. */
    object OnRetryPressed : CodeVerificationIntent
}

data class CodeVerificationViewState(
    override val commonViewState: CommonViewState,
    override val commonScreenViewState: CommonScreenViewState,
    val title: String,
    val description: String,
    val codeInput: SwiftlyTextInputViewState,
    val verifyButton: SwiftlyButtonViewState,
    val resendButton: SwiftlyButtonViewState,
    val message: String?,
) : ScreenViewState<CodeVerificationViewState>

/**
 * The code entry: the code the shopper types is checked; the right one signs the shopper in (a new
 * shopper's account onboarding, the push notification prompt, then the home tab), a wrong one
 * shows its error. A new code can be sent.
 */
class DefaultCodeVerificationViewModel(
    private val firebaseInteractor: PhoneAuthInteractor,
    private val sessionInteractor: DefaultSessionInteractor,
    ioDispatcher: CoroutineDispatcher,
    private val viewModelDependencies: ViewModelDependencies,
    private val notificationSettingsInteractor: DefaultNotificationSettingsInteractor,
    private val authInteractor: ShopperAccountInteractor,
) : BaseSwiftlyMviModel<DefaultCodeVerificationViewModel.CodeVerificationModelState, CodeVerificationArguments, CodeVerificationIntent,
    CodeVerificationViewState, ExternalEvent>(ioDispatcher, { CodeVerificationModelState() }, viewModelDependencies) {

    // verificationId and verifiedNumber are seeded once from the arguments. isVerifying and
    // isSubmitting block a second check or resend while one is running. validateError and
    // sendError keep the last failure from each call, and codeResent drives the "code resent"
    // message.
    data class CodeVerificationModelState(
        val verificationId: String = "",
        val verifiedNumber: String = "",
        val code: String = "",
        val isVerifying: Boolean = false,
        val isSubmitting: Boolean = false,
        val isVerified: Boolean = false,
        val codeResent: Boolean = false,
        val validateError: ValidateCodeError? = null,
        val sendError: SendCodeToPhoneError? = null,
    ) : ModelState

    override fun onAttached(args: Arguments) {
        val arguments = args as CodeVerificationArguments
        // Only an empty id is seeded, so attaching again keeps any id a resend has put in place
        // rather than the one in the arguments.
        if (modelState.verificationId.isEmpty()) {
            updateState { copy(verificationId = arguments.codeIdentifier, verifiedNumber = arguments.phoneNumber) }
        }
        // The ids are set before the base class's onAttached runs.
        super.onAttached(args)
    }

    override suspend fun handleIntent(modelState: CodeVerificationModelState, intent: CodeVerificationIntent) {
        // Typed text keeps only digits, so "12 3-4" is stored as "1234", and any edit clears a
        // shown validation error.
        when (intent) {
            is CodeVerificationIntent.OnCodeChanged -> updateState { copy(code = intent.code.filter { it.isDigit() }, validateError = null) }
            CodeVerificationIntent.OnVerifyPressed, CodeVerificationIntent.OnRetryPressed -> verify(modelState)
            CodeVerificationIntent.OnResendCodePressed -> resend(modelState)
        }
    }

    private suspend fun verify(modelState: CodeVerificationModelState) {
        // A check does nothing when there is no code, or when another check is already running.
        if (modelState.isVerifying || modelState.code.isEmpty()) return
        // codeResent is cleared so the resent message goes away once a check starts.
        updateState { copy(isVerifying = true, validateError = null, codeResent = false) }
        when (val result = firebaseInteractor.validateCode(modelState.verificationId, modelState.code)) {
            is ValidateCodeResult.Verified -> {
                // The session is set and the push prompt is flagged as pending before any
                // navigation, so the next screens see the shopper as signed in.
                sessionInteractor.setAuthenticated(result.tokenData.userId, result.tokenData.token)
                notificationSettingsInteractor.setPushPromptPending(true)
                updateState { copy(isVerifying = false, isVerified = true) }
                // A new shopper (no name yet) completes the account first; then, or for anyone
                // else, the session check again: it asks about push notifications, then opens the
                // home tab.
                val isNew = authInteractor.getShopperAccount().asSuccess()?.givenName == null
                // If the account can't be fetched, asSuccess() gives null and the shopper is
                // treated as new, the same as a shopper with no given name.
                handleExternalEvent(if (isNew) AccountOnboardingDestination.CompleteShopperAccount else SplashStartEvent)
            }
            is ValidateCodeResult.Failed -> updateState { copy(isVerifying = false, isVerified = false, validateError = result.error) }
        }
    }

    private suspend fun resend(modelState: CodeVerificationModelState) {
        // A resend while one is in flight is ignored. Starting one clears both errors and the
        // resent message.
        if (modelState.isSubmitting) return
        updateState { copy(isSubmitting = true, sendError = null, validateError = null, codeResent = false) }
        // The code is sent to verifiedNumber. On success, the new verificationId replaces the old
        // one and the typed code is cleared, so the next check uses the fresh id. On failure, the
        // old id stays.
        when (val result = firebaseInteractor.sendCodeToPhone(modelState.verifiedNumber)) {
            is SendCodeToPhoneResult.CodeSent ->
                updateState { copy(verificationId = result.verificationId, isSubmitting = false, code = "", codeResent = true) }
            is SendCodeToPhoneResult.Failed -> updateState { copy(sendError = result.error, isSubmitting = false) }
        }
    }

    override fun mapViewState(currentState: CodeVerificationModelState): CodeVerificationViewState {
        val strings = viewModelDependencies.stringProvider
        // InvalidCode gets its own message. Any other validation error, or any send error, shows
        // the common error; with no error, the input is in its default state.
        val error = when {
            currentState.validateError == ValidateCodeError.InvalidCode -> strings.string(R.string.code_verification_invalid_code)
            currentState.validateError != null || currentState.sendError != null -> strings.string(R.string.common_error)
            else -> null
        }
        val label = strings.string(R.string.code_verification_label)
        // The spinner shows while either a check or a resend is running.
        return CodeVerificationViewState(
            commonViewState = CommonViewState(spinner = SwiftlySpinnerViewState().takeIf { currentState.isVerifying || currentState.isSubmitting }),
            commonScreenViewState = CommonScreenViewState(),
            title = strings.string(R.string.code_verification_title),
            description = strings.formatted(R.string.code_verification_description, currentState.verifiedNumber),
            codeInput = if (error == null) {
                // Both the Default and Error states keep the typed code; Error also adds the
                // message as supporting text.
                SwiftlyTextInputViewState.Default(currentState.code, label)
            } else {
                SwiftlyTextInputViewState.Error(currentState.code, label, supportingText = error)
            },
            verifyButton = SwiftlyButtonViewState(
                SwiftlyButtonContent.Text(strings.string(R.string.code_verification_verify)),
                state = when {
                    // A running check shows the button loading. Otherwise it is active only when
                    // the code has exactly the configured length: with a length of 6, "12345"
                    // leaves it inactive and "123456" makes it active.
                    currentState.isVerifying -> SwiftlyButtonState.Loading
                    currentState.code.length == viewModelDependencies.appConfigurationProvider.authenticationConfiguration
                        .phoneAuthConfiguration.verificationCodeLength -> SwiftlyButtonState.Active
                    else -> SwiftlyButtonState.Inactive
                },
                onClick = { onIntent(CodeVerificationIntent.OnVerifyPressed) },
            ),
            resendButton = SwiftlyButtonViewState(
                SwiftlyButtonContent.Text(strings.string(R.string.code_verification_resend)),
                style = SwiftlyButtonStyle.Tertiary,
                state = if (currentState.isSubmitting) SwiftlyButtonState.Loading else SwiftlyButtonState.Active,
                onClick = { onIntent(CodeVerificationIntent.OnResendCodePressed) },
            ),
            message = strings.string(R.string.code_verification_code_resent).takeIf { currentState.codeResent },
        )
    }
}

/**
 * Exposes the model's onIntent to the Android side.
 */
class AndroidCodeVerificationViewModel(viewModel: DefaultCodeVerificationViewModel) :
    MviViewModelWrapper<CodeVerificationIntent, CodeVerificationViewState>(viewModel) {
    fun onIntent(intent: CodeVerificationIntent) = model.onIntent(intent)
}

/** The model under the name that the Koin definitions (app/di10) resolve. */
typealias CodeVerificationViewModel = DefaultCodeVerificationViewModel
