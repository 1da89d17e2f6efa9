/*
 * Selector 0 builds the New Relic SDK from the App and its config and logs the config at debug
 * level. Any other selector passes a TextAnnotatedStringNode and a list to
 * TextAnnotatedStringNode.a and returns that call's result.
 */
package app.closures

import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode
import co.touchlab.kermit.Severity
import com.caltano.foodmaxx.App
import com.caltano.platform.framework.config.NewRelicSdkConfig
import com.caltano.platform.telemetry.external.AndroidNewRelicNativeSdk
import com.caltano.platform.util.slog

class NewRelicSdkInitializer(
    private val capturedThis: Any?,
    private val selector: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? =
        when (selector) {
            0 -> {
                val app = capturedThis as App
                val config = p1 as NewRelicSdkConfig
                AndroidNewRelicNativeSdk(app, config).also { sdk ->
                    val logger = slog
                    val message = "AndroidNewRelicNativeSdk config: $config"
                    if (Severity.Debug >= logger.config.minSeverity) logger.processLog(
                        Severity.Debug,
                        logger.tag,
                        null,
                        message,
                    )
                }
            }
            else -> {
                val annotatedString = capturedThis as TextAnnotatedStringNode
                // The cast checks only that p1 is a List. Its elements stay unchecked because
                // List<*> is star-projected.
                val text = p1 as List<*>
                TextAnnotatedStringNode.a(annotatedString, text)
            }
        }
}
