package app.wiring2

import com.caltano.platform.data.loyalty.rebates.DefaultRebatesRemoteDataSource
import com.caltano.platform.swiftlyservice.loyalty.model.BonusOffersResponse
import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState

/**
 * Shared function object: [kind] selects the branch.
 */
public class CallbackAdapter(public val kind: Int) : Function1<Any?, Any?> {

  /** The source is not kept; this always selects the first branch. */
  @Suppress("UNUSED_PARAMETER")
  public constructor(source: DefaultRebatesRemoteDataSource) : this(0)

  override fun invoke(p1: Any?): Any? {
    // Kind 0 maps a bonus-offers response, 1 parses a redeemed state; others return Unit.
    return when (kind) {
      0 -> DefaultRebatesRemoteDataSource.mapBonusOffersResponse(p1 as BonusOffersResponse)
      1 -> SwiftlyVCouponCardViewState.Content.Redeemed.fromString(p1 as String)
      else -> {
        // The cast still fails fast on a non-String argument.
        p1 as String
        Unit
      }
    }
  }
}
