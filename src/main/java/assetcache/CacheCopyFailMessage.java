/*
 * Builds, on demand, a log message naming the source and destination URIs of a failed asset copy.
 */
package assetcache;

import android.net.Uri;

import kotlin.jvm.functions.Function0;

public final class CacheCopyFailMessage implements Function0 {
    public final Uri destination;
    public final Uri source;

    /**
     * Arguments come source first, the reverse of the field declaration order.
     */
    public CacheCopyFailMessage(Uri source, Uri destination) {
        this.source = source;
        this.destination = destination;
    }

    @Override
    public final Object invoke() {
        return "Failed to copy asset file from '" + this.source + "' to '" + this.destination + "'";
    }
}
