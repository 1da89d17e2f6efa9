/*
 * Lays out a model-driven screen. SwiftlyScreen attaches the model with the navigation arguments
 * and pipes the model's external events to the router. It collects the view state and draws the
 * content inside a column between optional bars, with the common spinner over the content and the
 * common dialog over everything. The SwiftlyListScreen overload here puts content, floating
 * content and overlays in a full-size box inside SwiftlyScreen.
 */
package com.caltano.platform.framework.compose.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.caltano.platform.componentlibrary.compose.atom.spinner.SwiftlySpinner
import com.caltano.platform.componentlibrary.compose.molecule.swiftlydialog.SwiftlyDialog
import com.caltano.platform.componentlibrary.compose.molecule.swiftlytopbar.SwiftlyTopBar
import com.caltano.platform.framework.mvi.Arguments
import com.caltano.platform.framework.mvi.MviViewModelWrapper
import com.caltano.platform.framework.mvi.ScreenViewState
import com.caltano.platform.framework.mvi.ViewState
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter

/**
 * A screen: opens its model with the arguments, hands the model's external events to the router,
 * and shows the model's view state through [customContent], between the optional bars. A screen's
 * common view state adds its top bar (when no [topBar] is given), its spinner and its dialog.
 */
@JvmName("SwiftlyScreen_NpZTi58")
@Composable
fun <VS : ViewState> SwiftlyScreen(
    viewModel: MviViewModelWrapper<*, VS>,
    navigationArguments: Arguments,
    navigationRouter: BaseNavigationRouter,
    showBackButton: Boolean = false,
    backgroundColor: Color = Color.Unspecified,
    topBar: (@Composable () -> Unit)? = null,
    bottomBar: (@Composable () -> Unit)? = null,
    customContent: @Composable ColumnScope.(VS) -> Unit,
) {
    val model = viewModel.model
    // Keyed on the model and the arguments, the attach runs once for each pair and again when
    // either changes. Equal arguments on recomposition do not run it again.
    LaunchedEffect(model, navigationArguments) { model.onAttached(navigationArguments) }
    // Collects while the screen is composed; a new model or router restarts the collection.
    LaunchedEffect(model, navigationRouter) {
        model.externalEvents.collect { navigationRouter.handleExternalEvent(it) }
    }
    // collectAsState recomposes the screen on each new view state.
    val viewState = model.viewState.collectAsState().value
    // Only a ScreenViewState gets the common top bar, spinner and dialog; any other view state
    // shows its content alone.
    val screenViewState = viewState as? ScreenViewState<*>
    // Color.Unspecified, the default, falls back to the theme's background color.
    Column(Modifier.fillMaxSize().background(backgroundColor.takeOrElse { MaterialTheme.colorScheme.background })) {
        // invoke returns Unit, not null, so the common top bar is used only when no topBar lambda
        // is passed.
        topBar?.invoke() ?: screenViewState?.commonScreenViewState?.topBarViewState?.let { SwiftlyTopBar(it) }
        // weight(1f) gives the content the height left between the bars. The spinner comes after
        // the content, so it draws over it.
        Box(Modifier.weight(1f)) {
            Column(Modifier.fillMaxSize()) { customContent(viewState) }
            screenViewState?.commonViewState?.spinner?.let { SwiftlySpinner(it) }
        }
        bottomBar?.invoke()
    }
    // The dialog sits outside the column, so it covers the whole screen, bars included.
    screenViewState?.commonViewState?.dialog?.let { SwiftlyDialog(it) }
}

/**
 * A screen whose content draws itself from its models' states ([content]), with [overlayContent]
 * (its sheets) over it.
 */
@JvmName("SwiftlyListScreen__7wVvh8")
@Composable
fun <VS : ViewState> SwiftlyListScreen(
    viewModel: MviViewModelWrapper<*, VS>,
    navigationArguments: Arguments,
    navigationRouter: BaseNavigationRouter,
    modifier: Modifier? = null,
    backgroundColor: Color = Color.Unspecified,
    topBar: (@Composable () -> Unit)? = null,
    contentPadding: Dp = 0.dp,
    bottomBar: (@Composable () -> Unit)? = null,
    floatingContent: (@Composable () -> Unit)? = null,
    overlayContent: @Composable () -> Unit,
    content: @Composable () -> Unit,
) = SwiftlyScreen(viewModel, navigationArguments, navigationRouter, false, backgroundColor, topBar, bottomBar) {
    // A null modifier becomes a plain Modifier, and the padding is the same on all sides. Content,
    // floating content and overlay are drawn in that order, so the overlay is on top.
    Box((modifier ?: Modifier).fillMaxSize().padding(contentPadding)) {
        content()
        floatingContent?.invoke()
        overlayContent()
    }
}
