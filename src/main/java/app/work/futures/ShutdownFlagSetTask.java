/*
 * Runnable that sets the shared AtomicBoolean to true when run. Repeated runs keep the flag true.
 */
package app.work.futures;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ShutdownFlagSetTask implements Runnable {
    public final AtomicBoolean flag;

    public ShutdownFlagSetTask(AtomicBoolean atomicBoolean) {
        this.flag = atomicBoolean;
    }

    @Override
    public void run() {
        this.flag.set(true);
    }
}
