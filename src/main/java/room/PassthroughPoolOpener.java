/*
 * Opens a connection for a PassthroughConnectionPool when invoked: it calls open on the pool's a
 * field, passing the pool's b field, and returns the result of that call.
 */
package room;

import androidx.room.coroutines.PassthroughConnectionPool;

import kotlin.jvm.functions.Function0;

public final class PassthroughPoolOpener implements Function0 {
    public final PassthroughConnectionPool pool;

    public PassthroughPoolOpener(PassthroughConnectionPool pool) {
        this.pool = pool;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        PassthroughConnectionPool passthroughConnectionPool = this.pool;
        return passthroughConnectionPool.a.open(passthroughConnectionPool.b);
    }
}
