/*
 * A one-argument function whose work depends on selector, with capturedThis as the bound object.
 * Selector 0 builds the Amplitude SDK from the App and a config, 1 keeps the rebates of the
 * request's category, and any other value places a Placeable at the origin. Each branch casts its
 * inputs to the types it expects, so pairing a selector with the wrong objects throws
 * ClassCastException.
 */
package app.closures

import androidx.compose.ui.layout.Placeable
import co.touchlab.kermit.Severity
import com.caltano.foodmaxx.App
import com.caltano.platform.app.external.AndroidAmplitudeNativeSdk
import com.caltano.platform.domain.loyalty.models.rebates.Rebate
import com.caltano.platform.domain.loyalty.rebates.AllRebatesByCategorySingleRequestArguments
import com.caltano.platform.framework.config.AmplitudeSdkConfig
import com.caltano.platform.util.slog

class AmplitudeSdkInitializer(
    private val capturedThis: Any?,
    private val selector: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? =
        when (selector) {
            0 -> {
                val app = capturedThis as App
                val config = p1 as AmplitudeSdkConfig
                AndroidAmplitudeNativeSdk(app, config).also { sdk ->
                    val logger = slog
                    val message = "AndroidAmplitudeNativeSdk config: $config"
                    // The message is built first, but processLog runs only when the logger's
                    // minimum severity is Debug or lower; the SDK is returned either way.
                    if (Severity.Debug >= logger.config.minSeverity) logger.processLog(
                        Severity.Debug,
                        logger.tag,
                        null,
                        message,
                    )
                }
            }

            1 -> {
                val request = capturedThis as AllRebatesByCategorySingleRequestArguments
                val rebates = p1 as List<Rebate>
                // A rebate without a category gives a null id, which matches only if categoryId is
                // also null.
                rebates.filter { it.category?.id == request.categoryId }
            }

            else -> {
                val placeable = capturedThis as Placeable
                val scope = p1 as Placeable.PlacementScope
                with(scope) { placeable.place(0, 0) }
                Unit
            }
        }
}
