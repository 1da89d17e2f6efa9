/*
 * Renders the phone sign-in screen from the view model's state flow and wires four user actions to
 * that view model. The class implements the composable function type taking a ColumnScope and a
 * SignInWithPhoneViewState, so an instance can be passed wherever such a lambda is expected. The
 * lambda extension at the end rewraps it so the ColumnScope becomes the receiver.
 */
package com.caltano.platform.feature.identity.compose.navigation

import actions.ForgotPasswordBackAction
import actions.ForgotPasswordSubmitAction
import actions.PhoneNumberChangeAction
import actions.PhoneValidationAction
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import com.caltano.platform.feature.identity.compose.phonesignin.SignInWithPhoneScreenContent
import com.caltano.platform.feature.identity.presentation.signinwithphone.AndroidSignInWithPhoneViewModel
import com.caltano.platform.feature.identity.presentation.signinwithphone.SignInWithPhoneViewState
import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.ui.componentCore.SwiftlyAutofillType
import com.caltano.platform.ui.componentCore.SwiftlyButtonContent
import com.caltano.platform.ui.componentCore.SwiftlyButtonHeight
import com.caltano.platform.ui.componentCore.SwiftlyButtonState
import com.caltano.platform.ui.componentCore.SwiftlyButtonStyle
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState

/**
 * Implementing the function type is what requires override on invoke, and it lets an instance
 * serve directly as a value of that composable lambda type.
 */
class SignInWithPhoneContent(private val signInWithPhoneViewModel: AndroidSignInWithPhoneViewModel) :
    @Composable (ColumnScope, SignInWithPhoneViewState) -> Unit {

    /**
     * Each call collects the view model's state, so the screen follows emissions. The fallback
     * holds empty strings, NoInput validation, false flags and nulls, an input with phone-number
     * autofill, and an active tall primary button with an empty label.
     */
    @Composable
    @Suppress("CUSTOM_COMPOSABLE_SUFFIX")
    override operator fun invoke(scope: ColumnScope, state: SignInWithPhoneViewState) {

        // Initial state shown until the view model emits its first state
        val viewState by signInWithPhoneViewModel.viewState.collectAsState(
            SignInWithPhoneViewState(
                CommonViewState(),
                CommonScreenViewState(),
                "",
                SignInWithPhoneViewState.PhoneValidation.NoInput,
                false,
                false,
                null,
                "",
                "",
                null,
                SwiftlyTextInputViewState.Default(
                    value = "",
                    label = "",
                    autofillType = SwiftlyAutofillType.PhoneNumber
                ),
                SwiftlyButtonViewState(
                    content = SwiftlyButtonContent.Text(""),
                    style = SwiftlyButtonStyle.Primary,
                    state = SwiftlyButtonState.Active,
                    height = SwiftlyButtonHeight.Tall
                ),
                null,
                null,
                null,
                false
            )
        )

        // Each of the four actions is remembered with the view model as its key. They therefore
        // survive the recompositions caused by new states and are rebuilt only if a different view
        // model is passed. All four are constructed with the same view model and 0 as the second
        // argument.
        SignInWithPhoneScreenContent(
            viewState = viewState,
            phoneNumberChangeAction = remember(signInWithPhoneViewModel) { PhoneNumberChangeAction(signInWithPhoneViewModel, 0) },
            forgotPasswordSubmitAction = remember(signInWithPhoneViewModel) { ForgotPasswordSubmitAction(signInWithPhoneViewModel, 0) },
            forgotPasswordBackAction = remember(signInWithPhoneViewModel) { ForgotPasswordBackAction(signInWithPhoneViewModel, 0) },
            phoneValidationAction = remember(signInWithPhoneViewModel) { PhoneValidationAction(signInWithPhoneViewModel, 0) }
        )
    }
}

/** This content as a composable lambda, for the Java route that hands it on as the screen's content. */
val SignInWithPhoneContent.lambda: @Composable ColumnScope.(SignInWithPhoneViewState) -> Unit
    get() = { this@lambda(this, it) }
