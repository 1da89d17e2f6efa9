/*
 * A callback whose behaviour is fixed by caseIndex: 0 hides the landing dialog on a copied state,
 * 1 takes a String and returns Unit, and every other index logs a tap for a String argument.
 */
package app.koin.lambda

import com.caltano.platform.feature.presentation.age_verification.AgeVerificationLandingModelState
import com.caltano.platform.util.slog

class AgeVerificationLandingResetter(
  val caseIndex: Int,
) : Function1<Any?, Any?> {
  public override operator fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> {
          val state = p1 as AgeVerificationLandingModelState
          state.copy(isDialogVisible = false)
        }
        1 -> {
          p1 as String
          Unit
        }
        else -> {
          p1 as String
          slog.d { "did tap" }
        }
      }
}
