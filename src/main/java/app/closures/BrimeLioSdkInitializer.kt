/*
 * Selector 0 builds the BrimeLio SDK from the App and its config and logs the config at debug
 * level. Any other selector records where a layout sits on screen by writing its root-relative
 * bounds into a VisibilitySpace.
 */
package app.closures

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import co.touchlab.kermit.Severity
import com.caltano.foodmaxx.App
import com.caltano.platform.app.external.AndroidBrimeLioNativeSdk
import com.caltano.platform.componentlibrary.compose.util.modifiers.FloatOffset
import com.caltano.platform.componentlibrary.compose.util.modifiers.FloatRect
import com.caltano.platform.componentlibrary.compose.util.modifiers.VisibilitySpace
import com.caltano.platform.framework.config.BrimeLioSdkConfig
import com.caltano.platform.util.slog

class BrimeLioSdkInitializer(
    private val capturedThis: Any?,
    private val selector: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? =
        when (selector) {
            0 -> {
                val app = capturedThis as App
                val config = p1 as BrimeLioSdkConfig
                AndroidBrimeLioNativeSdk(app, config).also { sdk ->
                    val logger = slog
                    val message = "AndroidBrimeLioNativeSdk config: $config"
                    // The config is logged only when the logger's minimum severity is Debug or
                    // lower.
                    if (Severity.Debug >= logger.config.minSeverity) logger.processLog(
                        Severity.Debug,
                        logger.tag,
                        null,
                        message,
                    )
                }
            }

            else -> {
                val visibilitySpace = capturedThis as VisibilitySpace
                val coordinates = p1 as LayoutCoordinates
                // localToRoot(Offset.Zero) gives the layout's top-left corner in root pixels. For
                // example, a child at 20,40 inside a parent placed at 0,100 gives 20,140. That
                // corner and the layout's size form the stored rect.
                visibilitySpace.bounds = FloatRect(coordinates.localToRoot(Offset.Zero).let { pixels ->
                    FloatOffset(pixels.x, pixels.y)
                }, coordinates.size)
                // Unit is returned because only the side effect on bounds matters.
                Unit
            }
        }
}
