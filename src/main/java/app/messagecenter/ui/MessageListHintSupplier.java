/*
 * Builds, on demand, a warning that a MessageListFragment field is unset and names a handler that
 * could be set instead; for example, "x" and "y" give "MessageListFragment.x is not set! Implement
 * x or set MessageListFragment.y to handle message list events."
 */
package app.messagecenter.ui;

import kotlin.jvm.functions.Function0;

public final class MessageListHintSupplier implements Function0 {
    public final String fieldName;
    public final String handlerName;

    public MessageListHintSupplier(String str, String str2) {
        this.fieldName = str;
        this.handlerName = str2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return "MessageListFragment." + this.fieldName + " is not set! Implement " + this.fieldName + " or set MessageListFragment." + this.handlerName + " to handle message list events.";
    }
}
