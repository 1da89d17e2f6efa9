/*
 * A reducer that switches the flyer screen's tab, setting the selected index and its content in
 * one copy so the two stay in step.
 */
package app.flyers2

import com.caltano.platform.flyers.presentation.details.SelectedTabContent
import com.caltano.platform.flyers.presentation.details.SwiftlyFlyerScreenModelState

class FlyerTabContentUpdate(val index: Int, val content: SelectedTabContent) :
    Function1<SwiftlyFlyerScreenModelState, SwiftlyFlyerScreenModelState> {

    override fun invoke(state: SwiftlyFlyerScreenModelState) = state.copy(
        selectedTabIndex = index,
        selectedTabContent = content
    )
}
