/*
 * Holds three callbacks chosen by the selector. Selector 0 wraps the scope's
 * ProductDetailsScreenViewModel in an AndroidProductDetailsScreenViewModel. Selector 1 is
 * composable content that draws SwiftlyProp65Preview. Any other selector returns a list holding
 * one new WebDomainWebMessageParser. That list is created fresh on each call and does not depend
 * on the scope.
 */
package app.di.modules5

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl

import com.caltano.platform.componentlibrary.compose.molecule.swiftlyprop65.SwiftlyProp65Preview
import com.caltano.platform.feature.products.presentation.productdetailsscreen.AndroidProductDetailsScreenViewModel
import com.caltano.platform.feature.products.presentation.productdetailsscreen.ProductDetailsScreenViewModel
import com.caltano.platform.feature.webview.presentation.WebDomainWebMessageParser

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ProductsKoinDefinitions(
    private val selector: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? =
        when (selector) {
            0 -> {
                val context = p1 as Scope
                val parameters = p2 as ParametersHolder
                val delegate = context.get<ProductDetailsScreenViewModel>()
                AndroidProductDetailsScreenViewModel(delegate)
            }
            1 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val impl = composer as ComposerImpl
                // Draws the preview only when the composer asks for it, else skips the group
                if (impl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    SwiftlyProp65Preview()
                } else {
                    impl.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                val context = p1 as Scope
                val parameters = p2 as ParametersHolder
                // A new parser and list are built on every invoke; nothing is taken from the
                // scope.
                listOf(WebDomainWebMessageParser())
            }
        }
}
