/*
 * Works as a function object whose kind, set at construction, selects one of five actions. These
 * are declaring a nullable string navigation argument, opening a URL in the web view, registering
 * a permissions controller singleton in a Koin module, mapping any error to an unknown settings
 * error, or converting a string to a coupon clipping value. Each branch casts its untyped input to
 * the one type it expects.
 */
package app.ui2

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

import com.caltano.platform.domain.auth.SettingsInteractor
import com.caltano.platform.feature.webview.presentation.WebViewHeaderType
import com.caltano.platform.feature.webview.presentation.WebViewStartEvent
import com.caltano.platform.feature.webview.presentation.navigation.DefaultWebViewNavigator
import com.caltano.platform.framework.ui.navigation.ContextSwitchStrategy
import com.caltano.platform.ui.componentCore.SwiftlyHCouponCardViewState
import com.caltano.platform.util.slog
import com.caltano.platform.util.url.DefaultUrlValidator

import dev.icerock.moko.permissions.PermissionsController

import org.koin.core.context.GlobalContext
import org.koin.core.module.Module

class NavigationActionLambda(
    private val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? =
        when (kind) {
            0 -> {
                val builder = p1 as NavArgumentBuilder
                builder.type = NavType.StringType
                builder.nullable = true
                Unit
            }
            1 -> {
                val url = p1 as String

                // The navigator is resolved from the global Koin context before validation, so
                // Koin must be started even when the URL is then rejected.
                val navigator =
                    GlobalContext.get().get<DefaultWebViewNavigator>()

                val isValidUrl =
                    url.isNotBlank() && try {
                        DefaultUrlValidator.urlRegex.matches(url)
                    } catch (e: Exception) {
                        false
                    }

                val handled =
                    if (isValidUrl) {
                        // Opens the URL with the authorization header type and the default context
                        // switch strategy, while a rejected URL only produces a debug log entry.
                        navigator.contextSwitcher.switchContext(
                            WebViewStartEvent.Url(null, url, WebViewHeaderType.AUTHORIZATION),
                            ContextSwitchStrategy.DEFAULT,
                        )
                        true
                    } else false

                if (!handled) {
                    slog.d { "Failed to navigate to URL: $url" }
                }

                Unit
            }
            2 -> {
                val module = p1 as Module
                // The controller's application context is resolved from the same Koin graph when
                // the singleton is first created.
                module.single<PermissionsController> { PermissionsController(applicationContext = get()) }
                Unit
            }
            3 -> {
                // The error's contents are not inspected, and every error becomes UnknownError.
                p1 as com.caltano.platform.framework.errors.Error
                SettingsInteractor.SettingsError.UnknownError
            }
            else -> SwiftlyHCouponCardViewState.Content.Clipping.fromString(p1 as String)
        }
}
