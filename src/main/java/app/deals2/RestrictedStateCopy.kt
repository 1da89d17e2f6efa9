/*
 * Builds a reducer that writes a captured common view state into the restricted deals model state
 * and leaves that state's other fields as they were.
 */
package app.deals2

import com.caltano.platform.feature.deals.presentation.restricted.DealsHomeRestrictedModelState
import com.caltano.platform.framework.mvi.CommonViewState

/**
 * The view state is captured once at construction, so every invoke writes that same value.
 */
internal class RestrictedStateCopy internal constructor(
    private val viewState: CommonViewState) : Function1<DealsHomeRestrictedModelState, DealsHomeRestrictedModelState> { override fun invoke(state: DealsHomeRestrictedModelState): DealsHomeRestrictedModelState
                            {
                                // Only the second field is replaced; the others keep their current values.
                                return state.copy(state.component1(), viewState, state.component3());
                            } }
