/*
 * Builds, on demand, a message for a rejected color value by passing a fixed prefix, the stored
 * color and a trailing space to MessageFormatter2.concat.
 */
package messages;

import app.logging.MessageFormatter2;

import kotlin.jvm.functions.Function0;

public final class InvalidColorMessage implements Function0 {
    public final String color;

    public InvalidColorMessage(String color) {
        this.color = color;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        String str = this.color;
        return MessageFormatter2.concat("Invalid color ", str, " ");
    }
}
