/*
 * Switches a camera control between active and inactive by changing the control's fields
 * mIsActive, mCompleter and mPendingUpdate, which Camera2OptionsApplyRunnable and
 * Camera2OptionsUpdateRunnable also write. Deactivating fails any waiting completer with
 * OperationCanceledException. Activating starts a session update only when options arrived while
 * the control was inactive, and Camera2SessionUpdatedListener handles the result on the control's
 * executor.
 */
package app.camera.control;

import androidx.camera.camera2.internal.Camera2CameraControlImpl;
import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.camera.core.CameraControl;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import app.logging.SessionUpdateCompleter;

/**
 * Applies a new active state; activating flushes a pending update, deactivating cancels the
 * waiting completer.
 */
public final class Camera2ActiveUpdateRunnable implements Runnable {
    public final Camera2CameraControl control;
    public final boolean enabled;

    public Camera2ActiveUpdateRunnable(Camera2CameraControl control, boolean enabled) {
        this.control = control;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        Camera2CameraControl control = this.control;
        // Returning early when the state is unchanged means a repeated call neither fails a
        // completer again nor starts a second session update.
        if (control.mIsActive == enabled) {
            return;
        }
        control.mIsActive = enabled;
        if (!enabled) {
            CameraControl.OperationCanceledException exception =
                new CameraControl.OperationCanceledException("The camera control has became inactive.");
            // The null check covers deactivation with no waiting request, and clearing the field
            // stops a later options request from failing a completer that is already finished.
            if (control.mCompleter != null) {
                control.mCompleter.setException(exception);
                control.mCompleter = null;
            }
            return;
        }
        // The options runnables set mPendingUpdate, so an update they could not start while
        // inactive is started here instead.
        if (control.mPendingUpdate) {
            Camera2CameraControlImpl impl = control.mCamera2CameraControlImpl;
            ListenableFuture<Void> future = CallbackToFutureAdapter.getFuture(new SessionUpdateCompleter(impl));
            // Cancelling the returned wrapper future does not cancel the underlying session update
            // future.
            Futures.nonCancellationPropagating(future)
                .addListener(new Camera2SessionUpdatedListener(control), control.mExecutor);
            // The flag is cleared only after the update has started, so it stays true until an
            // activation actually starts it.
            control.mPendingUpdate = false;
        }
    }
}
