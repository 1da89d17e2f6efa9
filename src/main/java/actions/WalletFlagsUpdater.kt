/*
 * Copies a wallet composite state, setting both the points and the offers flags from the values
 * captured at construction.
 */
package actions

import com.caltano.platform.ui.loyalty.wallet.WalletCompositeModelState

class WalletFlagsUpdater(
  val showPoints: Boolean,
  val showOffers: Boolean
) : (Any?) -> Any {

  override fun invoke(p1: Any?): Any = (p1 as WalletCompositeModelState).copy(
      isShowPointsEnabled = showPoints,
      isShowOffersEnabled = showOffers
  )
}
