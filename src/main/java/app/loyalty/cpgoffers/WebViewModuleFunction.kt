/*
 * Implements three two-argument functions chosen by kind. One is a no-op that returns Unit, one is
 * a composable that renders the product core preview, and one is a Koin factory that builds a
 * DefaultWebViewComponentViewModel from the given scope.
 */
package app.loyalty.cpgoffers

import androidx.compose.runtime.Composer
import com.caltano.platform.componentlibrary.compose.organism.swiftlyproductcore.SwiftlyProductCorePreview
import com.caltano.platform.di.dispatcherQualifier
import com.caltano.platform.domain.auth.DefaultSessionInteractor
import com.caltano.platform.feature.webview.presentation.DefaultWebViewComponentViewModel
import com.caltano.platform.feature.webview.presentation.JSMessageHandlerConfig
import com.caltano.platform.framework.mvi.ViewModelDependencies
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.scope.Scope

// [kind] selects which of the three merged functions runs.
class WebViewModuleFunction(
    private val kind: Int,
) : (Any?, Any?) -> Any {
    override fun invoke(first: Any?, second: Any?): Any {
        when (kind) {
            // Ignores the id and flag it receives.
            0 -> return Unit
            1 -> {
                val composer = first as Composer
                val changed = second as Int
                // changed is the composer's change mask; when its low two bits equal 2,
                // shouldExecute may let the body be skipped, and skipToGroupEnd keeps the
                // composer's groups in step. For example, changed = 2 gives (2 and 3) = 2, so
                // false is passed.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    SwiftlyProductCorePreview(0, composer)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val scope = first as Scope
                val interactor = scope.get<DefaultSessionInteractor>()
                // The dispatcher is looked up with dispatcherQualifier, so the scope must hold a
                // CoroutineDispatcher definition under that qualifier.
                val dispatcher = scope.get<CoroutineDispatcher>(dispatcherQualifier)
                val dependencies = scope.get<ViewModelDependencies>()
                val config = scope.get<JSMessageHandlerConfig>()
                return DefaultWebViewComponentViewModel(interactor, dispatcher, config, dependencies)
            }
        }
    }
}
