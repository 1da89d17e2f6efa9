/*
 * Builds one of several objects chosen by index when invoked with two untyped arguments. Indexes 0
 * to 2 treat the first argument as a Koin scope and construct a navigation router, an image
 * request builder or a geocoder from dependencies resolved there. Any other index treats the
 * arguments as a Compose composer and change flags and emits a full-size lazy list. Callers must
 * pass arguments whose runtime types match the chosen index, because every branch casts them
 * unchecked.
 */
package app.di2

import android.content.Context
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.lanrarel.demo.ListContentBuilder
import com.caltano.platform.di.externalEventQualifier
import com.caltano.platform.di.navigationDispatcherQualifier
import com.caltano.platform.feature.priretix.presentation.navigation.PrireTixNavigationRouter
import com.caltano.platform.feature.identity.presentation.navigation.AuthNavigationStartEventFactory
import com.caltano.platform.feature.storedirectory.data.AndroidSwiftlyGeocoder
import com.caltano.platform.framework.compose.views.com.swiftly.platform.framework.compose.image.AndroidImageRequestBuilder
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.config.AppConfigurationProviderImpl
import com.caltano.platform.framework.log.ScreenNavigationTrackerImpl
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.navigation.DefaultNavigationContextSwitcher
import com.caltano.platform.navigation.DefaultTordaTecNavigationRouter
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.scope.Scope

/**
 * index is fixed at construction and decides every later invoke; negative values and values above
 * 2 all fall into the composable branch.
 */
class DefaultKeyboardActionLambda(val index: Int) :
    Function2<Any?, Any?, Any?> {
    override operator fun invoke(p1: Any?, p2: Any?): Any =
        when (index) {
            0 -> {
                // A p1 that is not a Scope throws ClassCastException here, before any dependency
                // is resolved.
                val scope = p1 as Scope
                // Dependencies are resolved in this order before the router is built
                val dispatcher = scope.get<CoroutineDispatcher>(navigationDispatcherQualifier)
                val switcher = scope.get<DefaultNavigationContextSwitcher>()
                val tracker = scope.get<ScreenNavigationTrackerImpl>()
                val router = scope.get<DefaultTordaTecNavigationRouter>()
                val factory = scope.get<AuthNavigationStartEventFactory>()
                val event = scope.get<ExternalEvent>(externalEventQualifier)
                // Constructor order differs from resolution order, with router passed before
                // tracker. NavigationRouterProvider captures the scope and looks up the qualified
                // router only when it is invoked, not while this object is built.
                PrireTixNavigationRouter(
                    dispatcher,
                    switcher,
                    router,
                    tracker,
                    ScopedProvider(scope, 0),
                    NavigationRouterProvider(scope),
                    factory,
                    event
                )
            }
            // The downcast throws if the bound AppConfigurationProvider is not an
            // AppConfigurationProviderImpl, because the tuning configuration is read from the
            // implementation type.
            1 ->
                AndroidImageRequestBuilder(
                    (
                            (p1 as Scope).get<AppConfigurationProvider>() as AppConfigurationProviderImpl
                            ).appTuningConfiguration,
                    p1.get<Context>()
                )
            // Only a Context is taken from the scope; p2 is ignored here, as in the other scope
            // branches.
            2 ->
                AndroidSwiftlyGeocoder((p1 as Scope).get<Context>())

            else -> {
                val composer = p1 as Composer
                // p2 must be a boxed Int carrying the change flags; null or any other type makes
                // this cast throw.
                val changed = p2 as Int
                // Draws the list only when the composer asks for it, otherwise skips the group
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The content builder is stored in the composer's remembered slot, so
                    // recompositions reuse the same instance instead of allocating a new one.
                    var content = composer.rememberedValue()
                    // Composer.Empty means nothing has been remembered in this slot yet, which
                    // happens on the first composition.
                    if (content === Composer.Empty) {
                        content = ListContentBuilder(0)
                        composer.updateRememberedValue(content)
                    }
                    @Suppress("UNCHECKED_CAST")
                    LazyColumn(
                        Modifier.fillMaxSize(),
                        null,
                        null,
                        null,
                        null,
                        null,
                        false,
                        null,
                        content as (LazyListScope) -> Unit,
                        composer,
                        805306374,
                        510
                    )
                } else {
                    // Skipping keeps the list emitted by the previous composition in place.
                    composer.skipToGroupEnd()
                }
                // This branch returns Unit, unlike the object-building branches, which return
                // their constructed instance.
                Unit
            }
        }
}
