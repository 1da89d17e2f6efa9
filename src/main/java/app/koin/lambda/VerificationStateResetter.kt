/*
 * A callback whose behaviour is fixed by caseIndex: 0 hides the error dialog on a copied details
 * state, 1, 2 and 4 take a String and return Unit, 3 logs a tap, and other indexes clear the flyer
 * error.
 */
package app.koin.lambda

import com.caltano.platform.feature.presentation.age_verification.AgeVerificationDetailsModelState
import com.caltano.platform.flyers.presentation.fullscreen.FullscreenFlyerModelState
import com.caltano.platform.util.slog

class VerificationStateResetter(
  val caseIndex: Int,
) : Function1<Any?, Any?> {
  public override operator fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> {
          val state = p1 as AgeVerificationDetailsModelState
          state.copy(isErrorDialogVisible = false)
        }
        1 -> {
          p1 as String
          Unit
        }
        2 -> {
          p1 as String
          Unit
        }
        3 -> {
          p1 as String
          slog.d { "did tap" }
        }
        4 -> {
          p1 as String
          Unit
        }
        else -> {
          // Only the error is cleared here, and the flyer item stays as it was.
          p1 as FullscreenFlyerModelState
          p1.copy(error = null)
        }
      }
}
