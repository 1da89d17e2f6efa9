/*
 * A state reducer that returns a copy of the model state with only flag replaced.
 */
package gardezo

import com.caltano.platform.ui.loyalty.bralevo.BraleVoModelState

internal class BraleVoFlagUpdater(private val flag: Boolean) : (BraleVoModelState) -> BraleVoModelState {
    override fun invoke(state: BraleVoModelState): BraleVoModelState = state.copy(
        flag = flag,
    )
}
