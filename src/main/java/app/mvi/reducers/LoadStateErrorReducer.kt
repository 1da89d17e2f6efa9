/*
 * A fixed reducer that writes the captured loadState and error onto any CommonState it receives,
 * keeping every other field. A null error clears any earlier error.
 */
package app.mvi.reducers

import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.LoadState

class LoadStateErrorReducer(
    val loadState: LoadState,
    val error: Error?,
) : (CommonState) -> CommonState {
    override fun invoke(state: CommonState): CommonState {
        return state.copy(loadState = loadState, error = error)
    }
}
