/*
 * Reacts to push permission changes. When the display-notifications permission arrives, it adds a
 * privacy-manager feature to the enabled set, saves the user-notifications-enabled flag as true,
 * requests a registration update and refreshes the status observer. Any other permission is
 * ignored.
 */
package app.push

import androidx.core.util.Consumer
import com.urbanairship.PrivacyManager
import com.urbanairship.permission.Permission
import com.urbanairship.push.PushManager

class PermissionChangeConsumer(val pushManager: PushManager) : Consumer<Permission> {

    override fun accept(permission: Permission) {
        when (permission) {
            Permission.DISPLAY_NOTIFICATIONS -> {
                val privacyManager = pushManager.e
                val features = arrayOf(PrivacyManager.Feature.d)
                privacyManager.enabledFeatures = privacyManager.enabledFeatures.combining(features.toSet())
                // The flag is stored before the registration update and the status refresh, which
                // come next.
                pushManager.c.put("com.urbanairship.push.USER_NOTIFICATIONS_ENABLED", true)
                pushManager.g.updateRegistration()
                pushManager.updateStatusObserver()
            }
            else -> {
                //noop
            }
        }
    }
}
