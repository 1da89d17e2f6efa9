/*
 * Works as a one-argument function, and the constructor fixes its branch: the no-argument
 * constructor sets selector 0, and the rebates-source constructor sets selector 1.
 */
package app.loyalty.mapping

import com.caltano.platform.data.loyalty.rebates.DefaultRebatesRemoteDataSource
import com.caltano.platform.swiftlyservice.loyalty.model.ActivateChallengeResponse
import com.caltano.platform.swiftlyservice.loyalty.model.BonusOffersResponse

// Selector 0 ignores an activation response, selector 1 maps a bonus offers response.
class RebateResponseMapper : (Any?) -> Any? {
  val selector: Int

  constructor() {
    selector = 0
  }

  constructor(source: DefaultRebatesRemoteDataSource) {
    selector = 1
  }

  override fun invoke(arg: Any?): Any? =
    when (selector) {
      0 -> {
        // The cast still checks the type, so any argument that is not an ActivateChallengeResponse
        // throws before Unit is returned.
        arg as ActivateChallengeResponse
        Unit
      }
      else -> DefaultRebatesRemoteDataSource.mapBonusOffersResponse(arg as BonusOffersResponse)
    }
}
