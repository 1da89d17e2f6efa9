/*
 * Reports as a Boolean whether display may go ahead, combining an optional network check with a
 * lookup of resumed activities that match the display adapter's predicate.
 */
package airship.automation;

import com.urbanairship.app.GlobalActivityMonitor;
import com.urbanairship.automation.utils.NetworkMonitor;
import com.urbanairship.iam.adapter.DelegatingDisplayAdapter;

import kotlin.jvm.functions.Function0;

public final class DisplayReadinessCheck implements Function0 {
    /**
     * When false, the network monitor is never consulted, because the && short-circuits.
     */
    public final boolean requireNetwork;
    public final NetworkMonitor networkMonitor;
    public final GlobalActivityMonitor activityMonitor;
    public final DelegatingDisplayAdapter displayAdapter;

    public DisplayReadinessCheck(boolean requireNetwork, NetworkMonitor networkMonitor, GlobalActivityMonitor activityMonitor, DelegatingDisplayAdapter displayAdapter) {
        this.requireNetwork = requireNetwork;
        this.networkMonitor = networkMonitor;
        this.activityMonitor = activityMonitor;
        this.displayAdapter = displayAdapter;
    }

    // Ready only when the network requirement is met and a matching activity is resumed.
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The left operand is true only when the network is required and the monitor's nested
        // supplier returns false, and XOR with true negates it, so the activity lookup runs only
        // after that case is ruled out. Example: with requireNetwork false the result is simply
        // whether the resumed-activity list for the predicate is non-empty.
        return Boolean.valueOf((this.requireNetwork && !((Boolean) this.networkMonitor.a.a.invoke()).booleanValue()) ^ true ? !this.activityMonitor.getResumedActivities(this.displayAdapter.a.getActivityPredicate()).isEmpty() : false);
    }
}
