/*
 * Runs one of four actions on a target chosen by selector. Selector 0 formats a cached-asset-url
 * failure message, and the others invoke a callback taken from a search-bar state, a plain
 * Function0, or a message-list refresh action.
 */
package assetcache;

import com.caltano.platform.ui.componentCore.SwiftlySearchBarViewState;
import com.urbanairship.messagecenter.ui.view.MessageListAction;
import com.urbanairship.messagecenter.ui.view.MessageListAction$Refresh;

import app.logging.LogMessageFormatter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UiCallbackInvoker implements Function0 {
    // Chooses which of the bundled callbacks invoke() runs.
    public final int selector;
    /**
     * Its type must match the selector: a String, SwiftlySearchBarViewState, Function0 or
     * MessageListAction$Refresh. A mismatch throws ClassCastException in invoke().
     */
    public final Object target;

    public UiCallbackInvoker(Object obj, int selector) {
        this.selector = selector;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int selector = this.selector;
        Object obj = this.target;
        switch (selector) {
            case 0:
                return LogMessageFormatter.format("Failed to get cached asset url! ", (String) obj);
            case 1:
                ((SwiftlySearchBarViewState) obj).getOnScanPressed().invoke();
                return Unit.INSTANCE;
            case 2:
                ((Function0) obj).invoke();
                return Unit.INSTANCE;
            // The target is cast through MessageListAction to its Refresh subtype, and that
            // subtype's a callback is invoked.
            default:
                ((MessageListAction$Refresh) ((MessageListAction) obj)).a.invoke();
                return Unit.INSTANCE;
        }
    }
}
