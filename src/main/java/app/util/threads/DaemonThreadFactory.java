/*
 * Creates daemon threads that carry threadNamePrefix as their name.
 */
package app.util.threads;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class DaemonThreadFactory implements ThreadFactory {
    public final String threadNamePrefix;

    public DaemonThreadFactory(String threadNamePrefix, AtomicInteger threadCount) {
        this.threadNamePrefix = threadNamePrefix;
    }

    @Override
    public Thread newThread(Runnable r) {
        Thread result = new Thread(r, this.threadNamePrefix);
        // Daemon status lets the JVM exit while these threads are still running.
        result.setDaemon(true);
        return result;
    }
}
