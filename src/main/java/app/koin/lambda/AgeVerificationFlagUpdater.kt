/*
 * A callback whose behaviour is fixed by caseIndex: 0 opens the confirmation dialog and closes the
 * error dialog on a copied details state, 1 takes a String and returns Unit, and any other index
 * logs a tap.
 */
package app.koin.lambda

import com.caltano.platform.feature.presentation.age_verification.AgeVerificationDetailsModelState
import com.caltano.platform.util.slog

class AgeVerificationFlagUpdater(
  val caseIndex: Int,
) : Function1<Any?, Any?> {
  public override operator fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> {
          val state = p1 as AgeVerificationDetailsModelState
          state.copy(isConfirmationDialogVisible = true, isErrorDialogVisible = false)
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
