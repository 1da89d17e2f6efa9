/*
 * Defers the text reporting that a trigger result could not be processed until invoke, then
 * renders the result through its toString.
 */
package app.automation.messages;

import com.urbanairship.automation.engine.triggerprocessor.TriggerResult;

import kotlin.jvm.functions.Function0;

public final class TriggerResultMessage implements Function0 {
    public final TriggerResult triggerResult;

    public TriggerResultMessage(TriggerResult triggerResult) {
        this.triggerResult = triggerResult;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return "Failed to process trigger result " + this.triggerResult;
    }
}
