/*
 * Adapts the code verification screen into a composable function object that takes a column scope
 * and a view state. The object forwards each code edit to the view model as an OnCodeChanged
 * intent. The lambda extension rewraps the object as a ColumnScope receiver lambda that calls
 * invoke with its receiver as the scope.
 */
package com.caltano.platform.feature.identity.compose.navigation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.caltano.platform.feature.identity.compose.codeverification.CodeVerificationScreenContent
import com.caltano.platform.feature.identity.presentation.codeverification.AndroidCodeVerificationViewModel
import com.caltano.platform.feature.identity.presentation.codeverification.CodeVerificationIntent
import com.caltano.platform.feature.identity.presentation.codeverification.CodeVerificationViewState

/** Binds the code verification view model's state and actions to the screen content. */
class CodeVerificationContent(private val viewModel: AndroidCodeVerificationViewModel) :
    @Composable (ColumnScope, CodeVerificationViewState) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope, state: CodeVerificationViewState) {
        // The scope goes unused; only code changes become intents here, while the buttons act
        // through the state.
        CodeVerificationScreenContent(state) { viewModel.onIntent(CodeVerificationIntent.OnCodeChanged(it)) }
    }
}

/** This content as a composable lambda, for the Java route that hands it on as the screen's content. */
val CodeVerificationContent.lambda: @Composable ColumnScope.(CodeVerificationViewState) -> Unit
    get() = { this@lambda(this, it) }
