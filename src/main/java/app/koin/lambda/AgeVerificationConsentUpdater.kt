/*
 * A callback whose behaviour is fixed by caseIndex: 0 shows the date picker on a copied details
 * state, 1 and 2 take a String and return Unit, and 3 logs a tap.
 */
package app.koin.lambda

import com.caltano.platform.feature.presentation.age_verification.AgeVerificationDetailsModelState
import com.caltano.platform.flyers.presentation.fullscreen.FullscreenFlyerModelState
import com.caltano.platform.util.slog

class AgeVerificationConsentUpdater(
  val caseIndex: Int,
) : Function1<Any?, Any?> {
  public override operator fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> {
          val state = p1 as AgeVerificationDetailsModelState
          state.copy(isDatePickerVisible = true)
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
        else -> {
          // Every index outside 0 to 3 lands here and clears the flyer item.
          p1 as FullscreenFlyerModelState
          p1.copy(item = null)
        }
      }
}
