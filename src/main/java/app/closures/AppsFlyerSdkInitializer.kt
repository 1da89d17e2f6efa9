/*
 * Selector 0 builds the AppsFlyer SDK from the App and its config and logs the config at debug
 * level. The SDK also gets a ServiceOrMessageSupplier created with selector 0. Any other selector
 * sets whether a TextStringSimpleNode shows its substitute text. The Boolean it returns reports
 * whether the node had a substitution to switch.
 */
package app.closures

import androidx.compose.foundation.text.modifiers.TextStringSimpleNode
import androidx.compose.foundation.text.modifiers.TextStringSimpleNode.TextSubstitutionValue
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.node.invalidateMeasurement
import androidx.compose.ui.node.invalidateSemantics
import co.touchlab.kermit.Severity
import com.caltano.foodmaxx.App
import com.caltano.platform.app.external.AndroidAppsFlyerNativeSdk
import com.caltano.platform.framework.config.AppsFlyerConfig
import com.caltano.platform.util.slog

class AppsFlyerSdkInitializer(
    private val capturedThis: Any?,
    private val selector: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? =
        when (selector) {
            0 -> {
                val app = capturedThis as App
                val config = p1 as AppsFlyerConfig
                val serviceOrMessageSupplier = ServiceOrMessageSupplier(0)
                AndroidAppsFlyerNativeSdk(app, config, serviceOrMessageSupplier).also { sdk ->
                    val logger = slog
                    val message = "AndroidAppsFlyerNativeSdk config: $config"
                    // Logging happens only when the logger's minimum severity is Debug or lower.
                    if (Severity.Debug >= logger.config.minSeverity) logger.processLog(
                        Severity.Debug,
                        logger.tag,
                        null,
                        message,
                    )
                }
            }
            else -> {
                val node = capturedThis as TextStringSimpleNode
                val showSubstitution = p1 as Boolean
                val value: TextSubstitutionValue? = node.textSubstitution
                // Only a node with a substitution can switch its displayed text.
                if (value == null) {
                    // The argument is ignored here and the node is left as it was.
                    false
                } else {
                    // Semantics, measurement and draw are all invalidated because swapping the
                    // text can change what accessibility reads, the node's size and what it
                    // paints.
                    value.isShowingSubstitution = showSubstitution
                    node.invalidateSemantics()
                    node.invalidateMeasurement()
                    node.invalidateDraw()
                    // The result is true even when the new flag equals the old one.
                    true
                }
            }
        }
}
