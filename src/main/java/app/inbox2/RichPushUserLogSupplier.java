/*
 * Chooses among three results by kind. Kind 0 formats a log line naming the created Rich Push user
 * from its credentials' a member. Kind 1 reports a JsonMap that failed to parse as criteria. Any
 * other kind builds an environment switcher for the app.
 */
package app.inbox2;

import app.logging.LogMessageFormatter;

import com.caltano.foodmaxx.App;
import com.caltano.platform.app.sdk.AndroidEnvironmentSwitcher;
import com.urbanairship.json.JsonMap;
import com.urbanairship.messagecenter.UserCredentials;

import kotlin.jvm.functions.Function0;

public final class RichPushUserLogSupplier implements Function0 {
    // Selects which of the merged suppliers this instance runs.
    public final int kind;
    public final Object source;

    public RichPushUserLogSupplier(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0:
                return LogMessageFormatter.format("InboxJobHandler - Created Rich Push user: ", ((UserCredentials) source).a);
            case 1:
                return "failed to parse MessageCriteria from json " + ((JsonMap) source);
            default:
                App app = (App) source;
                // A new switcher is created on each invoke, using the environment read from the
                // app's internal configuration at that moment.
                return new AndroidEnvironmentSwitcher(app, app.internalConfiguration.environment);
        }
    }
}
