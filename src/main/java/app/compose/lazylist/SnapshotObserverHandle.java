/*
 * Handle for one registered Function2. On dispose, it reassigns SnapshotKt.h to the result of
 * CollectionsKt.Q, called with the current SnapshotKt.h and that function, while holding the
 * SnapshotKt.c monitor.
 */
package app.compose.lazylist;

import androidx.compose.runtime.snapshots.SnapshotKt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class SnapshotObserverHandle {
    public final Function2 observer;

    public SnapshotObserverHandle(Function2 observer) {
        this.observer = observer;
    }

    public void dispose() {
        Function2 observer = this.observer;
        // Update the global observer list while holding the snapshot lock
        synchronized (SnapshotKt.c) {
            // The result is computed from the current value and assigned back, so this is a
            // read-then-replace.
            SnapshotKt.h = CollectionsKt.Q((Iterable) SnapshotKt.h, observer);
            Unit unit = Unit.INSTANCE;
        }
    }
}
