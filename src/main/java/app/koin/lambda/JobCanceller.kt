/*
 * A callback whose behaviour is fixed by caseIndex: 0 hides the confirmation dialog on a copied
 * details state, 1 cancels a coroutine Job with no cause and returns true, 2 returns Unit for a
 * String, and other indexes log a tap.
 */
package app.koin.lambda

import com.caltano.platform.feature.presentation.age_verification.AgeVerificationDetailsModelState
import com.caltano.platform.util.slog
import kotlinx.coroutines.Job

class JobCanceller(
  val caseIndex: Int,
) : Function1<Any?, Any?> {
  public override operator fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> {
          val state = p1 as AgeVerificationDetailsModelState
          state.copy(isConfirmationDialogVisible = false)
        }
        1 -> {
          p1 as Job
          p1.cancel(null)
          true
        }
        2 -> {
          p1 as String
          Unit
        }
        else -> {
          p1 as String
          slog.d { "did tap" }
        }
      }
}
