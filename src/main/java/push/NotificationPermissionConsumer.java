/*
 * Copies a permission result into Airship push settings: user notifications are enabled only when
 * the received status is GRANTED and are disabled for any other status.
 */
package push;

import androidx.core.util.Consumer;

import com.urbanairship.Airship;
import com.urbanairship.permission.PermissionStatus;

public final class NotificationPermissionConsumer implements Consumer {
    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        PermissionStatus status = (PermissionStatus) obj;
        Airship.getPush().setUserNotificationsEnabled(status == PermissionStatus.GRANTED);
    }
}
