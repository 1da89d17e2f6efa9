package app.loyalty.mapping

import com.caltano.platform.data.loyalty.rebates.DefaultRebatesRemoteDataSource
import com.caltano.platform.domain.loyalty.models.challenges.Challenge
import com.caltano.platform.swiftlyservice.loyalty.model.RebateActiveDisplay

// Selector 0 replaces any challenge with the captured one;
// any other selector maps a list of rebate displays through the captured rebates source.
class RebateDisplayListMapper(val captured: Any?, val selector: Int) : (Any?) -> Any? {
  override fun invoke(arg: Any?): Any? =
    when (selector) {
      0 -> {
        val challenge = captured as Challenge
        arg as Challenge
        // The argument is cast only to check its type. The captured challenge is always returned
        // in its place.
        challenge
      }
      else -> {
        val source = captured as DefaultRebatesRemoteDataSource
        // The cast does not check elements. A list holding other types passes here and throws only
        // when an element is mapped.
        @Suppress("UNCHECKED_CAST")
        val rebatesList = arg as List<RebateActiveDisplay>
        rebatesList.map { source.toDomain(it) }
      }
    }
}
