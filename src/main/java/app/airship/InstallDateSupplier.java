/*
 * Supplies the app install time in milliseconds from a device-info provider when kind is 0. For
 * any other kind it supplies the channel id from an AirshipChannel held in the same field.
 */
package app.airship;

import com.urbanairship.audience.CachingDeviceInfoProvider;
import com.urbanairship.channel.AirshipChannel;

import kotlin.jvm.functions.Function0;

public final class InstallDateSupplier implements Function0 {
    public final int kind;
    public final Object value;

    public InstallDateSupplier(Object obj, int i) {
        this.kind = i;
        this.value = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.value;
        if (i != 0) {
            return ((AirshipChannel) obj).h.getChannelId$urbanairship_core_release();
        }
        // Boxed to Long because Function0 returns Object; the value is read on each call.
        return Long.valueOf(((CachingDeviceInfoProvider) obj).a.getInstallDateMilliseconds());
    }
}
