/*
 * Produces one of two values chosen by the kind code. Kind 0 passes the target to
 * SharedSQLiteStatement.a and returns its result, and any other kind returns a log message built
 * from the Permission's string form.
 */
package androidx.room;

import com.urbanairship.permission.Permission;

import kotlin.jvm.functions.Function0;

public final class PermissionLogMessage implements Function0 {
    public final int kind;
    public final Object target;

    public PermissionLogMessage(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                return SharedSQLiteStatement.a((SharedSQLiteStatement) obj);
            default:
                return "Requesting permission for " + ((Permission) obj);
        }
    }
}
