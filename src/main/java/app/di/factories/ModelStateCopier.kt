/*
 * Returns changed copies of two screen state types and leaves the inputs as they were. A deals
 * list state is marked not loading and a welcome state is marked completed. emitWriteInAction
 * emits a fixed tag.
 */
package app.di.factories

import com.caltano.platform.feature.deals.presentation.dealslist.DealsListModelState
import com.caltano.platform.feature.identity.presentation.welcome.DefaultWelcomeViewModel.WelcomeModelState

class ModelStateCopier(
    private val variant: Int,
) {
    fun emitWriteInAction(emit: (String) -> Unit) {
        emit("WriteInAction")
    }

    fun copyDealsListModelState(base: DealsListModelState): DealsListModelState =
        base.copy(isLoading = false)

    fun copyWelcomeModelState(state: WelcomeModelState): WelcomeModelState =
        state.copy(isCompleted = true)
}
