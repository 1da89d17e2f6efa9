/*
 * Picks one of two actions by index, each working on the object captured at construction.
 */
package app.lambdas.loyalty

import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider
import com.caltano.platform.ui.loyalty.challenges.details.ChallengeDetailsArguments
import com.caltano.platform.ui.loyalty.challenges.details.ChallengeDetailsModelState

internal class ChallengeDetailsLambda(private val captured: Any, private val index: Int) : Function1<Any, Any> {
    override fun invoke(p0: Any): Any = when (index) {
      0 -> {
         // Only challengeId is taken from the arguments; every other field of the incoming state
         // is kept.
         val challengeDetailsArguments = captured as ChallengeDetailsArguments
         (p0 as ChallengeDetailsModelState).copy(challengeId = challengeDetailsArguments.challengeId)
      }
      else -> {
         (captured as AndroidTextContextMenuToolbarProvider).h?.invalidate()
         // Runs only for side effects: it invalidates h when it is set and does nothing when h is
         // null.
         Unit
      }
    }
}
