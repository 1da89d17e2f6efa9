/*
 * Runnable that asks the push manager's g field to update registration, on whichever thread runs
 * it.
 */
package app.push;

import com.urbanairship.push.PushManager;

public final class RegistrationUpdateTask implements Runnable {
    public final PushManager pushManager;

    public RegistrationUpdateTask(PushManager pushManager) {
        this.pushManager = pushManager;
    }

    @Override
    public final void run() {
        pushManager.g.updateRegistration();
    }
}
