/*
 * Runnable that runs a block and hands its result to a CallbackToFutureAdapter completer. It
 * checks a shared AtomicBoolean first and skips all work once that flag is true.
 */
package app.work.futures;

import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;

public final class FutureCompletionTask implements Runnable {
    public final Function0 block;
    public final AtomicBoolean cancelled;
    public final Completer completer;

    public FutureCompletionTask(AtomicBoolean atomicBoolean, Completer completer, Function0 block) {
        this.cancelled = atomicBoolean;
        this.completer = completer;
        this.block = block;
    }

    @Override
    public void run() {
        Completer completer = this.completer;
        Function0 block = this.block;
        // The flag is read once, before the block runs, so setting it later does not stop a block
        // already in progress.
        if (!this.cancelled.get()) {
            try {
                completer.set(block.invoke());
            } catch (Throwable e) {
                // Any Throwable from the block, including an Error, fails the future instead of
                // escaping run.
                completer.setException(e);
            }
        }
    }
}
