/*
 * Runs one of three actions chosen by the kind code against the stored target. Kind 0 does
 * nothing, kind 1 flushes an InMemoryPropertiesLogger's queued removals, and any other kind passes
 * the view to AirshipEmbeddedView.a. Each path returns its value to the Function0 caller.
 */
package androidx.room;

import com.caltano.platform.framework.log.InMemoryPropertiesLogger;
import com.urbanairship.embedded.AirshipEmbeddedView;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CleanupFunction implements Function0 {
    public final int kind;
    public final Object target;

    public CleanupFunction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                InMemoryPropertiesLogger inMemoryPropertiesLogger = (InMemoryPropertiesLogger) obj;
                // Each name queued in pendingRemovals is removed from properties, and the queue is
                // cleared only after the loop so the iterator never sees it change; a queue of "a"
                // and "b" drops both keys and then empties.
                Iterator it = inMemoryPropertiesLogger.pendingRemovals.iterator();
                while (it.hasNext()) {
                    inMemoryPropertiesLogger.properties.remove((String) it.next());
                }
                inMemoryPropertiesLogger.pendingRemovals.clear();
                return Unit.INSTANCE;
            default:
                return AirshipEmbeddedView.a((AirshipEmbeddedView) obj);
        }
    }
}
