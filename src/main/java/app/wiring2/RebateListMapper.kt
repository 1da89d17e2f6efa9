package app.wiring2

import com.caltano.platform.data.loyalty.rebates.DefaultRebatesRemoteDataSource
import com.caltano.platform.swiftlyservice.loyalty.model.RebateActiveDisplay
import com.caltano.platform.ui.loyalty.rewards.list.RewardListModelState

/**
 * Shared function object: [kind] selects the branch, [captured] holds the captured value.
 */
public class RebateListMapper(public val captured: Any?, public val kind: Int) : Function1<Any?, Any?> {

  override fun invoke(p1: Any?): Any? {
    // Kind 0 maps a DTO list; any other kind treats captured as the replacement rewards list.
    when (kind) {
      0 -> {
        val rebates: DefaultRebatesRemoteDataSource = captured as DefaultRebatesRemoteDataSource
        val dtos: List<RebateActiveDisplay> = p1 as List<RebateActiveDisplay>
        // Output keeps input order and size; empty input gives an empty list.
        return dtos.map(transform = rebates::toDomain)
      }
      else -> {
        // Replaces only the captured list in the state, keeping every other field.
        val list = captured as List<Nothing>
        return (p1 as RewardListModelState).copy(rewards = list)
      }
    }
  }
}
