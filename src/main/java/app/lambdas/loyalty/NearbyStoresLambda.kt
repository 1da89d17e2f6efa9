/*
 * Applies one of three actions by index, using the captured object. Two of them copy a model state
 * from captured values, and the third logs at debug level.
 */
package app.lambdas.loyalty

import com.caltano.platform.ui.loyalty.challenges.details.ChallengeDetailsModelState
import com.caltano.platform.ui.loyalty.challenges.model.ChallengeProgressStatus
import com.caltano.platform.ui.loyalty.nearbystores.NearbyStoresArguments
import com.caltano.platform.ui.loyalty.nearbystores.NearbyStoresModelState
import com.caltano.platform.util.slog

internal class NearbyStoresLambda(private val captured: Any, private val index: Int) : Function1<Any, Any> {
    override fun invoke(p0: Any): Any = when (index) {
      0 -> {
         // Replaces only progressStatus with the captured status and keeps every other field.
         val challengeProgressStatus = captured as ChallengeProgressStatus
         (p0 as ChallengeDetailsModelState).copy(progressStatus = challengeProgressStatus)
      }
      1 -> {
         // Both itemType and id are taken from the arguments; every other field of the
         // nearby-stores state is kept.
         val nearbyStoresArguments = captured as NearbyStoresArguments
         (p0 as NearbyStoresModelState).copy(itemType = nearbyStoresArguments.itemType, id = nearbyStoresArguments.id)
      }
      else -> {
         val s = captured as kotlin.String
         // The message is formatted only if slog.d evaluates its lambda, and the branch returns
         // whatever slog.d returns.
         slog.d(message = { "NewSwiftlyShoppingListItem '${s}' Icon Tapped Action" })
      }
    }
}
