/*
 * One callback with two roles: it saves a clickable link annotation or builds DefaultCashoutApi.
 * The kind is fixed at construction and picks the role. For saving, the first argument must be a
 * SaverScope and the second the link. For building, the first must be a Koin scope.
 */
package app.modules3

import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.TextLinkStylesSaver
import androidx.compose.ui.text.save
import com.caltano.platform.feature.data.cashback.DefaultCashoutApi
import com.caltano.platform.swiftlyservice.loyalty.api.CashoutRoutesApi
import org.koin.core.scope.Scope

class CashoutApiFactory(val kind: Int) : (Any?, Any?) -> Any? {
    // Kind 0 saves a clickable link; any other kind builds the cashout API.
    override fun invoke(first: Any?, second: Any?): Any? = when (kind) {
        0 -> {
            val scope = first as SaverScope
            val link = second as LinkAnnotation.Clickable
            // The saved list holds the raw tag, then the styles in the form TextLinkStylesSaver
            // gives under the same scope.
            with(scope) {
                listOf(
                    link.tag,
                    save(value = link.styles, saver = TextLinkStylesSaver, scope = this)
                )
            }
        }
        else -> {
            val scope = first as Scope
            // The routes API comes from the same scope, so it must be registered there first.
            DefaultCashoutApi(scope.get<CashoutRoutesApi>())
        }
    }
}
