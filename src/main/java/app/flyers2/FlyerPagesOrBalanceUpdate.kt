/*
 * Applies one of two state updates chosen by kind. With kind 0 it loads a list of flyer pages into
 * the flyer screen state, and with any other kind it sets the points balance on the balance
 * summary widget state. The value and the incoming state are cast to the types that kind expects.
 */
package app.flyers2

import com.caltano.platform.domain.flyers.model.FlyerType
import com.caltano.platform.domain.flyers.model.SwiftlyFlyerPage
import com.caltano.platform.domain.loyalty.models.rewards.RewardPointsBalance
import com.caltano.platform.flyers.presentation.details.SwiftlyFlyerScreenModelState
import com.caltano.platform.ui.loyalty.rewards.points.balance.BalanceSummaryWidgetCompositeModelState

class FlyerPagesOrBalanceUpdate(val value: Any, val kind: Int) : Function1<Any, Any> {
    override fun invoke(it: Any) = when(kind) {
        0 -> {
            val pages = value as List<SwiftlyFlyerPage>
            (it as SwiftlyFlyerScreenModelState).copy(
                selectedPage = 0,
                pages = pages,
                flyerType = pages.firstOrNull()?.flyerType ?: FlyerType.STATIC,
                hasMore = (pages.firstOrNull()?.pageCount ?: 0) > 1
            )
        }
        else -> {
            val balance = value as RewardPointsBalance
            (it as BalanceSummaryWidgetCompositeModelState).copy(balance = balance)
        }
    }
}
