/*
 * Returns "Finished preprocessing delay " plus the stored string on each invoke, leaving the
 * concatenation until the text is requested.
 */
package app.automation.messages;

import kotlin.jvm.functions.Function0;

public final class PreprocessingDelayFinishedMessage implements Function0 {
    public final String value;

    public PreprocessingDelayFinishedMessage(String str) {
        this.value = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return "Finished preprocessing delay " + this.value;
    }
}
