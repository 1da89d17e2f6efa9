/*
 * For a non-zero selector, logs a fixed debug line for a 'StackedNewPrice' card tap; selector 0
 * does nothing beyond checking the argument type.
 */
package app.identity.di

class StackedNewPriceTapHandler(
    val selector: Int,
) : (Any?) -> Unit {
    override fun invoke(thisRef: Any?) {
        // The cast runs before the branch, so even selector 0 throws when thisRef is null or not a
        // String.
        val productID = thisRef as String
        when (selector) {
            0 -> {
            }
            // Logs a debug message for the 'StackedNewPrice' product card.
            else -> {
                val logger = com.caltano.platform.util.slog
                val tag = logger.tag
                val severity = co.touchlab.kermit.Severity.Debug
                val baseMessage = "SwiftlyPribeRen 'StackedNewPrice' card tapped"
                if (logger.config.minSeverity <= severity) {
                    logger.processLog(severity, tag, null, baseMessage)
                }
            }
        }
    }
}
