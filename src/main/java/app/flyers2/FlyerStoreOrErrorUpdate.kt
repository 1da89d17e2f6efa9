/*
 * Applies one of two updates chosen by kind. Kind 0 sets the store from a store detail response on
 * the flyer screen state, and any other kind records an error on the balance summary widget state.
 */
package app.flyers2

import com.caltano.platform.domain.store.model.StoreDetailV2
import com.caltano.platform.flyers.presentation.details.SwiftlyFlyerScreenModelState
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.ui.loyalty.rewards.points.balance.BalanceSummaryWidgetCompositeModelState

class FlyerStoreOrErrorUpdate(val payload: Any, val kind: Int) : Function1<Any, Any> {
    override fun invoke(it: Any) : Any = when (kind) {
        0 -> {
            val storeResponse = payload as StoreDetailV2
            (it as SwiftlyFlyerScreenModelState).copy(
                store = storeResponse.store
            )
        }
        else -> {
            val err = payload as Error
            (it as BalanceSummaryWidgetCompositeModelState).let {
                // The error field sits inside commonState, so that nested state is copied too,
                // which keeps its other fields.
                it.copy(commonState = it.commonState.copy(error = err))
            }
        }
    }
}
