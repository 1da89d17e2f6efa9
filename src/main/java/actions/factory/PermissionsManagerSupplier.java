/*
 * Returns StoreInformation.b() when classId is 0 and the Airship permissions manager for any other
 * id, fetching the value again on every invoke call.
 */
package actions.factory;

import com.caltano.platform.swiftlyservice.stores.model.StoreInformation;
import com.urbanairship.Airship;
import com.urbanairship.actions.PromptPermissionAction;

import java.util.Set;

import kotlin.jvm.functions.Function0;

public final class PermissionsManagerSupplier implements Function0 {
    public final int classId;

    public PermissionsManagerSupplier(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
            return StoreInformation.b();

            default:
            break;
        }
        // Reading this static field first initializes PromptPermissionAction if that has not
        // happened yet.
        Set ignored = PromptPermissionAction.c;
        return Airship.getPermissionsManager();
    }
}
