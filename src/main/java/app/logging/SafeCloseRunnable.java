/*
 * Runnable that acts on its target by selector. Selector 0 calls safeClose on a
 * SafeCloseImageReaderProxy, and any other value hands the target to EmbraceAnrService.b.
 */
package app.logging;

import androidx.camera.core.SafeCloseImageReaderProxy;

import io.embrace.android.embracesdk.internal.anr.EmbraceAnrService;

public final class SafeCloseRunnable implements Runnable {
    // Chooses which of the bundled callbacks run() executes.
    public final int selector;
    /**
     * Must be a SafeCloseImageReaderProxy for selector 0 and an EmbraceAnrService otherwise, or
     * run() throws ClassCastException.
     */
    public final Object target;

    public SafeCloseRunnable(Object obj, int selector) {
        this.selector = selector;
        this.target = obj;
    }

    @Override
    public final void run() {
        int selector = this.selector;
        Object obj = this.target;
        switch (selector) {
            case 0:
                ((SafeCloseImageReaderProxy) obj).safeClose();
                return;
            default:
                EmbraceAnrService.b((EmbraceAnrService) obj);
                return;
        }
    }
}
