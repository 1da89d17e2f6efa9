/*
 * Wires navigation and image loading into Koin. Navigation events go to one main handler, a
 * singleton under its own qualifier, which receives the multibound set of handlers registered
 * below; a second set collects navigation configurations for the helper. Image request building,
 * loading and resolving are singletons made by factory objects with the Android context, while the
 * Coil interceptor is built anew on each resolution.
 */
package app.image

import app.di2.AppServiceFactory
import app.di2.FeatureDefinitions
import app.di2.MapAndLocationServiceFactory
import app.di2.SearchAndScanDefinitions
import coil.RealImageLoader
import com.caltano.platform.framework.compose.koin.mainNavigationEventHandlerQualifier
import com.caltano.platform.framework.compose.koin.navigationConfigurationsQualifier
import com.caltano.platform.framework.compose.koin.navigationEventHandlersQualifier
import com.caltano.platform.framework.compose.navigation.MainNavigationEventHandler
import com.caltano.platform.framework.compose.navigation.NavigationEventHandler
import com.caltano.platform.framework.compose.views.com.swiftly.platform.framework.compose.image.AndroidImageRequestBuilder
import com.caltano.platform.framework.compose.views.com.swiftly.platform.framework.compose.image.AndroidImageResolver
import com.caltano.platform.framework.compose.views.com.swiftly.platform.framework.compose.image.CoilImageInterceptor
import com.caltano.platform.framework.compose.views.com.swiftly.platform.framework.compose.navigation.EmailComposerNavigationEventHandler
import com.caltano.platform.framework.compose.views.com.swiftly.platform.framework.compose.navigation.ExternalUrlNavigationEventHandler
import com.caltano.platform.framework.compose.views.com.swiftly.platform.framework.compose.navigation.SystemScreenNavigationEventHandler
import com.caltano.platform.framework.compose.views.com.swiftly.platform.framework.compose.navigation.sharecontent.ShareContentNavigationEventHandler
import com.caltano.platform.util.koin.getSet
import com.caltano.platform.util.koin.intoSetSingle
import com.caltano.platform.util.koin.set
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val NavigationImageKoinModule = module {
    // Multibound set of handlers that the main handler dispatches to
    set(navigationEventHandlersQualifier)
    // The lambda runs when this singleton is first resolved, and getSet reads the handlers
    // contributed under the same qualifier.
    single<NavigationEventHandler>(qualifier = mainNavigationEventHandlerQualifier) {
        MainNavigationEventHandler(
            navigationEventHandlers = getSet(navigationEventHandlersQualifier),
        )
    }

    // Each of these four handlers joins the set as a singleton that the main handler receives.
    intoSetSingle<ExternalUrlNavigationEventHandler>(navigationEventHandlersQualifier)
    intoSetSingle<EmailComposerNavigationEventHandler>(navigationEventHandlersQualifier)
    intoSetSingle<ShareContentNavigationEventHandler>(navigationEventHandlersQualifier)
    intoSetSingle<SystemScreenNavigationEventHandler>(navigationEventHandlersQualifier)

    set(navigationConfigurationsQualifier)
    single { createNavigationConfigurationHelper() }
    // androidContext() needs a context supplied when Koin starts, and get() resolves the second
    // argument by the type the factory method expects.
    single<AndroidImageRequestBuilder> { AppServiceFactory.createImageRequestBuilder(androidContext(), get()) }
    single<RealImageLoader> { MapAndLocationServiceFactory.makeImageLoaderAndInterceptors(androidContext(), get()) }
    single<AndroidImageResolver> { FeatureDefinitions.createImgRequestBuilder(androidContext()) }
    // Declared with factory rather than single, so each request for an interceptor gets a new one.
    factory<CoilImageInterceptor> { SearchAndScanDefinitions.createCoilAndroidInterceptor() }
}
