/*
 * Holds three callbacks chosen by the selector. Selector 0 wraps the scope's
 * CategoryMenuScreenViewModel in an AndroidCategoryMenuScreenViewModel. Selector 1 is composable
 * content that draws nothing. Any other selector builds a DefaultWebViewNavigator from the scope's
 * context switcher and UrlValidator.
 */
package app.di.modules5

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl

import com.caltano.platform.feature.products.presentation.categorymenuscreen.AndroidCategoryMenuScreenViewModel
import com.caltano.platform.feature.products.presentation.categorymenuscreen.CategoryMenuScreenViewModel
import com.caltano.platform.feature.webview.presentation.navigation.DefaultWebViewNavigator
import com.caltano.platform.navigation.DefaultNavigationContextSwitcher
import com.caltano.platform.util.url.UrlValidator

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CategoryMenuKoinDefinitions(
    private val selector: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? =
        when (selector) {
            0 -> {
                val context = p1 as Scope
                val parameters = p2 as ParametersHolder
                AndroidCategoryMenuScreenViewModel(context.get<CategoryMenuScreenViewModel>())
            }
            1 -> {
                val composer = p1 as Composer
                // For example, changed = 2 makes (changed and 3) != 2 false and changed and 1
                // equal 0, while changed = 3 gives true and 1.
                val changed = p2 as Int
                val impl = composer as ComposerImpl
                // Empty content: only skips the group when the composer does not execute it
                if (!impl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    impl.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                val context = p1 as Scope
                val parameters = p2 as ParametersHolder
                // Only these two dependencies are fetched; the parameters holder is cast but plays
                // no part in the result.
                DefaultWebViewNavigator(context.get<DefaultNavigationContextSwitcher>(), context.get<UrlValidator>())
            }
        }
}
