/*
 * Drives the update screen for an update that is either recommended or required. The update
 * arrives as arguments when the model is attached and is kept in model state; intents are ignored
 * until then. Update always emits an event to open the store page for the app's package. Not now
 * acts only on a recommended update: it records the skip through the interactor, then emits the
 * splash start event. The view state is built from the stored update, and any type other than
 * Recommended, or no update at all, counts as required.
 */
package com.caltano.platform.feature.forceupdate.presentation

import com.caltano.platform.domain.forceupdate.DefaultForceUpdateInteractor
import com.caltano.platform.feature.core.forceudpate.model.ForceUpdate
import com.caltano.platform.feature.core.forceudpate.model.ForceUpdateType
import com.caltano.platform.feature.identity.presentation.navigation.SplashStartEvent
import com.caltano.platform.framework.mvi.Arguments
import com.caltano.platform.framework.mvi.BaseSwiftlyMviModel
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.mvi.Intent
import com.caltano.platform.framework.mvi.ModelState
import com.caltano.platform.framework.mvi.MviViewModelWrapper
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.ViewState
import com.mercatustechnologies.foodmaxx.R
import kotlinx.coroutines.CoroutineDispatcher

/** Opens the update screen for this update. */
data class ForceUpdateStartEvent(val forceUpdate: ForceUpdate) : ExternalEvent

/** The store page of the app, where the shopper updates it. */
data class ForceUpdateOpenStore(val packageName: String) : ExternalEvent

data class ForceUpdateArguments(val updateInfo: ForceUpdate) : Arguments

data class ForceUpdateModelState(val arguments: ForceUpdate? = null) : ModelState

sealed interface ForceUpdateIntent : Intent {
    object OnConfirmClicked : ForceUpdateIntent

    object OnSkipClicked : ForceUpdateIntent
}

/** The update's title and message, Update, and Not now for an update that may be skipped. */
data class ForceUpdateViewState(val title: String, val message: String, val confirmText: String, val skipText: String?) : ViewState

/** The update screen: Update opens the app's store page; Not now skips a recommended update and the app starts. */
class DefaultForceUpdateViewModel(
    dispatcher: CoroutineDispatcher,
    private val dependencies: ViewModelDependencies,
    private val interactor: DefaultForceUpdateInteractor,
    private val packageName: String,
) : BaseSwiftlyMviModel<ForceUpdateModelState, ForceUpdateArguments, ForceUpdateIntent, ForceUpdateViewState, ExternalEvent>(
    dispatcher,
    { ForceUpdateModelState() },
    dependencies,
) {
    override fun onAttached(args: Arguments) {
        // The cast requires ForceUpdateArguments; any other arguments throw here.
        updateState { copy(arguments = (args as ForceUpdateArguments).updateInfo) }
    }

    override suspend fun handleIntent(modelState: ForceUpdateModelState, intent: ForceUpdateIntent) {
        // Until onAttached has stored the update, every intent is dropped.
        val update = modelState.arguments ?: return
        when (intent) {
            ForceUpdateIntent.OnConfirmClicked -> handleExternalEvent(ForceUpdateOpenStore(packageName))
            // Not now does nothing unless the update is recommended; the skip is recorded before
            // the splash start event is sent.
            ForceUpdateIntent.OnSkipClicked -> if (update.type == ForceUpdateType.Recommended) {
                interactor.skip(update)
                handleExternalEvent(SplashStartEvent)
            }
        }
    }

    override fun mapViewState(currentState: ForceUpdateModelState): ForceUpdateViewState {
        val strings = dependencies.stringProvider
        val update = currentState.arguments
        // A missing update also counts as required. Before attach, type is null, null !=
        // Recommended gives true, so the required title is used and skipText is null, which hides
        // Not now. The message then formats an empty version through orEmpty.
        val required = update?.type != ForceUpdateType.Recommended
        return ForceUpdateViewState(
            title = strings.string(if (required) R.string.force_update_required_title else R.string.force_update_recommended_title),
            message = strings.formatted(R.string.force_update_message, update?.version.orEmpty()),
            confirmText = strings.string(R.string.force_update_confirm),
            skipText = if (required) null else strings.string(R.string.force_update_skip),
        )
    }
}

class AndroidForceUpdateViewModel(val viewModel: DefaultForceUpdateViewModel) :
    MviViewModelWrapper<ForceUpdateIntent, ForceUpdateViewState>(viewModel) {
    /**
     * Puts onIntent on the wrapper itself, so the screen can send intents without going through
     * viewModel.
     */
    fun onIntent(intent: ForceUpdateIntent) = viewModel.onIntent(intent)
}
