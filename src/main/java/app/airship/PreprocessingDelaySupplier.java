/*
 * For kind 0 returns a value read from a device-info provider's nested field. Any other kind
 * returns a preprocessing-delay log message built from a String.
 */
package app.airship;

import com.urbanairship.audience.CachingDeviceInfoProvider;

import app.logging.LogMessageFormatter;

import kotlin.jvm.functions.Function0;

public final class PreprocessingDelaySupplier implements Function0 {
    public final int kind;
    public final Object value;

    public PreprocessingDelaySupplier(Object obj, int i) {
        this.kind = i;
        this.value = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.value;
        if (i != 0) {
            return LogMessageFormatter.concat("Preprocessing delay ", (String) obj);
        }
        // Returned as is, with no boxing or conversion, so its type is whatever that field holds.
        return ((CachingDeviceInfoProvider) obj).a.c;
    }
}
