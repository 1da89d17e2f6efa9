/*
 * Supplies one of two results by id: id 0 opens the wrapped Room driver with SQLite's in-memory
 * name ":memory:", and any other id builds an out-of-date failure message that names the target
 * Uri.
 */
package room;

import android.net.Uri;

import androidx.room.BaseRoomConnectionManager$DriverWrapper;

import kotlin.jvm.functions.Function0;

public final class RoomOpenAction implements Function0 {
    public final int id;
    /**
     * Its required type depends on id: a driver wrapper for 0, a Uri otherwise.
     */
    public final Object target;

    public RoomOpenAction(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return ((BaseRoomConnectionManager$DriverWrapper) this.target).open(":memory:");
            default:
                Uri uri = (Uri) this.target;
                return "Failed to resolve deferred: " + uri + ". Out of date.";
        }
    }
}
