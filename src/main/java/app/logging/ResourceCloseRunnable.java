/*
 * Runnable that performs one of two release actions on its target. Selector 0 closes a camera
 * device, and any other value passes the target to EmbraceImpl.c.
 */
package app.logging;

import android.hardware.camera2.CameraDevice;

import io.embrace.android.embracesdk.EmbraceImpl;

public final class ResourceCloseRunnable implements Runnable {
    // Chooses which of the bundled callbacks run() executes.
    public final int selector;
    /**
     * Must be a CameraDevice when the selector is 0 and an EmbraceImpl otherwise, or the cast
     * fails when run() executes.
     */
    public final Object target;

    public ResourceCloseRunnable(Object obj, int selector) {
        this.selector = selector;
        this.target = obj;
    }

    @Override
    public final void run() {
        int selector = this.selector;
        Object obj = this.target;
        switch (selector) {
            case 0:
                ((CameraDevice) obj).close();
                return;
            default:
                EmbraceImpl.c((EmbraceImpl) obj);
                return;
        }
    }
}
