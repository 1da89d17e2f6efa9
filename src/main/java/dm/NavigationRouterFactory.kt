/*
 * Builds one of two objects for Koin from dependencies already registered in the scope it is
 * invoked with. The constructor's kind picks the branch, and every invoke call resolves that
 * branch's dependencies from the scope again and passes them positionally to the result's
 * constructor, so their order must match that constructor. The parameters holder is never read.
 */
package dm

import com.caltano.platform.di.navigationDispatcherQualifier
import com.caltano.platform.di.viewModelDispatcherQualifier
import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.domain.store.user.UserHomeStoreInteractor
import com.caltano.platform.feature.currentstore.presentation.DefaultUsersCurrentStoreViewModel
import com.caltano.platform.feature.valtaria.navigation.ValtaRiaNavigationResult.EmptyNavigationResult
import com.caltano.platform.feature.valtaria.navigation.ValtaRiaNavigationRouter
import com.caltano.platform.framework.log.ScreenNavigationTrackerImpl
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.navigation.DefaultNavigationContextSwitcher
import com.caltano.platform.navigation.DefaultTordaTecNavigationRouter
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition selected by [kind]: 0 creates the routing link tool navigation router,
 * otherwise the current store view model.
 */
class NavigationRouterFactory(
    val kind: Int,
) : Function2<Scope, ParametersHolder, Any?> {
    /**
     * Returns Any? so one class can serve definitions of different types; Koin hands the result
     * back under the type its BeanDefinition declares, which for kind 0 is BaseNavigationRouter
     * (see ValtaRiaKoinModuleLambda).
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any? {
        // Only 0 is matched; any other value, such as 1 or -1, falls to the view model branch.
        when (kind) {
            0 -> {
                val navigationContextSwitcher: DefaultNavigationContextSwitcher = scope.get(
                    clazz = DefaultNavigationContextSwitcher::class,
                    qualifier = null,
                    parameters = null
                )
                val tordaTecNavigationRouter: DefaultTordaTecNavigationRouter = scope.get(
                    clazz = DefaultTordaTecNavigationRouter::class,
                    qualifier = null,
                    parameters = null
                )
                val tracker: ScreenNavigationTrackerImpl = scope.get(
                    clazz = ScreenNavigationTrackerImpl::class,
                    qualifier = null,
                    parameters = null
                )
                // The navigation dispatcher is looked up by navigationDispatcherQualifier, not as
                // an unqualified CoroutineDispatcher; without a definition under that qualifier
                // the lookup throws and no router is built.
                val dispatcher: CoroutineDispatcher = scope.get(
                    clazz = CoroutineDispatcher::class,
                    qualifier = navigationDispatcherQualifier,
                    parameters = null
                )
                // Each call yields a separate router; this class caches nothing, so whether the
                // four dependencies are shared between routers depends only on how Koin defines
                // them.
                return ValtaRiaNavigationRouter(
                    dispatcher,
                    navigationContextSwitcher,
                    tordaTecNavigationRouter,
                    tracker,
                    EmptyNavigationResult
                )
            }
            else -> {
                // This branch uses viewModelDispatcherQualifier, so it gets a different dispatcher
                // definition than the router branch.
                val dispatcher: CoroutineDispatcher = scope.get(
                    clazz = CoroutineDispatcher::class,
                    qualifier = viewModelDispatcherQualifier,
                    parameters = null
                )
                val viewModelDependencies: ViewModelDependencies = scope.get(
                    clazz = ViewModelDependencies::class,
                    qualifier = null,
                    parameters = null
                )
                val userHomeStoreInteractor: UserHomeStoreInteractor = scope.get(
                    clazz = UserHomeStoreInteractor::class,
                    qualifier = null,
                    parameters = null
                )
                val shopperAccountInteractor: ShopperAccountInteractor = scope.get(
                    clazz = ShopperAccountInteractor::class,
                    qualifier = null,
                    parameters = null
                )
                return DefaultUsersCurrentStoreViewModel(
                    dispatcher,
                    viewModelDependencies,
                    userHomeStoreInteractor,
                    shopperAccountInteractor
                )
            }
        }
    }
}
