/*
 * A reducer that copies the welcome model state, replacing only index with the constructor value.
 */
package welcome

import com.caltano.platform.feature.identity.presentation.welcome.DefaultWelcomeViewModel.WelcomeModelState

class WelcomeIndexUpdater (
    private val index: Int,
) : (WelcomeModelState) -> WelcomeModelState {
    override fun invoke(state: WelcomeModelState): WelcomeModelState = state.copy(
        index = index,
    )
}
