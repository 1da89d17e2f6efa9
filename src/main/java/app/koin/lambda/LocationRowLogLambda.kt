package app.koin.lambda

import co.touchlab.kermit.Logger
import co.touchlab.kermit.Severity
import com.caltano.platform.feature.presentation.age_verification.AgeVerificationOTPViewModelState
import com.caltano.platform.util.SlogKt
import strings.StringConcat

/**
 * caseIndex 0 clears only the error flag, leaving loading and the OTP code as they were.
 */
class LocationRowLogLambda(val caseIndex: Int) : (Any?) -> Any? {
  override fun invoke(value: Any?): Any? {
    return when (caseIndex) {
      0 -> {
        val state = value as AgeVerificationOTPViewModelState
          state.copy(isError = false)
      }
      1 -> {
          value as String
          Unit
      }
      2 -> {
        val it = value as String
          val logger: Logger = SlogKt.logger
          // The message is built before the severity check, so concatenation happens even when
          // Verbose is filtered out.
          val message = StringConcat.concat("SwiftlyLocationRow onClick for ", it)
          val tag = logger.tag
          val severity = Severity.Verbose
          // Verbose is the lowest Severity, so this logs only when the minimum is Verbose.
          if (logger.config.minSeverity <= severity) {
            logger.processLog(severity, tag, message, null)
          }
          Unit
      }
      else -> {
          value as String
          Unit
      }
    }
  }
}
