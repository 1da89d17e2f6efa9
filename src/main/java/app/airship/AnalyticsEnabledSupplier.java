/*
 * Answers one of two questions from a single stored value, picked by kind: whether analytics is
 * enabled on a caching device-info provider, or a log message naming stopped schedules.
 */
package app.airship;

import com.urbanairship.audience.CachingDeviceInfoProvider;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class AnalyticsEnabledSupplier implements Function0 {
    public final int kind;
    public final Object value;

    public AnalyticsEnabledSupplier(Object obj, int i) {
        this.kind = i;
        this.value = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.value;
        // Any nonzero kind treats the value as an ArrayList, so a provider stored with kind 1
        // fails the cast.
        if (i != 0) {
            return "Stopping schedules " + (ArrayList) obj;
        }
        // The result is boxed because Function0 must return an Object.
        return Boolean.valueOf(((CachingDeviceInfoProvider) obj).a.getAnalyticsEnabled());
    }
}
