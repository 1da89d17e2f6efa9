/*
 * Holds four Koin or Compose callbacks chosen by the selector. Selector 0 wraps the scope's
 * CategoryItemListScreenViewModel in an AndroidCategoryItemListScreenViewModel. Selector 1 only
 * checks that its arguments are a String and a Boolean, then returns Unit. Selector 2 is
 * composable content that draws SwiftlyReceiptPreview. Any other selector builds a
 * WebViewNavigationRouter from scope dependencies. Each branch casts its two arguments and throws
 * ClassCastException on a mismatch.
 */
package app.di.modules5

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl

import com.caltano.platform.componentlibrary.compose.molecule.swiftlyreceipt.SwiftlyReceiptPreview
import com.caltano.platform.di.coroutineDispatcherQualifier
import com.caltano.platform.feature.products.presentation.categoryitemlistscreen.AndroidCategoryItemListScreenViewModel
import com.caltano.platform.feature.products.presentation.categoryitemlistscreen.CategoryItemListScreenViewModel
import com.caltano.platform.feature.webview.presentation.navigation.WebViewNavigationResult
import com.caltano.platform.feature.webview.presentation.navigation.WebViewNavigationRouter
import com.caltano.platform.framework.log.ScreenNavigationTrackerImpl
import com.caltano.platform.navigation.DefaultNavigationContextSwitcher
import com.caltano.platform.navigation.DefaultTordaTecNavigationRouter

import kotlinx.coroutines.CoroutineDispatcher

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CategoryKoinDefinitions(
    private val selector: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? =
        when (selector) {
            0 -> {
                val context = p1 as Scope
                val parameters = p2 as ParametersHolder
                val delegate = context.get<CategoryItemListScreenViewModel>()
                AndroidCategoryItemListScreenViewModel(delegate)
            }
            1 -> {
                // Nothing is done with the values; a wrong type throws, otherwise the result is
                // Unit.
                p1 as String
                p2 as Boolean
                Unit
            }
            2 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // The first argument to shouldExecute is false only when the low two bits of
                // changed are exactly 2: changed = 2 gives false, while changed = 0, 1 or 3 gives
                // true; changed and 1 passes just the lowest bit.
                val impl = composer as ComposerImpl
                // Draws the preview only when the composer asks for it, else skips the group
                if (impl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    SwiftlyReceiptPreview()
                } else {
                    impl.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                val context = p1 as Scope
                val parameters = p2 as ParametersHolder
                // Unlike the other arguments, WebViewNavigationResult is passed by name rather
                // than fetched from the scope.
                WebViewNavigationRouter(context.get<CoroutineDispatcher>(coroutineDispatcherQualifier), context.get<DefaultNavigationContextSwitcher>(), context.get<DefaultTordaTecNavigationRouter>(), context.get<ScreenNavigationTrackerImpl>(), WebViewNavigationResult)
            }
        }
}
