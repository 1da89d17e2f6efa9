/*
 * Builds, on demand, a log message naming the source and destination URIs of a moved asset file.
 */
package assetcache;

import android.net.Uri;

import kotlin.jvm.functions.Function0;

public final class CacheMoveMessage implements Function0 {
    public final Uri destination;
    public final Uri source;

    /**
     * Arguments come source first; null URIs print as "null".
     */
    public CacheMoveMessage(Uri source, Uri destination) {
        this.source = source;
        this.destination = destination;
    }

    @Override
    public final Object invoke() {
        return "Moved asset file from '" + this.source + "' to '" + this.destination + "'";
    }
}
