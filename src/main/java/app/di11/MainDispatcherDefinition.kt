/*
 * Koin definition that returns Dispatchers.Main typed only as Any, so callers must cast it; scope
 * and parameters are unused.
 */
package app.di11

import kotlin.jvm.functions.Function2
import kotlinx.coroutines.Dispatchers
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class MainDispatcherDefinition : Function2<Scope, ParametersHolder, Any>{

    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ): Any {
        return Dispatchers.Main
    }
}
