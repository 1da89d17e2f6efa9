/*
 * Index 0 is the Koin builder that CommonBannerListModuleFunction registers for the qualified
 * BaseNavigationRouter. It resolves a dispatcher, a context switcher, a router and a screen
 * tracker from the scope and combines them with EmptyNavigationResult into a
 * BannerListNavigationRouter. Any other index takes two strings and writes a fixed debug event to
 * the shared logger.
 */
package app.bannerlist.koin

import co.touchlab.kermit.Severity
import com.caltano.platform.di.coroutineDispatcherQualifier
import com.caltano.platform.feature.bannerlist.presentation.navigation.BannerListNavigationRouter
import com.caltano.platform.framework.log.ScreenNavigationTrackerImpl
import com.caltano.platform.framework.ui.navigation.EmptyNavigationResult
import com.caltano.platform.navigation.DefaultNavigationContextSwitcher
import com.caltano.platform.navigation.DefaultTordaTecNavigationRouter
import com.caltano.platform.util.logger
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class NavigationRouterFactoryFunction(val caseIndex: Int) :
    Function2<Any, Any, Any?> {
    override fun invoke(p1: Any, p2: Any): Any? {
        return when (caseIndex) {
            0 -> {
                val `$this$factory`: Scope = (p1 as Scope)
                val it: ParametersHolder =
                    (p2 as ParametersHolder)
                // The dispatcher is looked up with coroutineDispatcherQualifier, so an unqualified
                // dispatcher binding does not satisfy it. Any of the four lookups throws if its
                // type is missing. Each call builds a new router because the definition is a
                // factory.
                BannerListNavigationRouter(`$this$factory`.get<CoroutineDispatcher>(coroutineDispatcherQualifier),
                    `$this$factory`.get<DefaultNavigationContextSwitcher>(),
                    `$this$factory`.get<DefaultTordaTecNavigationRouter>(),
                    `$this$factory`.get<ScreenNavigationTrackerImpl>(),
                    EmptyNavigationResult)
            }

            else -> {
                // Both arguments must be Strings, or the cast throws before anything is logged.
                // Neither string becomes part of the logged message.
                val exception: String =
                    p1 as String
                val item: String = p2 as String
                val eventName = "SwiftlyEditableList 'Delete' leading action"
                val msg = eventName
                val tag = logger.tag
                val severity = Severity.Debug
                // The event is processed only when the logger's minimum severity is Debug or
                // lower.
                if (logger.config.minSeverity <= severity) {
                    logger.processLog(severity, tag, null, msg )
                }
                return Unit
            }
        }
    }
}
