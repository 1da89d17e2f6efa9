/*
 * Applies a captured payload to one of three loyalty screen states chosen by kind. It returns a
 * copy of that state with the matching field replaced.
 */
package app.loyalty.state

import com.caltano.platform.flyers.presentation.coupon.ObmeVoModelState
import com.caltano.platform.ui.loyalty.nearbystores.NearbyStoresModelState
import com.caltano.platform.ui.loyalty.rewards.points.RewardPointsHistoryModelState
import com.caltano.platform.ui.loyalty.rewards.points.RewardPointsHistorySelectedTabContent

internal class LoyaltyStateUpdate(val payload: Any, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // kind fixes payload's type: 0 takes a stores List for NearbyStoresModelState, 1 a Map for
        // ObmeVoModelState, others a RewardPointsHistorySelectedTabContent; mismatches throw.
        when (kind) {
            0 -> {
                val sortedStores = payload as List<*>
                // The state argument must match the kind as well. Passing the wrong state type for
                // the kind throws ClassCastException here.
                return (p1 as NearbyStoresModelState).copy(stores = sortedStores)
            }
            1 -> {
                // Casts to List<*> and Map<*, *> check only the container type. Wrong element
                // types are not caught here and fail only when the entries are read later.
                val redeemedCoupons = payload as Map<*, *>
                return (p1 as ObmeVoModelState).copy(redeemedCoupons = redeemedCoupons)
            }
            else -> {
                // Every kind other than 0 and 1, including negative values, reaches this branch.
                val selectedTabContent = payload as RewardPointsHistorySelectedTabContent
                return (p1 as RewardPointsHistoryModelState).copy(selectedTabContent = selectedTabContent)
            }
        }
    }
}
