/*
 * Formats, on demand, a failure message for restoring a cached asset, appending the given path.
 */
package assetcache;

import app.logging.LogMessageFormatter;

import kotlin.jvm.functions.Function0;

public final class CacheRestoreFailMessage implements Function0 {
    public final String path;

    public CacheRestoreFailMessage(String str) {
        this.path = str;
    }

    @Override
    public final Object invoke() {
        return LogMessageFormatter.format("Failed to restore cached asset! ", this.path);
    }
}
