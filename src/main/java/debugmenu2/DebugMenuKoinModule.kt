/*
 * Registers the debug menu's presentation dependencies with Koin: a navigation router under a
 * qualifier, view models created fresh on each request, and a navigation context handler
 * registered through intoSetSingle. The DebugToolsViewModel binding resolves six collaborators
 * from the rest of the Koin graph, so the modules providing them must be loaded before that view
 * model is requested; otherwise resolution fails at request time.
 */
package debugmenu2

import com.caltano.platform.app.sdk.AndroidEnvironmentSwitcher
import com.caltano.platform.di.KoinModuleProvider
import com.caltano.platform.di.coroutineDispatcherQualifier
import com.caltano.platform.di.debugMenuRouterQualifier
import com.caltano.platform.di.intoSetSingle
import com.caltano.platform.di.navigationContextHandlersQualifier
import com.caltano.platform.domain.auth.DefaultSessionInteractor
import com.caltano.platform.feature.debugmenu.presentation.DebugMenuViewModel
import com.caltano.platform.feature.debugmenu.presentation.DebugToolsViewModel
import com.caltano.platform.feature.debugmenu.presentation.DefaultDebugToolsViewModel
import com.caltano.platform.feature.debugmenu.presentation.MutableConfigurationViewModel
import com.caltano.platform.feature.debugmenu.presentation.navigation.DebugMenuNavigationContextHandler
import com.caltano.platform.feature.debugmenu.presentation.tokenoverride.TokenOverrideViewModel
import com.caltano.platform.feature.inbox.debug.DebugAirshipChannelProvider
import com.caltano.platform.framework.config.InternalConfigurationProviderImpl
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter

import kotlinx.coroutines.CoroutineDispatcher

import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

/**
 * [KoinModuleProvider] for the debug menu feature.
 */
public class CommonDebugMenuPresentationKoinModuleProvider : KoinModuleProvider {

    /**
     * Because this is a getter, each read builds a new module list with new definitions; callers
     * should read it once when starting Koin.
     */
    override val modules: List<Module>
        get() = listOf(
            module {
                // Bound only under debugMenuRouterQualifier, so an unqualified
                // BaseNavigationRouter lookup does not match it, and each resolution creates a new
                // router.
                factory<BaseNavigationRouter>(debugMenuRouterQualifier) { BaseNavigationRouter() }

                factoryOf(::DebugMenuViewModel)
                factoryOf(::TokenOverrideViewModel)
                factoryOf(::MutableConfigurationViewModel)

                // Written out by hand to expose DefaultDebugToolsViewModel as the
                // DebugToolsViewModel interface; the dispatcher must be bound under
                // coroutineDispatcherQualifier, because an unqualified binding does not satisfy
                // it.
                factory<DebugToolsViewModel> {
                    DefaultDebugToolsViewModel(
                        get<CoroutineDispatcher>(coroutineDispatcherQualifier),
                        get<ViewModelDependencies>(),
                        get<DefaultSessionInteractor>(),
                        get<AndroidEnvironmentSwitcher>(),
                        get<DebugAirshipChannelProvider>(),
                        get<InternalConfigurationProviderImpl>(),
                    )
                }

                intoSetSingle<DebugMenuNavigationContextHandler>(navigationContextHandlersQualifier)
            }
        )
}
