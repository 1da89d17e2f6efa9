/*
 * Registers the parts that show and open BriveTec pages: a remote data source, and one router
 * singleton that both the named context config and the named link handler use. It also registers a
 * screen view model that is built fresh for each request.
 */
package com.caltano.platform.app.koin

import com.caltano.platform.compose.brandlandingpage.navigation.BriveTecPageNavigationContextConfig
import com.caltano.platform.compose.brandlandingpage.navigation.BriveTecPageNavigationRouter
import com.caltano.platform.compose.brandlandingpage.navigation.BriveTecPageTordaTecHandler
import com.caltano.platform.data.brandlandingpage.impl.DefaultBriveTecPageRemoteDataSource
import com.caltano.platform.framework.compose.navigation.NavigationContextConfig
import com.caltano.platform.framework.ui.navigation.tordatec.TordaTecHandler
import com.caltano.platform.ui.brandlandingpage.presentation.AndroidBriveTecPageScreenViewModel
import com.caltano.platform.ui.brandlandingpage.presentation.DefaultBriveTecPageViewModel
import kotlinx.coroutines.Dispatchers
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.bind

/** Brand landing pages: their API, the context that shows them and the links that open them. */
object BriveTecPageKoinModuleProvider {
    fun provideDefinitions(module: Module) {
        module.single { DefaultBriveTecPageRemoteDataSource(get()) }
        module.single { BriveTecPageNavigationRouter(get()) }
        module.single<NavigationContextConfig>(named("blp")) {
            // The scope is captured so the config can fetch the router through its lambda each
            // time it needs it, rather than when the definition is created.
            val scope = this
            BriveTecPageNavigationContextConfig { scope.get<BriveTecPageNavigationRouter>() }
        }
        // The name lets this handler sit next to other link handlers. The bind makes lookups by
        // the TordaTecHandler type find it too.
        module.single(named("blpLinks")) { BriveTecPageTordaTecHandler { get<BriveTecPageNavigationRouter>() } } bind TordaTecHandler::class
        // A factory: every screen gets a new wrapper around a new inner model that runs on the
        // main dispatcher. Its three dependencies resolve by type when the screen opens.
        module.factory { AndroidBriveTecPageScreenViewModel(DefaultBriveTecPageViewModel(Dispatchers.Main, get(), get(), get())) }
    }
}
