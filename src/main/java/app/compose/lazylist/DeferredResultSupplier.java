/*
 * Function0 that yields a value on demand, chosen by the kind set at construction. Kind 0 forwards
 * the source to SnapshotStateObserver.b. Kind 1 builds a new RetryingQueue. Any other kind formats
 * the source as a request result in a log-style message.
 */
package app.compose.lazylist;

import androidx.compose.runtime.snapshots.SnapshotStateObserver;

import com.urbanairship.automation.engine.Queues;
import com.urbanairship.automation.utils.RetryingQueue;
import com.urbanairship.http.RequestResult;
import com.urbanairship.remoteconfig.RetryingQueueConfig;

import kotlin.jvm.functions.Function0;

public final class DeferredResultSupplier implements Function0 {
    public final int kind;
    public final Object source;

    public DeferredResultSupplier(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return SnapshotStateObserver.b((SnapshotStateObserver) this.source);
            case 1:
                Queues queues = (Queues) this.source;
                // A new RetryingQueue is created on each invoke, built from the
                // RetryingQueueConfig returned by invoking queues.a at that moment.
                return new RetryingQueue((RetryingQueueConfig) queues.a.invoke());
            default:
                StringBuilder sb = new StringBuilder();
                sb.append("Channel registration finished with result ");
                // This goes through StringBuilder.append(Object), so the result's toString is
                // used, and a null source prints as "null".
                sb.append((RequestResult) this.source);
                return sb.toString();
        }
    }
}
