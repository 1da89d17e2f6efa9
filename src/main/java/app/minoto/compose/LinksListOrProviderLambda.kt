/*
 * Picks one of two unrelated behaviours by kind, with the two arguments and the captured value
 * cast to whatever that branch expects. Kind 0 takes a lazy list scope and a links view state and
 * adds a list item per link, each sharing the captured URI handler. Any other kind takes a Koin
 * scope and parameters and builds an internal configuration provider. That provider comes from the
 * scope's RemoteConfigSource and the captured module provider's internal configuration. A value of
 * the wrong type throws ClassCastException.
 */
package app.minoto.compose

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.platform.AndroidUriHandler

import com.caltano.platform.feature.valtaria.alllinks.ValtaRiaViewLinksViewState
import com.caltano.platform.framework.config.CommonDomainConfigKoinModuleProvider
import com.caltano.platform.framework.config.InternalConfigurationProviderImpl
import com.caltano.platform.framework.config.RemoteConfigSource

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class LinksListOrProviderLambda(
    val captured: Any,
    val kind: Int,
) : (Any, Any) -> Any {
    override fun invoke(arg1: Any, arg2: Any): Any {
        return when (kind) {
            // Adds one list item per routing link
            0 -> {
                val content = arg1 as LazyListScope
                val viewState = arg2 as ValtaRiaViewLinksViewState
                // toList gives the List form that the items overload takes.
                val linksEntries = viewState.links.toList()
                // The captured field is an AndroidUriHandler only in this branch; the other branch
                // reads it as the module provider.
                val runToolbarAction = captured as AndroidUriHandler
                content.items(linksEntries) { link ->
                    TordaTecItemContent(
                        link = link,
                        runToolbarAction = runToolbarAction,
                    )
                }
            }
            // Koin single definition of the internal configuration provider
            else -> {
                val scope = arg1 as Scope
                val params = arg2 as ParametersHolder
                val native = captured as CommonDomainConfigKoinModuleProvider
                InternalConfigurationProviderImpl(
                    scope.get<RemoteConfigSource>(),
                    native.internalConfiguration,
                )
            }
        }
    }
}
