/*
 * Reducer that leaves the prior state untouched and returns a copy with some fields replaced from
 * the payload; variant decides the types of both the payload and the state.
 */
package app.reducers4

import com.caltano.platform.feature.debugmenu.presentation.DebugToolsState
import com.caltano.platform.framework.config.ServiceEnvironment
import com.caltano.platform.ui.brandlandingpage.presentation.video.VideoPlayerArguments
import com.caltano.platform.ui.brandlandingpage.presentation.video.VideoPlayerModelState

/** Model-state reducer: copies values from [payload] into the current state. */
class ArgumentsStateReducer(
    val payload: Any,
    val variant: Int,
) : (Any?) -> Any {
    /**
     * Variant 0 expects video player arguments and state; any other value expects a service
     * environment and debug tools state. A mismatch throws ClassCastException, and a null prior
     * state fails its non-null cast instead of yielding a default.
     */
    override fun invoke(priorState: Any?): Any = when (variant) {
        0 -> {
            val arguments = payload as VideoPlayerArguments
            val state = priorState as VideoPlayerModelState
            state.copy(aspectRatio = arguments.aspectRatio, startTime = arguments.startTime)
        }

        else -> {
            val environmentConfig = payload as ServiceEnvironment
            val state = priorState as DebugToolsState
            state.copy(
                environmentConfig = environmentConfig,
            )
        }
    }
}
