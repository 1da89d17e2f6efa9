/*
 * Renders the magic-link sign-in screen from the view model's state flow instead of from the state
 * the caller passes in. The collected state feeds FirebaseMagicLinkLoginScreen, along with an
 * EmailChangeAction bound to the same view model that handles edits to the email field.
 */
package com.caltano.platform.feature.identity.compose.navigation

import actions.EmailChangeAction
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import com.caltano.platform.feature.identity.compose.firebasemagiclink.FirebaseMagicLinkLoginScreen
import com.caltano.platform.feature.identity.presentation.firebasemagiclinklogin.AndroidFirebaseMagicLinkLoginViewModel
import com.caltano.platform.feature.identity.presentation.firebasemagiclinklogin.FirebaseMagicLinkLoginViewState
import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState

class FirebaseMagicLinkLoginContent(
    private val firebaseMagicLinkLoginViewModel: AndroidFirebaseMagicLinkLoginViewModel
) {

    /**
     * Because invoke is an operator, an instance is called like a function, as in
     * FirebaseMagicLinkLoginContent(viewModel)(this, it) inside the destination's content lambda.
     */
    @Composable
    @Suppress("CUSTOM_COMPOSABLE_SUFFIX")
    operator fun invoke(
        scope: ColumnScope,
        state: FirebaseMagicLinkLoginViewState
    ) {
        // Initial state shown until the view model emits its first state
        val viewState by firebaseMagicLinkLoginViewModel.viewState.collectAsState(
            FirebaseMagicLinkLoginViewState(
                null,
                "",
                "",
                SwiftlyTextInputViewState.Default(
                    value = "",
                    label = "",
                    placeholder = ""
                ),
                SwiftlyButtonViewState.skeleton(),
                CommonViewState(),
                CommonScreenViewState()
            )
        )

        // remember, keyed on the view model, keeps one EmailChangeAction across recompositions and
        // builds a new one only when a different view model instance is supplied. Without it,
        // every state emission would hand the screen a fresh action object.
        FirebaseMagicLinkLoginScreen(
            viewState = viewState,
            emailChangeAction = remember(firebaseMagicLinkLoginViewModel) { EmailChangeAction(firebaseMagicLinkLoginViewModel, 0) }
        )
    }
}
