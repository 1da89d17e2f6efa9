/*
 * Koin definition that builds a new, empty LinkedHashSet on each invocation, ignoring the scope
 * and parameters.
 */
package app.di11

import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class LinkedHashSetFactory : Function2<Scope, ParametersHolder, LinkedHashSet<Any?>> {

    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ): LinkedHashSet<Any?> {
        return LinkedHashSet()
    }

}
