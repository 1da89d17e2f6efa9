/*
 * Returns a copy of the shopper account state with `pendingError` and `pendingEvent` cleared. Any
 * argument of another type throws on the cast.
 */
package app.lambdas

import com.caltano.platform.feature.identity.presentation.completeshopperaccount.CompleteShopperAccountModelState

class ShopperAccountFlagsResetFunction : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val s = p1 as CompleteShopperAccountModelState
        return s.copy(pendingError = null, pendingEvent = null)
    }
}
