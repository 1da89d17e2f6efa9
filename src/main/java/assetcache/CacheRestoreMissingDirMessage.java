/*
 * Formats, on demand, the message for a cached-asset restore that failed because the directory
 * does not exist, appending the given path.
 */
package assetcache;

import app.logging.LogMessageFormatter;

import kotlin.jvm.functions.Function0;

public final class CacheRestoreMissingDirMessage implements Function0 {
    public final String path;

    public CacheRestoreMissingDirMessage(String str) {
        this.path = str;
    }

    @Override
    public final Object invoke() {
        return LogMessageFormatter.format("Failed to restore cached asset! Directory does not exist! ", this.path);
    }
}
