/*
 * Lists every component of the library and opens a component's sample when it is pressed. The
 * state is a plain list built once from Component.entries. It serves as both model and view state,
 * and mapViewState hands it on unchanged. A press intent becomes a LanraRelDestination.Sample
 * external event.
 */
package com.caltano.platform.feature.componentlibrary.presentation.home

import com.caltano.platform.compose.lanrarel.Component
import com.caltano.platform.compose.lanrarel.navigation.LanraRelDestination
import com.caltano.platform.framework.mvi.Arguments
import com.caltano.platform.framework.mvi.BaseSwiftlyMviModel
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.mvi.Intent
import com.caltano.platform.framework.mvi.ModelState
import com.caltano.platform.framework.mvi.MviViewModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.ViewState
import kotlinx.coroutines.CoroutineDispatcher

class ComponentLibraryHomeArguments : Arguments

sealed interface ComponentLibraryHomeIntent : Intent {
    data class OnComponentPressed(val component: Component) : ComponentLibraryHomeIntent
}

data class ComponentLibraryHomeViewState(val components: List<Component>) : ModelState, ViewState

/**
 * Exposes the MVI contract with plain Arguments as its arguments type, which the default model
 * also uses.
 */
interface ComponentLibraryHomeViewModel : MviViewModel<ComponentLibraryHomeIntent, ComponentLibraryHomeViewState, Arguments>

/** The component library's home: the components; pressing one opens its sample screen. */
class DefaultComponentLibraryHomeViewModel(
    dispatcher: CoroutineDispatcher,
    dependencies: ViewModelDependencies,
) : BaseSwiftlyMviModel<ComponentLibraryHomeViewState, Arguments, ComponentLibraryHomeIntent, ComponentLibraryHomeViewState, ExternalEvent>(
    dispatcher,
    { ComponentLibraryHomeViewState(Component.entries) },
    dependencies,
), ComponentLibraryHomeViewModel {
    // No state changes here; each press only sends the sample destination for the pressed
    // component.
    override suspend fun handleIntent(modelState: ComponentLibraryHomeViewState, intent: ComponentLibraryHomeIntent) = when (intent) {
        is ComponentLibraryHomeIntent.OnComponentPressed -> handleExternalEvent(LanraRelDestination.Sample(intent.component))
    }

    // Returning the model state itself works because the same class also implements ViewState.
    override fun mapViewState(currentState: ComponentLibraryHomeViewState) = currentState
}
