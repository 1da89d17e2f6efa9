/*
 * Runs the phone sign-in screen. OnPhoneChanged stores the raw text and records, through
 * normalize, whether it is a usable US number; mapViewState uses that flag for the validation
 * state and the Continue button. OnSendCodePressed calls sendCode, which normalizes the number
 * again and asks PhoneAuthInteractor to send the code. On CodeSent it emits the VerifyCode
 * destination with the verification id and the normalized number. A failure is kept as a
 * SendCodeToPhoneError and shown both as errorMessage and as supporting text under the input.
 * isLoading blocks a second send while one is running and drives the spinner and button.
 */
package com.caltano.platform.feature.identity.presentation.signinwithphone

import com.caltano.platform.domain.auth.UnauthenticatedReason
import com.caltano.platform.domain.auth.PhoneAuthInteractor
import com.caltano.platform.domain.auth.PhoneAuthInteractor.SendCodeToPhoneError
import com.caltano.platform.domain.auth.PhoneAuthInteractor.SendCodeToPhoneResult
import com.caltano.platform.feature.identity.compose.navigation.AuthDestination
import com.caltano.platform.framework.mvi.Arguments
import com.caltano.platform.framework.mvi.BaseSwiftlyMviModel
import com.caltano.platform.framework.mvi.CommonIntent
import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.mvi.Intent
import com.caltano.platform.framework.mvi.ModelState
import com.caltano.platform.framework.mvi.MviViewModelWrapper
import com.caltano.platform.framework.mvi.ScreenViewState
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.ui.componentCore.SwiftlyAutofillType
import com.caltano.platform.ui.componentCore.SwiftlyButtonContent
import com.caltano.platform.ui.componentCore.SwiftlyButtonState
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyDialogViewState
import com.caltano.platform.ui.componentCore.SwiftlySpinnerViewState
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState
import com.mercatustechnologies.foodmaxx.R
import kotlinx.coroutines.CoroutineDispatcher

/** How the phone sign-in was opened: to sign in, or only to check what the account needs next. */
data class SignInWithPhoneArguments(val userAction: UserAction, val isFromWithinApp: Boolean) : Arguments {
    sealed class UserAction {
        object Login : UserAction()

        object CheckAccountRequirementsAndProceed : UserAction()
    }
}

sealed interface SignInWithPhoneIntent : Intent {
    data class OnPhoneChanged(val phoneNumber: String) : SignInWithPhoneIntent

    /** Sends the code to the number entered. */
    object OnSendCodePressed : SignInWithPhoneIntent
}

data class SignInWithPhoneViewState(
    override val commonViewState: CommonViewState,
    override val commonScreenViewState: CommonScreenViewState,
    val phoneNumber: String,
    val phoneValidation: PhoneValidation,
    val isLoading: Boolean,
    val isFromWithinApp: Boolean,
    val errorMessage: String?,
    val title: String,
    val description: String,
    val legalText: String?,
    val phoneInput: SwiftlyTextInputViewState,
    val continueButton: SwiftlyButtonViewState,
    val googleSignInButton: SwiftlyButtonViewState?,
    val oidcSignInButton: SwiftlyButtonViewState?,
    val dialog: SwiftlyDialogViewState?,
    val showSkip: Boolean,
) : ScreenViewState<SignInWithPhoneViewState> {
    /**
     * Derived in mapViewState: NoInput for empty text, Valid when normalize accepted the text,
     * Invalid otherwise.
     */
    sealed class PhoneValidation {
        object NoInput : PhoneValidation()

        object Valid : PhoneValidation()

        object Invalid : PhoneValidation()
    }
}

/**
 * Phone sign-in: the shopper enters a phone number, the code is sent to it, and the code entry
 * opens for that code.
 */
