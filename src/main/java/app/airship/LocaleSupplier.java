/*
 * Yields the device locale through a caching provider for kind 0. Any other kind yields a log
 * message listing a Set of schedules being updated.
 */
package app.airship;

import com.urbanairship.audience.CachingDeviceInfoProvider;

import java.util.Set;

import kotlin.jvm.functions.Function0;

public final class LocaleSupplier implements Function0 {
    public final int kind;
    public final Object value;

    public LocaleSupplier(Object obj, int i) {
        this.kind = i;
        this.value = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.value;
        if (i != 0) {
            // The Set is joined by string concatenation, so the message shows the set's own
            // toString form.
            return "Updating schedules " + (Set) obj;
        }
        return ((CachingDeviceInfoProvider) obj).a.getLocale();
    }
}
