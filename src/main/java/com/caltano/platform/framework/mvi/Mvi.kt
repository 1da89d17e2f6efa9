package com.caltano.platform.framework.mvi

import androidx.lifecycle.ViewModel
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.log.DefaultSwiftlyLogger
import com.caltano.platform.resources.AndroidSwiftlyStringProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/** What the user asks a screen to do. */
interface Intent

/** What a screen shows. */
interface ViewState

/** A screen model's own state, from which its view state is mapped. */
interface ModelState

/** What a screen is opened with. */
interface Arguments

fun interface ModelStateFactory {
    fun initialModelState(): ModelState
}

/** What every screen model needs from the platform. */
class ViewModelDependencies(
    val appConfigurationProvider: AppConfigurationProvider,
    val stringProvider: AndroidSwiftlyStringProvider,
    val logger: DefaultSwiftlyLogger,
)

/**
 * A screen's model: intents come in, the model state changes, and the view state is mapped from
 * it; leaving the screen is reported as an external event for the router.
 */
abstract class MviViewModel<MS : ModelState, I : Intent, VS : ViewState>(
    dispatcher: CoroutineDispatcher,
    protected val dependencies: ViewModelDependencies,
    modelStateFactory: ModelStateFactory,
) {
    protected val scope = CoroutineScope(SupervisorJob() + dispatcher)

    @Suppress("UNCHECKED_CAST")
    var modelState: MS = modelStateFactory.initialModelState() as MS
        private set

    private val viewStates by lazy { MutableStateFlow(mapViewState(modelState)) }
    val viewState: StateFlow<VS> get() = viewStates

    private val events = Channel<ExternalEvent>(Channel.UNLIMITED)
    val externalEvents: Flow<ExternalEvent> = events.receiveAsFlow()

    fun onIntent(intent: I) {
        scope.launch { handleIntent(modelState, intent) }
    }

    /** The screen opened with these arguments; the model loads its data. */
    open fun onAttached(args: Arguments) {
        scope.launch { loadData(refresh = false) }
    }

    protected open suspend fun loadData(refresh: Boolean) = Unit

    protected abstract suspend fun handleIntent(modelState: MS, intent: I)

    protected abstract fun mapViewState(currentState: MS): VS

    protected fun updateState(update: MS.() -> MS) {
        modelState = modelState.update()
        viewStates.value = mapViewState(modelState)
    }

    protected fun handleExternalEvent(externalEvent: ExternalEvent) {
        events.trySend(externalEvent)
    }

    fun clear() = scope.cancel()
}

/** Keeps a screen model in the Android view model store of its screen. */
open class MviViewModelWrapper<I : Intent, VS : ViewState>(val model: MviViewModel<*, I, VS>) : ViewModel() {
    override fun onCleared() = model.clear()
}
