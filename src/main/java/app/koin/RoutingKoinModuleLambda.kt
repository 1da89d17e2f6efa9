/*
 * Holds several unrelated actions chosen by caseIndex. Case 0 fills a Koin module with two
 * singletons, a ValtaRiaNavigationContextConfig and a qualified NavigationEventHandler. Cases 1
 * and 2 only check that the argument is a String and return Unit. The last case returns the given
 * State.Pager, or a copy of it.
 */
package app.koin

import com.caltano.platform.feature.valtaria.compose.koin.`AndroidValtaRiaComposeKoinModuleProvider$_get_modules_$lambda$0$$inlined$intoSetSingle$1`
import com.caltano.platform.feature.valtaria.compose.koin.`AndroidValtaRiaComposeKoinModuleProvider$_get_modules_$lambda$0$$inlined$intoSetSingle$default$1`
import com.caltano.platform.feature.valtaria.compose.koin.valtaRiaNavigationEventHandlerQualifier
import com.caltano.platform.feature.valtaria.compose.navigation.ValtaRiaNavigationContextConfig
import com.caltano.platform.framework.compose.koin.navigationContextConfigSetQualifier
import com.caltano.platform.framework.compose.koin.navigationEventHandlerSetQualifier
import com.caltano.platform.framework.compose.navigation.NavigationEventHandler
import com.urbanairship.android.layout.environment.State
import org.koin.core.module.Module

internal class RoutingKoinModuleLambda(private val caseIndex: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                // After this cast the rest of the branch can use p1 as a Module; a wrong type
                // fails with ClassCastException before anything is registered.
                p1 as Module
                // Singletons that also join the shared navigation sets named by the given qualifiers
                p1.single<ValtaRiaNavigationContextConfig>(
                    definition = `AndroidValtaRiaComposeKoinModuleProvider$_get_modules_$lambda$0$$inlined$intoSetSingle$default$1`(
                        navigationContextConfigSetQualifier,
                    ),
                )
                // The qualifier keeps this handler apart from other NavigationEventHandler
                // definitions, which Koin would otherwise treat as the same key.
                p1.single<NavigationEventHandler>(
                    valtaRiaNavigationEventHandlerQualifier,
                    definition = `AndroidValtaRiaComposeKoinModuleProvider$_get_modules_$lambda$0$$inlined$intoSetSingle$1`(
                        navigationEventHandlerSetQualifier,
                    ),
                )
                Unit
            }
            1 -> {
                // A non-string argument here throws ClassCastException.
                p1 as String
                Unit
            }
            2 -> {
                p1 as String
                Unit
            }
            else -> {
                val pager = p1 as State.Pager
                // When n is true, a new instance from copy() with no fields changed is returned;
                // otherwise the same object is returned.
                if (pager.n) pager.copy() else pager
            }
        }
    }
}
