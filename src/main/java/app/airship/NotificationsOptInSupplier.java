/*
 * Reports whether notifications are opted in, via a device-info provider, for kind 0. Any other
 * kind builds a cancel-by-group log message from a String.
 */
package app.airship;

import com.urbanairship.audience.CachingDeviceInfoProvider;

import app.logging.MessageFormatter2;

import kotlin.jvm.functions.Function0;

public final class NotificationsOptInSupplier implements Function0 {
    public final int kind;
    public final Object value;

    public NotificationsOptInSupplier(Object obj, int i) {
        this.kind = i;
        this.value = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.value;
        if (i != 0) {
            // The closing parenthesis is passed as a third piece, so the group name sits between
            // the prefix and ")".
            return MessageFormatter2.concat("Cancelling schedules with group ", (String) obj, ")");
        }
        return Boolean.valueOf(((CachingDeviceInfoProvider) obj).a.isNotificationsOptedIn());
    }
}
