/*
 * Koin definition that returns the Dispatchers.Default pool each time it is resolved, reading
 * neither the scope nor the parameters.
 */
package app.di11

import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class DefaultDispatcherDefinition : Function2<Scope, ParametersHolder, CoroutineDispatcher>{

    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ): CoroutineDispatcher {
        return Dispatchers.Default
    }
}
