/*
 * Reducer that returns the wallet state with the captured filter key removed from its filter
 * collection.
 */
package actions

import com.caltano.platform.ui.loyalty.wallet.WalletModelState

class WalletFilterFunction(private val filter: String) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val p = p1 as WalletModelState
        return p.copy(filter = p.filter - filter)
    }
}
