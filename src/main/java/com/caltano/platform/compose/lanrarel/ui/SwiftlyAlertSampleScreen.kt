/*
 * Shows every alert fixture on one scrollable sample screen. Nine toast fixtures go through
 * ToastAlert first, then sixteen in-content fixtures go through InContentAlert. Each fixture
 * passes through the private Sample helper, which draws the fixture's id as a label only when the
 * id is not empty. FixtureSamples, by contrast, labels every fixture.
 */
package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlyTypography
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextStyle
import com.caltano.platform.componentlibrary.compose.molecule.alert.InContentAlert
import com.caltano.platform.componentlibrary.compose.molecule.alert.ToastAlert
import com.caltano.platform.compose.lanrarel.Component
import com.caltano.platform.ui.componentCore.FakeAlertViewState
import com.caltano.platform.ui.componentCore.ViewState

/** The toast alerts, then the in-content alerts: each fixture under its id (when it has one). */
@Composable
fun SwiftlyAlertSampleScreen() {
    // Twenty-five alerts plus their labels can outgrow the screen, so the frame is made to scroll
    // vertically.
    SampleScreen(component = Component.SwiftlyAlert, screenModifier = Modifier.verticalScroll(rememberScrollState())) {
        // The toasts run through the success variants, then the error variants, then the
        // no-internet case.
        listOf(
            FakeAlertViewState.toastSuccess, FakeAlertViewState.toastSuccessDefault, FakeAlertViewState.toastSuccessDeprecated,
            FakeAlertViewState.toastSuccessDefaultDeprecated, FakeAlertViewState.toastError, FakeAlertViewState.toastErrorDefault,
            FakeAlertViewState.toastErrorDeprecated, FakeAlertViewState.toastErrorMinimal, FakeAlertViewState.toastNoInternet,
        ).forEach { Sample(it) { ToastAlert(it) } }
        // Each in-content kind (success, error, neutral, not interactive) appears in four
        // variants: plain, Default, Deprecated and DefaultDeprecated.
        listOf(
            FakeAlertViewState.inContentSuccess, FakeAlertViewState.inContentSuccessDefault, FakeAlertViewState.inContentSuccessDeprecated,
            FakeAlertViewState.inContentSuccessDefaultDeprecated, FakeAlertViewState.inContentError, FakeAlertViewState.inContentErrorDefault,
            FakeAlertViewState.inContentErrorDeprecated, FakeAlertViewState.inContentErrorDefaultDeprecated, FakeAlertViewState.inContentNeutral,
            FakeAlertViewState.inContentNeutralDefault, FakeAlertViewState.inContentNeutralDeprecated, FakeAlertViewState.inContentNeutralDefaultDeprecated,
            FakeAlertViewState.inContentNotInteractive, FakeAlertViewState.inContentNotInteractiveDefault,
            FakeAlertViewState.inContentNotInteractiveDeprecated, FakeAlertViewState.inContentNotInteractiveDefaultDeprecated,
        ).forEach { Sample(it) { InContentAlert(it) } }
    }
}

/**
 * Sample takes the base ViewState so that both alert kinds' fixtures fit, and the lambda decides
 * which alert draws the fixture.
 */
@Composable
private fun Sample(fixture: ViewState, alert: @Composable () -> Unit) {
    // A fixture with an empty id gets no label, so its alert follows the previous alert directly,
    // spaced only by the frame's arrangement.
    if (fixture.id.isNotEmpty()) SwiftlyText(fixture.id, style = SwiftlyTextStyle(SwiftlyTypography.BodyMedium))
    // The alert is always drawn, whether or not a label was.
    alert()
}
