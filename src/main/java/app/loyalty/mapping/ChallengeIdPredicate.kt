package app.loyalty.mapping

import com.caltano.platform.data.loyalty.rebates.DefaultRebatesRemoteDataSource
import com.caltano.platform.domain.loyalty.models.challenges.Challenge
import com.caltano.platform.swiftlyservice.loyalty.model.RebatesResponse

// Selector 0 tests whether a challenge has the captured id;
// any other selector maps the activated rebates of a response through the captured rebates source.
class ChallengeIdPredicate(val captured: Any?, val selector: Int) : (Any?) -> Any? {
  override fun invoke(arg: Any?): Any? =
    when (selector) {
      0 -> {
        // The captured value must be a String id for this branch. Only the id of the argument is
        // compared.
        val id = captured as String
        (arg as Challenge).id == id
      }
      else -> {
        val source = captured as DefaultRebatesRemoteDataSource
        val response = arg as RebatesResponse
        // Activated rebates map one to one in order, so three rebates give three results and none
        // give an empty list.
        response.activatedRebates.map { source.toDomain(it) }
      }
    }
}
