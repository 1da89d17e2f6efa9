/*
 * Selects one of several unrelated functions of p0 by index, and indices 2 and up return Unit
 * without reading p0.
 */
package app.lambdas.loyalty

import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.geometry.Size
import com.caltano.platform.domain.loyalty.models.challenges.ChallengeStatus
import com.caltano.platform.ui.loyalty.challenges.details.ChallengeDetailsModelState
import com.caltano.platform.ui.loyalty.challenges.model.ChallengeProgressStatus

internal class ChallengeStatusLambda(private val index: Int) : Function1<Any, Any> {
    override fun invoke(p0: Any): Any = when (index) {
      0 -> {
         val state = p0 as ChallengeDetailsModelState
         val status = ChallengeProgressStatus.Active
         val challenge = state.challenge
         // Marks the challenge Activated and the progress Active together; if the state has no
         // challenge, challenge stays null but progressStatus still becomes Active.
         state.copy(
            challenge = challenge?.copy(status = ChallengeStatus.Activated),
            progressStatus = status,
         )
      }
      1 -> {
         val size = p0 as Size
         // Width becomes the first component and height the second, e.g. Size(40f, 20f) gives
         // (40f, 20f).
         AnimationVector2D(size.width, size.height)
      }
      2 -> {
         Unit
      }
      else -> {
         Unit
      }
    }
}
