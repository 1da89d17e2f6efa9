/*
 * Puts the given GlobalActivityMonitor into its background state when run.
 */
package activitymonitor;

import com.urbanairship.app.GlobalActivityMonitor;

public final class BackgroundTransition implements Runnable {
    public final GlobalActivityMonitor monitor;

    public BackgroundTransition(GlobalActivityMonitor globalActivityMonitor) {
        this.monitor = globalActivityMonitor;
    }

    @Override
    public final void run() {
        // Both fields are set to false before onBackground is called, so that call already sees
        // the updated values.
        GlobalActivityMonitor monitor = this.monitor;
        monitor.g = false;
        monitor.a.setValue(Boolean.FALSE);
        monitor.i.onBackground(monitor.f);
    }
}
