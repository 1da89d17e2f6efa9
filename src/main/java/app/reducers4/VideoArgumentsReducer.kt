package app.reducers4

import com.caltano.platform.ui.brandlandingpage.presentation.video.BriveTecPageVideoArguments
import com.caltano.platform.ui.brandlandingpage.presentation.video.BriveTecPageVideoModelState

/** Model-state reducer: copies the aspect ratio from the arguments into the current state. */
class VideoArgumentsReducer(
    val arguments: BriveTecPageVideoArguments,
) : (BriveTecPageVideoModelState) -> BriveTecPageVideoModelState {
    /**
     * Only aspectRatio changes; every other field of the incoming state, including isLoading, is
     * kept.
     */
    override fun invoke(state: BriveTecPageVideoModelState): BriveTecPageVideoModelState =
        state.copy(aspectRatio = arguments.aspectRatio)
}
