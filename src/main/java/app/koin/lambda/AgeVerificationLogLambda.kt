/*
 * Marks an age verification OTP state as loading (case 0), or takes a String and returns Unit,
 * logging a debug "did tap" first when caseIndex is 1.
 */
package app.koin.lambda

import co.touchlab.kermit.Logger
import co.touchlab.kermit.Severity
import com.caltano.platform.feature.presentation.age_verification.AgeVerificationOTPViewModelState
import com.caltano.platform.util.SlogKt

class AgeVerificationLogLambda(val caseIndex: Int) : (Any?) -> Any? {
  override fun invoke(value: Any?): Any? {
    return when (caseIndex) {
      0 -> {
        val state = value as AgeVerificationOTPViewModelState
          state.copy(isLoading = true)
      }
      1 -> {
          value as String
          val logger: Logger = SlogKt.logger
          val tag = logger.tag
          val severity = Severity.Debug
          // The severity is checked before processLog, so nothing is built or sent when the
          // configured minimum is above Debug.
          if (logger.config.minSeverity <= severity) {
            logger.processLog(severity, tag, null, "did tap")
          }
          Unit
      }
      else -> {
          value as String
          // Any caseIndex other than 0 or 1 lands here, and a non-String value throws
          // ClassCastException.
          Unit
      }
    }
  }
}
