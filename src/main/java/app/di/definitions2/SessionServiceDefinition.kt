/*
 * Koin definition function that ignores its parameters holder. The interactor gets its coroutine
 * dispatcher through the dispatcher qualifier and its lifecycle monitor and time provider by type.
 * All three must be registered in the scope, or resolution fails when the definition runs.
 */
package app.di.definitions2

import com.caltano.platform.di.dispatcherQualifier
import com.caltano.platform.framework.log.DefaultSessionContextInteractor
import com.caltano.platform.ui.home.presentation.api.navigation.HomeNavigationStartEvent.StartHome
import com.caltano.platform.util.AndroidAppLifecycleMonitor
import com.caltano.platform.util.SystemTimeProvider
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// kind 0 provides the home start event, any other kind the session context interactor
class SessionServiceDefinition(val kind: Int) : Function2<Scope, ParametersHolder, Any> {

    override fun invoke(
        scope: Scope,
        paramsHolder: ParametersHolder
    ): Any = when (kind) {
        0 -> StartHome
        else -> DefaultSessionContextInteractor(
            scope.get<CoroutineDispatcher>(dispatcherQualifier),
            scope.get<AndroidAppLifecycleMonitor>(),
            scope.get<SystemTimeProvider>()
        )
    }
}
