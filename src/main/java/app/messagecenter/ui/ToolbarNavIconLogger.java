/*
 * Builds a log line from the stored flag only when invoked; for example, true gives "Updating
 * toolbar nav icon visibility: true".
 */
package app.messagecenter.ui;

import kotlin.jvm.functions.Function0;

public final class ToolbarNavIconLogger implements Function0 {
    public final boolean navIconVisible;

    public ToolbarNavIconLogger(boolean z) {
        this.navIconVisible = z;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        StringBuilder sb = new StringBuilder();
        sb.append("Updating toolbar nav icon visibility: ");
        boolean z = this.navIconVisible;
        sb.append(z);
        return sb.toString();
    }
}
