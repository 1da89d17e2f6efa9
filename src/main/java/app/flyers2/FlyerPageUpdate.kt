/*
 * A reducer that returns a copy of the flyer screen state with only the selected page changed to
 * this page.
 */
package app.flyers2

import com.caltano.platform.flyers.presentation.details.SwiftlyFlyerScreenModelState

class FlyerPageUpdate(val page: Int) : Function1<SwiftlyFlyerScreenModelState, SwiftlyFlyerScreenModelState> {

    override fun invoke(state: SwiftlyFlyerScreenModelState): SwiftlyFlyerScreenModelState {
        return state.copy(selectedPage = page)
    }
}
