package app.push;

import com.urbanairship.push.NotificationProxyActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Deferred log message: the string, including the result's text, is built only when invoked.
 */
public final class NotificationResultMessage implements Function0 {
    public final Unit result;

    public NotificationResultMessage(Unit result) {
        this.result = result;
    }

    @Override
    public final Object invoke() {
        // Read only to touch the proxy activity's static state; the value is not used
        int proxyFlags = NotificationProxyActivity.a;
        return "Finished processing notification intent with result " + this.result + ".";
    }
}
