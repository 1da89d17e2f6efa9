/*
 * Routes each external event to the view model. Events that are CommonExternalEvent go to
 * handleExternalEvent, and every other event goes to handleChildExternalEvent.
 */
package app.mvi

import com.caltano.platform.framework.mvi.CommonExternalEvent
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.mvi.composite.CompositeViewModel

class ExternalEventDispatcher internal constructor(
    private val viewModel: CompositeViewModel,
) : (ExternalEvent) -> Unit {
    override fun invoke(event: ExternalEvent) {
        if (event is CommonExternalEvent) {
            viewModel.handleExternalEvent(event)
        } else {
            viewModel.handleChildExternalEvent(event)
        }
    }
}
