/*
 * Holds the debug menu's own state, the list of tabs and the selected one, on top of a composite
 * that runs four child view models. The parent gives each configuration child arguments naming its
 * tab. It passes events the children report on to its own handling, and it handles only tab
 * selection itself. Its view state copies the model state field by field for DebugMenuContent.
 */
package com.caltano.platform.feature.debugmenu.presentation

import app.reducers5.StateReducer
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.config.InternalConfigurationProviderImpl
import com.caltano.platform.framework.mvi.Arguments
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.mvi.Intent
import com.caltano.platform.framework.mvi.ModelState
import com.caltano.platform.framework.mvi.MviViewModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.ViewState
import com.caltano.platform.framework.mvi.composite.CompositeViewModel
import kotlinx.coroutines.CoroutineDispatcher

/** The debug menu's tabs, in their order. */
enum class TopTab { AppConfigs, FeatureFlags, InternalConfigs, Tools }

object DebugMenuArguments : Arguments

/**
 * selectedTab stays null until loadData runs, and the screen draws nothing until then.
 */
data class DebugMenuModelState(val tabs: List<TopTab> = emptyList(), val selectedTab: TopTab? = null) : ModelState

sealed interface DebugMenuIntent : Intent {
    data class OnTabSelected(val tab: TopTab) : DebugMenuIntent
}

data class DebugMenuViewState(val tabs: List<TopTab>, val selectedTab: TopTab?) : ViewState

interface DebugMenuViewModel : MviViewModel<Intent, ViewState, Arguments>

/**
 * The debug menu: a tab for each kind of configuration that has values to change, and the tools.
 * The configuration tabs are lists of their own ([featuresViewModel] the feature flags,
 * [mvtViewModel] the app's configuration, [mvgViewModel] the internal configuration); the tools
 * tab is [switchesViewModel].
 */
class DefaultDebugMenuViewModel(
    dispatcher: CoroutineDispatcher,
    dependencies: ViewModelDependencies,
    @JvmField val internalConfigurationProvider: InternalConfigurationProviderImpl,
    @JvmField val featuresViewModel: MutableConfigurationViewModel,
    @JvmField val mvtViewModel: MutableConfigurationViewModel,
    @JvmField val mvgViewModel: MutableConfigurationViewModel,
    @JvmField val switchesViewModel: DebugToolsViewModel,
) : CompositeViewModel<DebugMenuModelState>(
    listOf(featuresViewModel, mvtViewModel, mvgViewModel, switchesViewModel),
    dispatcher,
    dependencies,
    { DebugMenuModelState() },
), DebugMenuViewModel {
    @JvmField val appConfigurationProvider: AppConfigurationProvider = dependencies.appConfigurationProvider

    // The first commit's reducer gives the tabs; the first is selected until another is.
    override suspend fun loadData(refresh: Boolean) = updateState {
        val withTabs = StateReducer(this@DefaultDebugMenuViewModel, 1).invoke(this) as DebugMenuModelState
        // A tab already chosen is kept across reloads; only when none is chosen does the first
        // listed tab become selected.
        withTabs.copy(selectedTab = selectedTab ?: withTabs.tabs.first())
    }

    // Each configuration child gets the tab it lists, which its onAttached reads and casts, so a
    // child missing here would fail there; the tools child gets the parent's own arguments.
    override fun getChildArguments(child: MviViewModel<*, *, *>, args: Arguments): Arguments = when (child) {
        featuresViewModel -> MutableConfigurationArguments(TopTab.FeatureFlags)
        mvtViewModel -> MutableConfigurationArguments(TopTab.AppConfigs)
        mvgViewModel -> MutableConfigurationArguments(TopTab.InternalConfigs)
        else -> args
    }

    // Events from the children, such as a tool's destination, are handled as if this view model
    // had raised them.
    override fun handleChildExternalEvent(externalEvent: ExternalEvent) = handleExternalEvent(externalEvent)

    override suspend fun handleIntent(modelState: DebugMenuModelState, intent: Intent) {
        // Any other intent is ignored.
        if (intent is DebugMenuIntent.OnTabSelected) updateState { copy(selectedTab = intent.tab) }
    }

    override fun mapViewState(currentState: DebugMenuModelState) = DebugMenuViewState(currentState.tabs, currentState.selectedTab)
}
