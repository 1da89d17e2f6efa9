/*
 * Function2 adapter taking a set of changed objects and a snapshot. It ignores the snapshot and
 * passes the stored observer and the set to SnapshotStateObserver.a, returning that call's result.
 */
package app.compose.lazylist;

import androidx.compose.runtime.snapshots.SnapshotStateObserver;

import java.util.Set;

import kotlin.jvm.functions.Function2;

public final class ObserverSetInvoker implements Function2 {
    public final SnapshotStateObserver observer;

    public ObserverSetInvoker(SnapshotStateObserver snapshotStateObserver) {
        this.observer = snapshotStateObserver;
    }

    @Override
    public final Object invoke(Object changes, Object snapshot) {
        Set set = (Set) changes;
        return SnapshotStateObserver.a(this.observer, set);
    }
}
