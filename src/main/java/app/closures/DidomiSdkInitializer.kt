/*
 * One function covers four selectors. Selector 0 builds the Didomi consent manager SDK and logs
 * its config at debug level. Selector 1 sends a string to a MutableConfigurationViewModel as a
 * list-config change intent. Selector 2 puts the category and flyer ids from
 * ViewAllProductsArguments into a ViewAllProductsModelState. Any other value hands an
 * AnnotatedString to a TextAnnotatedStringNode.
 */
package app.closures

import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode
import androidx.compose.ui.text.AnnotatedString
import co.touchlab.kermit.Severity
import com.caltano.foodmaxx.App
import com.caltano.platform.didomi.AndroidDidomiConsentManagerNativeSdk
import com.caltano.platform.feature.debugmenu.presentation.MutableConfigurationIntent.OnListConfigInputChanged
import com.caltano.platform.feature.debugmenu.presentation.MutableConfigurationViewModel
import com.caltano.platform.flyers.presentation.allproducts.ViewAllProductsArguments
import com.caltano.platform.flyers.presentation.allproducts.ViewAllProductsModelState
import com.caltano.platform.framework.config.DidomiSdkConfig
import com.caltano.platform.util.slog

class DidomiSdkInitializer(
    private val capturedThis: Any?,
    private val selector: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? =
        when (selector) {
            0 -> {
                val app = capturedThis as App
                val config = p1 as DidomiSdkConfig
                AndroidDidomiConsentManagerNativeSdk(app, config).also { sdk ->
                    val logger = slog
                    val message = "AndroidDidomiConsentManagerNativeSdk config: $config"
                    // The config is logged only when Debug is allowed by the minimum severity.
                    if (Severity.Debug >= logger.config.minSeverity) logger.processLog(
                        Severity.Debug,
                        logger.tag,
                        null,
                        message,
                    )
                }
            }

            1 -> {
                val vm = capturedThis as MutableConfigurationViewModel
                val listString = p1 as String
                // The raw string goes to the view model unparsed.
                vm.onIntent(OnListConfigInputChanged(listString))
                Unit
            }

            2 -> {
                val arguments = capturedThis as ViewAllProductsArguments
                val modelState = p1 as ViewAllProductsModelState
                // copy returns a new state with the two ids replaced and every other field kept.
                modelState.copy(categoryId = arguments.categoryId, flyerId = arguments.flyerId)
            }

            else -> {
                val node = capturedThis as TextAnnotatedStringNode
                val text = p1 as AnnotatedString
                TextAnnotatedStringNode.b(node, text)
                // The result is true no matter what the call above does.
                true
            }
        }
}
