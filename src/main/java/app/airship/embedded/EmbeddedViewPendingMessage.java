/*
 * Produces, on demand, a log line giving how many pending entries a shared map holds for one
 * embedded view id.
 */
package app.airship.embedded;

import com.urbanairship.embedded.EmbeddedViewManager;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class EmbeddedViewPendingMessage implements Function0 {
    public final String viewId;

    public EmbeddedViewPendingMessage(String viewId) {
        this.viewId = viewId;
    }

    @Override
    public final Object invoke() {
        LinkedHashMap pendingViews = EmbeddedViewManager.b;
        List list = (List) pendingViews.get(this.viewId);
        // A missing id yields the text null, not 0, for example "Embedded view 'a' has null
        // pending".
        return "Embedded view '" + this.viewId + "' has " + (list != null ? Integer.valueOf(list.size()) : null) + " pending";
    }
}
