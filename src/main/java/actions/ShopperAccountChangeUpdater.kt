/*
 * Copies a wallet composite state with its shopper account replaced by the one in a
 * DidShopperAccountChange event; any other event type makes the cast throw.
 */
package actions

import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.ui.loyalty.wallet.WalletCompositeModelState
import com.caltano.platform.ui.loyalty.wallet.WalletExternalEvent.DidShopperAccountChange

class ShopperAccountChangeUpdater(
  val event: ExternalEvent
) : (Any?) -> Any {

  override fun invoke(p1: Any?): Any = (p1 as WalletCompositeModelState).copy(shopperAccountModelState = (event as DidShopperAccountChange).shopperAccount)
}
