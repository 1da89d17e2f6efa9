/*
 * Dispatches on an integer kind. Kind 0 casts the argument to a Koin module and registers a single
 * NavigationEventHandler under briveTecQualifier, built by a definition that is given
 * frameworkQualifier. Any other kind casts the argument to a String and turns it into available
 * coupon-card content.
 */
package app.compose.brivetec

import com.caltano.platform.compose.brandlandingpage.koin.AndroidBriveTecPageComposeKoinModuleProviderModulesLambda
import com.caltano.platform.compose.brandlandingpage.koin.briveTecQualifier
import com.caltano.platform.framework.compose.koin.frameworkQualifier
import com.caltano.platform.framework.compose.navigation.NavigationEventHandler
import com.caltano.platform.ui.componentCore.SwiftlyHCouponCardViewState
import org.koin.core.module.Module

class BriveTecModuleLambda(val kind: Int) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? =
        when (kind) {
            0 -> {
                val module = p1 as Module
                module.single<NavigationEventHandler>(
                    qualifier = briveTecQualifier,
                    definition = AndroidBriveTecPageComposeKoinModuleProviderModulesLambda(frameworkQualifier),
                )
                // Kind 0 returns Unit, so callers get no value back from the registration.
                Unit
            }
            else -> SwiftlyHCouponCardViewState.Content.Available.of(p1 as String)
        }
}
