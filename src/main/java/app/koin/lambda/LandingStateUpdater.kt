/*
 * A callback whose behaviour is fixed by caseIndex: 0 shows the landing dialog on a copied state,
 * 2 logs a tap, and 1 and all other indexes take a String and return Unit.
 */
package app.koin.lambda

import com.caltano.platform.feature.presentation.age_verification.AgeVerificationLandingModelState
import com.caltano.platform.util.slog

class LandingStateUpdater(
  val caseIndex: Int,
) : Function1<Any?, Any?> {
  public override operator fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> {
          val state = p1 as AgeVerificationLandingModelState
          state.copy(isDialogVisible = true)
        }
        1 -> {
          p1 as String
          Unit
        }
        2 -> {
          p1 as String
          slog.d { "did tap" }
        }
        else -> {
          p1 as String
          Unit
        }
      }
}
