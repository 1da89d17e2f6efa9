/*
 * Uses one captured value in two ways, chosen by caseIndex. Case 0 treats it as an OTP code String
 * and copies it into the state with loading cleared. Any other index treats it as a Context and
 * converts an Int dp value to pixels.
 */
package app.koin.lambda

import android.content.Context
import android.util.TypedValue
import com.caltano.platform.feature.presentation.age_verification.AgeVerificationOTPViewModelState

class ContextDimensionLambda(val captured: Any?, val caseIndex: Int) : (Any?) -> Any? {
  override fun invoke(value: Any?): Any? {
    return when (caseIndex) {
      0 -> {
        val code = captured as String
        val state = value as AgeVerificationOTPViewModelState
          state.copy(otpCode = code, isLoading = false)
      }
      else -> {
          // The !! throws NullPointerException when a null Context was captured.
          val context = (captured as Context?)!!
          val it = value as Int
          // Converts a dp value to whole pixels
          TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, it.toFloat(), context.resources.displayMetrics).toInt()
      }
    }
  }
}
