/*
 * Bridges a callback-style block to a future. A fresh flag starting at false is registered with
 * the completer's cancellation listener, then a task holding the flag, the completer and the block
 * is handed to the executor.
 */
package app.work.futures

import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.DirectExecutor
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

class CallbackFutureResolverExecutor(
    val executor: Executor,
    val label: String,
    val block: () -> Unit,
) : CallbackToFutureAdapter.Resolver<Unit> {
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Unit>): Any {
        val isCancelled = AtomicBoolean(false)
        completer.addCancellationListener(FlagSetTask(isCancelled), DirectExecutor.INSTANCE)
        val task = FutureCompletionTask(isCancelled, completer, block)
        executor.execute(task)
        // The label is returned to the adapter as the future's debug tag.
        return label
    }
}
