/*
 * Supplies a log message pairing a permission with the status its request returned, built only
 * when invoked, from two values fixed at construction.
 */
package app.airship.permission;

import com.urbanairship.permission.Permission;
import com.urbanairship.permission.PermissionStatus;

import kotlin.jvm.functions.Function0;

public final class PermissionRequestResultMessage implements Function0 {
    public final Permission permission;
    public final PermissionStatus status;

    public PermissionRequestResultMessage(Permission permission, PermissionStatus permissionStatus) {
        this.permission = permission;
        this.status = permissionStatus;
    }

    @Override
    public final Object invoke() {
        // The text of each part comes from that object's toString.
        return "Permission " + this.permission + " request result: " + this.status;
    }
}
