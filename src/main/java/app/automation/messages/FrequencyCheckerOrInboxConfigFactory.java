/*
 * Returns, on invoke, either a failure message for a schedule (kind 0) or the inbox configuration
 * read from a configuration provider (any other kind).
 */
package app.automation.messages;

import app.logging.Concat2;

import com.caltano.platform.framework.config.AppConfigurationProviderImpl;
import com.urbanairship.automation.AutomationSchedule;

import kotlin.jvm.functions.Function0;

public final class FrequencyCheckerOrInboxConfigFactory implements Function0 {
    public final int kind;
    public final Object owner;

    public FrequencyCheckerOrInboxConfigFactory(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.owner;
        switch (i) {
            case 0:
                return Concat2.join("Failed to fetch frequency checker for schedule ", ((AutomationSchedule) obj).a);
            default:
                // Nothing is cached here, so the provider is asked again on every invoke.
                return ((AppConfigurationProviderImpl) obj).getInboxConfiguration();
        }
    }
}
