/*
 * Defines the contracts between screens and their models. Screens send intents and read a view
 * state flow, routers collect external events, and a model starts from the state its factory
 * gives. The platform services a model needs are gathered in one class, and the Android view model
 * store keeps the model while its screen lives.
 */
package com.caltano.platform.framework.mvi

import androidx.lifecycle.ViewModel
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.log.DefaultSwiftlyLogger
import com.caltano.platform.framework.log.SwiftlyAnalytics
import com.caltano.platform.resources.SwiftlyStringProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/** What the user asks a screen to do. */
interface Intent

/** What a screen shows. */
interface ViewState

/** A screen model's own state, from which its view state is mapped. */
interface ModelState

/** What a screen is opened with. */
interface Arguments

/** A screen model as screens and composite models see it. */
interface MviViewModel<I : Intent, VS : ViewState, A : Arguments> {
    val viewState: StateFlow<VS>
    val externalEvents: Flow<ExternalEvent>

    fun onIntent(intent: Intent)

    fun onAttached(args: Arguments)

    fun onActive()
}

/** A screen's whole view state: the common part and its frame. */
interface ScreenViewState<T : ScreenViewState<T>> : ViewState {
    val commonViewState: CommonViewState
    val commonScreenViewState: CommonScreenViewState
}

/**
 * Gives a model its first state; the base model casts it to its own state type, so it must return
 * that type.
 */
fun interface ModelStateFactory {
    fun initialModelState(): ModelState
}

/** What every screen model needs from the platform. */
class ViewModelDependencies(
    val appConfigurationProvider: AppConfigurationProvider,
    val stringProvider: SwiftlyStringProvider,
    val logger: DefaultSwiftlyLogger,
    val analytics: SwiftlyAnalytics,
) {
    /** The analytics events' reporter, under the name some models use. */
    val telemetryLogger: SwiftlyAnalytics get() = analytics
}

/** Keeps a screen model in the Android view model store of its screen. */
open class MviViewModelWrapper<I : Intent, VS : ViewState>(val model: BaseSwiftlyMviModel<*, *, I, VS, *>) : ViewModel() {
    /**
     * Clearing the view model cancels the model's coroutines once its screen leaves for good.
     */
    override fun onCleared() = model.clear()
}
