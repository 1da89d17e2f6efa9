/*
 * Shows a one-row settings list and turns a tap on that row into navigation to the notification
 * settings. The model state is a single stateless object, so mapViewState always builds the same
 * list. The row hands its tap value back in ItemClicked, and handleIntent matches that value
 * against NOTIFICATION_SETTINGS.
 */
package com.caltano.platform.feature.identity.presentation.appsettings

import com.caltano.platform.feature.identity.compose.navigation.AccountSettingsDestinations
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
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState
import com.mercatustechnologies.foodmaxx.R
import kotlinx.coroutines.CoroutineDispatcher

object AppSettingsArguments : Arguments

sealed interface AppSettingsIntent : Intent {
    /**
     * itemId is whatever the row's tapAction received when it was tapped.
     */
    data class ItemClicked(val itemId: String) : AppSettingsIntent
}

data class AppSettingsViewState(
    override val commonViewState: CommonViewState,
    override val commonScreenViewState: CommonScreenViewState,
    val items: List<SwiftlyRowViewState>,
) : ScreenViewState<AppSettingsViewState>

/**
 * Nothing here changes, so one object serves as the model state.
 */
object AppSettingsModelState : ModelState

/** The app's settings: each item opens the settings it names (the notification settings). */
class DefaultAppSettingsViewModel(
    dispatcher: CoroutineDispatcher,
    private val dependencies: ViewModelDependencies,
) : BaseSwiftlyMviModel<AppSettingsModelState, AppSettingsArguments, AppSettingsIntent, AppSettingsViewState, ExternalEvent>(
    dispatcher,
    { AppSettingsModelState },
    dependencies,
) {
    override suspend fun handleIntent(modelState: AppSettingsModelState, intent: AppSettingsIntent) {
        when (intent) {
            is AppSettingsIntent.ItemClicked -> if (intent.itemId == NOTIFICATION_SETTINGS) {
                handleExternalEvent(AccountSettingsDestinations.NotificationSettings)
            }
        }
    }

    // Whatever tapAction receives is wrapped in ItemClicked, and it must equal
    // NOTIFICATION_SETTINGS for handleIntent to act on it.
    override fun mapViewState(currentState: AppSettingsModelState) = AppSettingsViewState(
        CommonViewState(),
        CommonScreenViewState(),
        listOf(
            SwiftlyRowViewState.Simple(
                id = NOTIFICATION_SETTINGS,
                labelText = dependencies.stringProvider.string(R.string.notification_settings_title),
                showDivider = false,
                tapAction = { onIntent(AppSettingsIntent.ItemClicked(it)) },
            ),
        ),
    )

    companion object {
        // The same constant names the row and is matched in handleIntent, so the two stay in step.
        const val NOTIFICATION_SETTINGS = "notification-settings"
    }
}

/**
 * Exposes the model's view state to the Android side as viewState.
 */
class AppSettingsViewModelAndroid(viewModel: DefaultAppSettingsViewModel) :
    MviViewModelWrapper<AppSettingsIntent, AppSettingsViewState>(viewModel) {
    val viewState get() = model.viewState
}

/** The model under the name that the Koin definitions (app/di10) resolve. */
typealias AppSettingsViewModel = DefaultAppSettingsViewModel
