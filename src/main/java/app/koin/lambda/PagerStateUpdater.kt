/*
 * A callback whose behaviour is fixed by caseIndex: 0 hides the date picker on a copied details
 * state, 1 takes a Boolean and 2 a String and both return Unit, 3 logs a tap, and other indexes
 * rebuild a pager state.
 */
package app.koin.lambda

import com.caltano.platform.feature.presentation.age_verification.AgeVerificationDetailsModelState
import com.caltano.platform.util.slog
import com.urbanairship.android.layout.environment.State

class PagerStateUpdater(
  val caseIndex: Int,
) : Function1<Any?, Any?> {
  public override operator fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> {
          val state = p1 as AgeVerificationDetailsModelState
          state.copy(isDatePickerVisible = false)
        }
        1 -> {
          p1 as Boolean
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
          // Passing every field positionally ties this call to the pager state's constructor
          // parameter order, and only the tenth argument differs from the input.
          p1 as State.Pager
          // Keeps the first nine values and sets the tenth one to true.
          p1.copy(
              p1.component1(),
              p1.component2(),
              p1.component3(),
              p1.component4(),
              p1.component5(),
              p1.component6(),
              p1.component7(),
              p1.component8(),
              p1.component9(),
              true,
          )
        }
      }
}
