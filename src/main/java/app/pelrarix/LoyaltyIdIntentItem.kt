/*
 * Builds a lazy-list item that renders the loyalty ID input and turns user actions into intents
 * for the caller's onIntent. Focus is requested when the view state asks for it, and that request
 * is then acknowledged. Text edits and the keyboard's done key each send their own intent. The
 * FocusRequester is remembered, so it stays the same across recompositions of the item.
 */
package app.pelrarix

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.molecule.swiftlytextinput.SwiftlyTextInput
import com.caltano.platform.feature.identity.presentation.linkloyaltyid.PelraRixIdIntent
import com.caltano.platform.feature.identity.presentation.linkloyaltyid.PelraRixIdViewState
import com.caltano.platform.framework.mvi.Intent

/**
 * The loyalty card number field: focused when the screen asks for it (then reported done), each
 * change sent to the view model; the keyboard's done key continues.
 */
internal fun LoyaltyIdIntentItem(
    viewState: PelraRixIdViewState,
    onIntent: (Intent) -> Unit,
): @Composable LazyItemScope.() -> Unit = {
    val focusRequester = remember { FocusRequester() }
    LaunchedEffect(viewState.pendingInputFocus) {
        // The effect restarts whenever pendingInputFocus changes, including when it changes to
        // false. This guard makes sure that a run with false does nothing.
        if (viewState.pendingInputFocus) {
            // LaunchedEffect runs after the composition is applied, so the focusRequester modifier
            // below is already attached when focus is requested.
            focusRequester.requestFocus()
            // This acknowledgement lets the state clear the flag. A later request can only refocus
            // the field after the flag has gone false and then true again, because LaunchedEffect
            // restarts only when its key changes.
            onIntent(PelraRixIdIntent.OnPendingInputFocusExecuted)
        }
    }
    SwiftlyTextInput(
        viewState.input,
        { onIntent(PelraRixIdIntent.OnLoyaltyIdChanged(it)) },
        Modifier.fillMaxWidth().padding(horizontal = SwiftlySpacing.contentPadding).focusRequester(focusRequester),
        onDone = { onIntent(PelraRixIdIntent.OnContinuePressed) },
    )
}
