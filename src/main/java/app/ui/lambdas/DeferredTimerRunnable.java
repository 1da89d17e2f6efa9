/*
 * Runs one of two actions, picked by the kind given at construction. Kind 0 stops and finishes a
 * Timer target, and any other kind passes the target to a static FirebaseInstallations method.
 */
package app.ui.lambdas;

import com.google.firebase.installations.FirebaseInstallations;
import com.urbanairship.android.layout.util.Timer;

public final class DeferredTimerRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DeferredTimerRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                {
                    Timer timer = (Timer) obj;
                    // Nothing happens unless the timer's flag is set, and stop() runs before
                    // onFinish().
                    if (timer.b) {
                        timer.stop();
                        timer.onFinish();
                    }
                    return;
                }
            default:
                FirebaseInstallations.a((FirebaseInstallations) obj);
                return;
        }
    }
}
