package app.loyalty.mapping

import com.caltano.platform.data.loyalty.rebates.DefaultRebatesRemoteDataSource
import com.caltano.platform.domain.loyalty.models.challenges.Challenge
import com.caltano.platform.domain.loyalty.models.challenges.ChallengeStatus
import com.caltano.platform.swiftlyservice.loyalty.model.RebatesResponse

// Selector 0 copies a challenge with the captured status;
// any other selector maps the activated rebates of a response through the captured rebates source.
class ChallengeStatusMapper(val captured: Any?, val selector: Int) : (Any?) -> Any? {
  override fun invoke(arg: Any?): Any? =
    when (selector) {
      0 -> {
        // The captured value must be a ChallengeStatus here, and a rebates source for the other
        // branch. A mismatch throws ClassCastException on the first call.
        val nextState = captured as ChallengeStatus
        (arg as Challenge).copy(status = nextState)
      }
      else -> {
        val source = captured as DefaultRebatesRemoteDataSource
        val response = arg as RebatesResponse
        // The mapping is one to one and keeps order. An empty activatedRebates gives an empty
        // list.
        response.activatedRebates.map { source.toDomain(it) }
      }
    }
}