class DefaultSignInWithPhoneViewModel(
    private val phoneAuthInteractor: PhoneAuthInteractor,
    dispatcher: CoroutineDispatcher,
    private val dependencies: ViewModelDependencies,
) : BaseSwiftlyMviModel<DefaultSignInWithPhoneViewModel.SignInWithPhoneModelState, SignInWithPhoneArguments, SignInWithPhoneIntent,
    SignInWithPhoneViewState, ExternalEvent>(dispatcher, { SignInWithPhoneModelState() }, dependencies) {

    // enabled records whether normalize accepted phoneNumber and is recomputed on every edit.
    // sendCodeToPhoneError is cleared on every edit and before each send.
    data class SignInWithPhoneModelState(
        val phoneNumber: String = "",
        val enabled: Boolean = false,
        val isLoading: Boolean = false,
        val isFromWithinApp: Boolean = false,
        val sendCodeToPhoneError: SendCodeToPhoneError? = null,
        val authStatus: UnauthenticatedReason? = null,
        val isSigningIn: Boolean = false,
    ) : ModelState

    override fun onAttached(args: Arguments) {
        // The cast throws ClassCastException if the model is attached with any other Arguments
        // type.
        val arguments = args as SignInWithPhoneArguments
        // isFromWithinApp is copied into the state before the base class handles the arguments.
        updateState { copy(isFromWithinApp = arguments.isFromWithinApp) }
        super.onAttached(args)
    }

    override suspend fun handleIntent(modelState: SignInWithPhoneModelState, intent: SignInWithPhoneIntent) {
        when (intent) {
            is SignInWithPhoneIntent.OnPhoneChanged -> updateState {
                // An edit clears the previous error, so the input goes back to its Default variant
                // as the shopper types.
                copy(phoneNumber = intent.phoneNumber, enabled = normalize(intent.phoneNumber) != null, sendCodeToPhoneError = null)
            }
            SignInWithPhoneIntent.OnSendCodePressed -> sendCode(modelState)
        }
    }

    private suspend fun sendCode(modelState: SignInWithPhoneModelState) {
        // A press while a send is running is dropped.
        if (modelState.isLoading) return
        // An invalid number sets InvalidPhoneNumber without calling the interactor, and the return
        // leaves isLoading untouched.
        val phoneNumber = normalize(modelState.phoneNumber)
            ?: return updateState { copy(sendCodeToPhoneError = SendCodeToPhoneError.InvalidPhoneNumber) }
        updateState { copy(isLoading = true, sendCodeToPhoneError = null) }
        // The normalized +1 number, not the raw text, goes to the interactor and to the VerifyCode
        // destination.
        when (val result = phoneAuthInteractor.sendCodeToPhone(phoneNumber)) {
            is SendCodeToPhoneResult.CodeSent -> {
                // isLoading is cleared before the destination is emitted, so the state does not
                // stay loading.
                updateState { copy(isLoading = false) }
                handleExternalEvent(AuthDestination.VerifyCode(result.verificationId, phoneNumber))
            }
            is SendCodeToPhoneResult.Failed -> updateState { copy(isLoading = false, sendCodeToPhoneError = result.error) }
        }
    }

    override fun mapViewState(currentState: SignInWithPhoneModelState): SignInWithPhoneViewState {
        val strings = dependencies.stringProvider
        // InvalidPhoneNumber gets its own message, and every GenericError shows the common error.
        val error = when (currentState.sendCodeToPhoneError) {
            null -> null
            SendCodeToPhoneError.InvalidPhoneNumber -> strings.string(R.string.sign_in_with_phone_invalid_phone)
            is SendCodeToPhoneError.GenericError -> strings.string(R.string.common_error)
        }
        val label = strings.string(R.string.sign_in_with_phone_label)
        // The spinner is present only while isLoading. legalText, the other sign-in buttons, the
        // dialog and skip are always off here.
        return SignInWithPhoneViewState(
            commonViewState = CommonViewState(spinner = SwiftlySpinnerViewState().takeIf { currentState.isLoading }),
            commonScreenViewState = CommonScreenViewState(),
            phoneNumber = currentState.phoneNumber,
            phoneValidation = when {
                // The empty check comes first, so empty text shows NoInput rather than Invalid.
                currentState.phoneNumber.isEmpty() -> SignInWithPhoneViewState.PhoneValidation.NoInput
                currentState.enabled -> SignInWithPhoneViewState.PhoneValidation.Valid
                else -> SignInWithPhoneViewState.PhoneValidation.Invalid
            },
            isLoading = currentState.isLoading,
            isFromWithinApp = currentState.isFromWithinApp,
            errorMessage = error,
            title = strings.string(R.string.sign_in_with_phone_title),
            description = strings.string(R.string.sign_in_with_phone_description),
            legalText = null,
            phoneInput = if (error == null) {
                SwiftlyTextInputViewState.Default(currentState.phoneNumber, label, autofillType = SwiftlyAutofillType.PhoneNumber)
            } else {
                SwiftlyTextInputViewState.Error(currentState.phoneNumber, label, supportingText = error, autofillType = SwiftlyAutofillType.PhoneNumber)
            },
            continueButton = SwiftlyButtonViewState(
                SwiftlyButtonContent.Text(strings.string(R.string.sign_in_with_phone_continue)),
                state = when {
                    // Loading takes precedence over Active. A number that normalize rejected
                    // leaves the button Inactive.
                    currentState.isLoading -> SwiftlyButtonState.Loading
                    currentState.enabled -> SwiftlyButtonState.Active
                    else -> SwiftlyButtonState.Inactive
                },
                onClick = { onIntent(SignInWithPhoneIntent.OnSendCodePressed) },
            ),
            googleSignInButton = null,
            oidcSignInButton = null,
            dialog = null,
            showSkip = false,
        )
    }

    companion object {
        /** A US number as +1 and ten digits, from what the shopper typed; null when it is not one. */
        fun normalize(phoneNumber: String): String? {
            // An 11-digit run starting with 1 loses that leading 1. For example, "1 (222)
            // 333-4444" has the digits 12223334444, becomes 2223334444, and is returned as
            // +12223334444.
            val digits = phoneNumber.filter { it.isDigit() }.let { if (it.length == 11 && it.startsWith('1')) it.drop(1) else it }
            // Exactly ten digits must remain, and the raw text may hold only digits, spaces,
            // parentheses, hyphens, dots and plus signs. For example, "222a333-4444" has ten
            // digits but also a letter, so it gives null.
            return if (digits.length == 10 && phoneNumber.all { it.isDigit() || it in " ()-.+" }) "+1$digits" else null
        }
    }
}

/**
 * Exposes the model's view state and forwards intents of the general Intent type to the model.
 */
class AndroidSignInWithPhoneViewModel(viewModel: DefaultSignInWithPhoneViewModel) :
    MviViewModelWrapper<SignInWithPhoneIntent, SignInWithPhoneViewState>(viewModel) {
    val viewState get() = model.viewState

    fun onIntent(intent: Intent) = model.onIntent(intent)
}
