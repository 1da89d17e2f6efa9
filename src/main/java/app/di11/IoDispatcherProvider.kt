/*
 * Ignores both arguments; every call returns the one library-wide Dispatchers.IO object rather
 * than creating a dispatcher.
 */
package app.di11

import kotlinx.coroutines.Dispatchers
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Provides the shared IO dispatcher. */
class IoDispatcherProvider : (Scope, ParametersHolder) -> Any {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any =
        Dispatchers.IO
}
