/*
 * Picks a behaviour by kind: splitting a shopper account's resource path on slashes, logging a
 * debug message, or building a TextMotion from a two-item list. Kind 0 and unmatched kinds return
 * Unit.
 */
package app.compose.lambdas

import androidx.compose.ui.text.style.TextMotion

import co.touchlab.kermit.Logger
import co.touchlab.kermit.Severity

import com.caltano.platform.domain.auth.model.ShopperAccount
import com.caltano.platform.util.slog

class TextMotionFunction(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? {
        return when (kind) {
            0 -> Unit
            // A null resource path yields null without splitting.
            1 -> (input as ShopperAccount).details.resourcePath?.split("/")?.H()
            2 -> {
                val logger: Logger = slog
                val tag = logger.tag
                val severity = Severity.Debug
                // The message reaches processLog only when the logger's minimum severity is Debug
                // or lower.
                if (logger.config.minSeverity <= severity) {
                    logger.processLog(severity, tag, null, "did tap directions button")
                }
                Unit
            }

            3 -> {
                // Expects the Linearity first and the Boolean flag second.
                val pair: List<*> = input as List<*>
                TextMotion(
                    pair[0] as TextMotion.Linearity,
                    pair[1] as Boolean
                )
            }

            else -> Unit
        }
    }
}
