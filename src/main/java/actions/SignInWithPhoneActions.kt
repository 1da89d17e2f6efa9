/*
 * Turns the phone sign-in screen's UI events into intents on its view model. Each action holds the
 * view model, and invoking it posts exactly one intent through onIntent, so any state change or
 * navigation comes from how the view model handles that intent.
 */
package actions

import com.caltano.platform.feature.identity.presentation.signinwithphone.AndroidSignInWithPhoneViewModel
import com.caltano.platform.feature.identity.presentation.signinwithphone.SignInWithPhoneIntent
import com.caltano.platform.framework.mvi.CommonIntent

// The phone sign-in screen's actions, each bound to its view model (kind 0 is the phone sign-in's).

/** The phone number field changed. */
class PhoneNumberChangeAction(private val viewModel: AndroidSignInWithPhoneViewModel, kind: Int) : (String) -> Unit {
    override fun invoke(phoneNumber: String) = viewModel.onIntent(SignInWithPhoneIntent.OnPhoneChanged(phoneNumber))
}

/** The send-code button. */
class ForgotPasswordSubmitAction(private val viewModel: AndroidSignInWithPhoneViewModel, kind: Int) : () -> Unit {
    override fun invoke() = viewModel.onIntent(SignInWithPhoneIntent.OnSendCodePressed)
}

/** Back from the screen. */
class ForgotPasswordBackAction(private val viewModel: AndroidSignInWithPhoneViewModel, kind: Int) : () -> Unit {
    override fun invoke() = viewModel.onIntent(CommonIntent.OnBackPressed)
}

/** The keyboard's done key on the phone number: sends the code when the number is valid. */
class PhoneValidationAction(private val viewModel: AndroidSignInWithPhoneViewModel, kind: Int) : () -> Unit {
    /**
     * Posts the same OnSendCodePressed intent as ForgotPasswordSubmitAction and makes no check of
     * its own, so any test of the number's validity happens in the view model.
     */
    override fun invoke() = viewModel.onIntent(SignInWithPhoneIntent.OnSendCodePressed)
}
