/*
 * Starts a traced run of the block on the executor and ties its outcome to the completer and the
 * live data through TracedWorkRunnable. No cancellation listener is attached here.
 */
package app.work.futures

import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.lifecycle.MutableLiveData
import androidx.work.Operation
import java.util.concurrent.Executor

class TracedWorkFutureResolver(
    val executor: Executor,
    val tracer: Any,
    val label: String,
    val block: () -> Unit,
    val liveData: MutableLiveData<Operation.State>,
) : CallbackToFutureAdapter.Resolver<Operation.State> {
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Operation.State>): Any {
        val task = TracedWorkRunnable(
            tracer = tracer,
            label = label,
            block = block,
            liveData = liveData,
            completer = completer,
        )
        executor.execute(task)
        // Unit is only the debug tag; the runnable completes the future.
        return Unit
    }
}
