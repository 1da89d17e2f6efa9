package app.inbox2;

import kotlin.jvm.functions.Function0;

public final class LayoutLoadFailureLogSupplier implements Function0 {
    public final Exception exception;

    public LayoutLoadFailureLogSupplier(Exception exception) {
        this.exception = exception;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // getMessage can be null for an exception built without a message; that null goes straight
        // into the text as "null".
        return "Failed to load Airship layout: " + this.exception.getMessage();
    }
}
