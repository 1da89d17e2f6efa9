/*
 * Adds flyer navigation bindings to Koin. Applied to a Module, the lambda puts two navigation
 * context configs into one shared set and two navigation event handlers into another. A separate
 * string listener ignores its input.
 */
package app.core

import com.caltano.platform.compose.flyers.koin.flyerFullscreenNavigationEventHandlerQualifier
import com.caltano.platform.compose.flyers.koin.weeklyAdsNavigationEventHandlerQualifier
import com.caltano.platform.compose.flyers.navigation.FlyerFullscreenNavigationContextConfig
import com.caltano.platform.compose.flyers.navigation.WeeklyAdsNavigationContextConfig
import com.caltano.platform.framework.compose.koin.intoSetSingle
import com.caltano.platform.framework.compose.koin.navigationContextConfigsQualifier
import com.caltano.platform.framework.compose.koin.navigationEventHandlersQualifier
import com.caltano.platform.framework.compose.navigation.NavigationEventHandler
import org.koin.core.module.Module

internal class NoOpStringListener : (String) -> Unit {
    override fun invoke(value: String) {}
}

/**
 * Nothing is registered until a caller applies this lambda to a Module. Each entry joins a set
 * keyed by the shared qualifier.
 */
internal val ComposeFlyersKoinModule: Module.() -> Unit = {
    intoSetSingle<FlyerFullscreenNavigationContextConfig>(navigationContextConfigsQualifier) {
        FlyerFullscreenNavigationContextConfig()
    }

    intoSetSingle<NavigationEventHandler>(
        navigationEventHandlersQualifier,
        flyerFullscreenNavigationEventHandlerQualifier,
    ) {
        // The second qualifier keeps this empty handler apart from the weekly ads handler inside
        // the same set.
        NavigationEventHandler { }
    }

    intoSetSingle<NavigationEventHandler>(
        navigationEventHandlersQualifier,
        weeklyAdsNavigationEventHandlerQualifier,
    ) {
        NavigationEventHandler { }
    }

    intoSetSingle<WeeklyAdsNavigationContextConfig>(navigationContextConfigsQualifier) {
        WeeklyAdsNavigationContextConfig()
    }
}
