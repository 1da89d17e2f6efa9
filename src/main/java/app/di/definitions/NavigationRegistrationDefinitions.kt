/*
 * Gives Koin a navigation context registerer wired with the registry and the set of handlers bound
 * under the handler qualifier; the parameters holder is unused.
 */
package app.di.definitions

import com.caltano.platform.di.navigationContextHandlersQualifier
import com.caltano.platform.navigation.DefaultNavigationContextRegisterer
import com.caltano.platform.navigation.DefaultNavigationContextRegistry
import com.caltano.platform.util.koin.getSet
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin definitions; [kind] selects which instance is created. */
class NavigationRegistrationDefinitions(val kind: Int) : (Scope, ParametersHolder) -> Any {
	/**
	 * Kind 0 registers handlers; any other kind throws.
	 */
	override fun invoke(scope: Scope, parameter: ParametersHolder): Any {
		// With kind 5, for example, invoke throws IllegalArgumentException with the message "kind
		// 5" instead of returning.
		return when (kind) {
			0 -> DefaultNavigationContextRegisterer(
				scope.get<DefaultNavigationContextRegistry>(),
				scope.getSet(navigationContextHandlersQualifier),
			)

			else -> throw IllegalArgumentException("kind $kind")
		}
	}
}
