package app.loyalty.mapping

import com.caltano.platform.data.loyalty.challenges.DefaultChallengesRemoteDataSource
import com.caltano.platform.data.loyalty.rebates.DefaultRebatesRemoteDataSource
import com.caltano.platform.swiftlyservice.loyalty.model.RebatesResponse

// Selector 0 maps a challenge list through the captured challenges source;
// any other selector maps the activated rebates of a response through the captured rebates source.
class ActivatedRebatesMapper(val captured: Any?, val selector: Int) : (Any?) -> Any? {
  override fun invoke(arg: Any?): Any? =
    when (selector) {
      // The captured value must be the challenges source here. The list elements are passed on
      // unchecked.
      0 -> DefaultChallengesRemoteDataSource.mapChallengeList(
        captured as DefaultChallengesRemoteDataSource,
        arg as List<*>,
      )
      else -> {
        val source = captured as DefaultRebatesRemoteDataSource
        val response = arg as RebatesResponse
        // Each activated rebate maps to exactly one result in the same order, so an empty list
        // gives an empty list.
        response.activatedRebates.map { source.toDomain(it) }
      }
    }
}
