/*
 * Has the same shape as the labelled resolver in this package but without a label. A new flag
 * starting at false goes both to a cancellation listener and to the task submitted to the
 * executor.
 */
package app.work.futures

import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.DirectExecutor
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

class FutureExecutorResolver(val executor: Executor, val block: () -> Unit) :
    CallbackToFutureAdapter.Resolver<Unit> {
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Unit>): Any {
        val shutdownRequested = AtomicBoolean(false)
        completer.addCancellationListener(ShutdownFlagSetTask(shutdownRequested), DirectExecutor.INSTANCE)
        val task = FutureCompletionRunnable(shutdownRequested, completer, block)
        executor.execute(task)
        // Unit serves as the debug tag.
        return Unit
    }
}
