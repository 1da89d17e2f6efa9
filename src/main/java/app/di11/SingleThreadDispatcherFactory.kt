/*
 * Koin definition that ignores its scope and parameters.
 */
package app.di11

import kotlinx.coroutines.asCoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import java.util.concurrent.Executors

/** Creates a dispatcher backed by a new single-thread executor. */
class SingleThreadDispatcherFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any {
        // Each call makes its own executor, so work sent to one returned dispatcher runs serially
        // on that executor's single thread.
        val executor = Executors.newSingleThreadExecutor()
        return executor.asCoroutineDispatcher()
    }
}
