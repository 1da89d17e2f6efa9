/*
 * Returns either whether the Airship channel has been created, read through a device-info
 * provider, or a triggered-schedule log message, depending on the kind given with the value.
 */
package app.airship;

import com.urbanairship.audience.CachingDeviceInfoProvider;

import app.logging.LogMessageFormatter;

import kotlin.jvm.functions.Function0;

public final class ChannelCreatedSupplier implements Function0 {
    public final int kind;
    public final Object value;

    public ChannelCreatedSupplier(Object obj, int i) {
        this.kind = i;
        this.value = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.value;
        // The value's type must match the kind: a String for any nonzero kind, a provider for 0.
        if (i != 0) {
            return LogMessageFormatter.concat("Processing triggered schedule ", (String) obj);
        }
        return Boolean.valueOf(((CachingDeviceInfoProvider) obj).a.getChannelCreated());
    }
}
