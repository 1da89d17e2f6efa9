/*
 * Formats, on demand, the message for a failed check of whether an asset is cached, appending the
 * given text.
 */
package assetcache;

import app.logging.LogMessageFormatter;

import kotlin.jvm.functions.Function0;

public final class CacheDeterminationMessage implements Function0 {
    public final String text;

    public CacheDeterminationMessage(String str) {
        this.text = str;
    }

    @Override
    public final Object invoke() {
        // Formatting happens only when invoke runs, not at construction.
        return LogMessageFormatter.format("Failed to determine if asset is cached! ", this.text);
    }
}
