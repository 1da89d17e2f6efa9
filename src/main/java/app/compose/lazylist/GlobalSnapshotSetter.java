/*
 * Function1 that, for kind 0, wraps a snapshot factory. It calls the factory with the given
 * SnapshotIdSet, and under the SnapshotKt.c monitor it replaces SnapshotKt.d with the result of
 * calling set with the new snapshot's id. It then returns the snapshot. Any other kind passes the
 * target and the argument, as a string, to ChannelBatchUpdateManager.a.
 */
package app.compose.lazylist;

import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.SnapshotIdSet;
import androidx.compose.runtime.snapshots.SnapshotKt;

import com.urbanairship.channel.ChannelBatchUpdateManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GlobalSnapshotSetter implements Function1 {
    public final int kind;
    public final Object target;

    public GlobalSnapshotSetter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    Function1 factory = (Function1) this.target;
                    SnapshotIdSet idSet = (SnapshotIdSet) obj;
                    // The factory runs before the lock is taken, so only the id update below is
                    // serialized with other code synchronizing on SnapshotKt.c.
                    Snapshot snapshot = (Snapshot) factory.invoke(idSet);
                    Object lock = SnapshotKt.c;
                    // Record the new snapshot's id under the snapshot lock
                    synchronized (lock) {
                        // The new value is assigned back rather than changed in place, so holding
                        // the lock keeps this read and replace from interleaving with other
                        // writers.
                        SnapshotKt.d = SnapshotKt.d.set(snapshot.getSnapshotId());
                        Unit unit = Unit.INSTANCE;
                    }
                    return snapshot;
                }
            default:
                return ChannelBatchUpdateManager.a((ChannelBatchUpdateManager) this.target, (String) obj);
        }
    }
}
