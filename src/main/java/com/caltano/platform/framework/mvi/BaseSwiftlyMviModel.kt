/*
 * Runs a screen model. Each intent is handled in its own coroutine on the single-thread
 * dispatcher, and handlers change the model state through updateState, which maps every change to
 * a new view state at once. Calls made through load move the shared common part through Loading to
 * Loaded or Failed, and dialogs live in that common part too. External events queue in a channel
 * until the router collects them, and clear cancels all of the model's work when its screen goes.
 */
package com.caltano.platform.framework.mvi

import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.ui.componentCore.SwiftlyDialogViewState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * A screen's model: intents come in, the model state changes on one dispatcher, and the view state
 * is mapped from it; leaving the screen is reported as an external event for the router. Work
 * started with [launchAttached] lasts while the screen is open, [launchActive] while it is shown.
 */
abstract class BaseSwiftlyMviModel<MS : ModelState, A : Arguments, I : Intent, VS : ViewState, E : ExternalEvent>(
    singleThreadDispatcher: CoroutineDispatcher,
    modelStateFactory: ModelStateFactory,
    dependencies: ViewModelDependencies,
) : MviViewModel<I, VS, A> {
    /**
     * A supervisor job, so one failing coroutine cancels neither the scope nor its other work;
     * only clear cancels it.
     */
    private val scope = CoroutineScope(SupervisorJob() + singleThreadDispatcher)
    private var activeJob = SupervisorJob()

    @Suppress("UNCHECKED_CAST")
    var modelState: MS = modelStateFactory.initialModelState() as MS
        private set

    /**
     * Lazy because mapViewState is overridden and the subclass's fields are not yet set while this
     * constructor runs; the first read maps the state as it is at that moment.
     */
    private val viewStates by lazy { MutableStateFlow(mapViewState(modelState)) }
    override val viewState: StateFlow<VS> get() = viewStates

    /**
     * Unlimited, so trySend never drops an event for lack of room, and events sent before the
     * router collects wait for it; each event reaches only one collector.
     */
    private val events = Channel<ExternalEvent>(Channel.UNLIMITED)
    override val externalEvents: Flow<ExternalEvent> = events.receiveAsFlow()

    /**
     * With one thread, two intents never run at the same instant, but a handler that suspends lets
     * the next intent start before it ends.
     */
    override fun onIntent(intent: Intent) {
        scope.launch {
            @Suppress("UNCHECKED_CAST")
            if (intent is CommonIntent) handleCommonIntent(intent) else handleIntent(modelState, intent as I)
        }
    }

    /** The screen opened with these arguments; the model loads its data. */
    override fun onAttached(args: Arguments) {
        launchAttached { loadData(refresh = false) }
    }

    /** The screen is shown again; work from [launchActive] restarts. */
    override fun onActive() {
        // Cancelling the old job stops the work launched through launchActive; the new job is a
        // child of the scope's job, so clear cancels it too.
        activeJob.cancel()
        activeJob = SupervisorJob(scope.coroutineContext[Job])
    }

    protected open suspend fun loadData(refresh: Boolean) = Unit

    protected abstract suspend fun handleIntent(modelState: MS, intent: I)

    /** Back leaves the screen; refresh loads its data again. */
    protected open suspend fun handleCommonIntent(intent: CommonIntent) {
        when (intent) {
            CommonIntent.OnBackPressed -> handleExternalEvent(CommonExternalEvent.DidPressBack())
            CommonIntent.OnRefresh -> loadData(refresh = true)
        }
    }

    protected abstract fun mapViewState(currentState: MS): VS

    protected fun launchAttached(block: suspend CoroutineScope.() -> Unit): Job = scope.launch(block = block)

    protected fun launchActive(block: suspend CoroutineScope.() -> Unit): Job = scope.launch(activeJob, block = block)

    /**
     * The model state is changed first and then mapped, so each call leaves the view state
     * matching the new model state.
     */
    protected fun updateState(update: MS.() -> MS) {
        modelState = modelState.update()
        viewStates.value = mapViewState(modelState)
    }

    protected fun handleExternalEvent(externalEvent: ExternalEvent) {
        events.trySend(externalEvent)
    }

    /**
     * The model state must implement StateCommon, and copyCommon must return the model's own state
     * type; otherwise a cast here throws.
     */
    @Suppress("UNCHECKED_CAST")
    private fun updateCommon(update: CommonState.() -> CommonState) = updateState {
        val common = this as StateCommon
        common.copyCommon(common.commonState.update()) as MS
    }

    /** Runs [call] under the common load state: Loading, then Loaded with [onLoaded]'s state, or Failed with its error. */
    protected suspend fun <T> load(call: suspend () -> Outcome<T>, onLoaded: MS.(T) -> MS) {
        // Clears the previous error, so a retry that succeeds shows none.
        updateCommon { copy(loadState = LoadState.Loading, error = null) }
        // For example, a Success of 3 first applies onLoaded with 3 and then marks the state
        // Loaded; an Error leaves the model's own state untouched and sets only Failed and the
        // error.
        when (val outcome = call()) {
            is Outcome.Success -> updateState { onLoaded(outcome.value) }.also { updateCommon { copy(loadState = LoadState.Loaded) } }
            is Outcome.Error -> updateCommon { copy(loadState = LoadState.Failed, error = outcome.error) }
        }
    }

    protected fun showDialog(dialog: SwiftlyDialogViewState) = updateCommon { copy(dialog = dialog) }

    protected fun dismissDialog() = updateCommon { copy(dialog = null) }

    /**
     * Cancels every coroutine of the scope, so no intent or load runs after the screen's view
     * model is cleared.
     */
    fun clear() = scope.cancel()
}
