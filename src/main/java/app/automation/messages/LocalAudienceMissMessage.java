/*
 * Returns a lazily built string chosen by kind: kind 0 reports a local audience miss for a
 * schedule, and any other kind reports the result of a channel update.
 */
package app.automation.messages;

import app.logging.Concat2;

import com.urbanairship.automation.AutomationSchedule;
import com.urbanairship.http.RequestResult;

import kotlin.jvm.functions.Function0;

public final class LocalAudienceMissMessage implements Function0 {
    public final int kind;
    /**
     * An AutomationSchedule for kind 0 and a RequestResult otherwise; the cast in invoke depends
     * on this pairing.
     */
    public final Object owner;

    public LocalAudienceMissMessage(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.owner;
        switch (i) {
            case 0:
                return Concat2.join("Local audience miss for schedule ", ((AutomationSchedule) obj).a);
            default:
                return "Updating channel finished with result: " + ((RequestResult) obj);
        }
    }
}
