package app.koin.lambda

import co.touchlab.kermit.Logger
import co.touchlab.kermit.Severity
import com.caltano.platform.util.logger as slogLogger

/**
 * caseIndex 2 logs a location row's press; the age verification branch (0), whose state exists
 * nowhere, is taken out.
 */
class LocationRowLogLambda(val caseIndex: Int) : (Any?) -> Any? {
  override fun invoke(value: Any?): Any? {
    return when (caseIndex) {
      1 -> {
          value as String
          Unit
      }
      2 -> {
        val it = value as String
          val logger: Logger = slogLogger
          // The message is built before the severity check, so concatenation happens even when
          // Verbose is filtered out.
          val message = "SwiftlyLocationRow onClick for $it"
          val tag = logger.tag
          val severity = Severity.Verbose
          // Verbose is the lowest Severity, so this logs only when the minimum is Verbose.
          if (logger.config.minSeverity <= severity) {
            logger.processLog(severity, tag, null, message)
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
