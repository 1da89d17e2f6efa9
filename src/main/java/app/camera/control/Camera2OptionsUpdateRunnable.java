/*
 * Performs the same sequence as Camera2OptionsApplyRunnable on the shared control fields. It marks
 * an update as pending, cancels and replaces the waiting completer, and starts the session update
 * at once only while mIsActive is true. Otherwise the update waits for Camera2ActiveUpdateRunnable
 * to start it when the control becomes active.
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
 * Replaces the waiting completer with a new one and updates the session right away when active.
 */
public final class Camera2OptionsUpdateRunnable implements Runnable {
    public final Camera2CameraControl control;
    public final CallbackToFutureAdapter.Completer completer;

    public Camera2OptionsUpdateRunnable(Camera2CameraControl control, CallbackToFutureAdapter.Completer completer) {
        this.control = control;
        this.completer = completer;
    }

    @Override
    public void run() {
        Camera2CameraControl control = this.control;
        // Raising the flag first keeps the request from being lost if the control is inactive at
        // this moment.
        control.mPendingUpdate = true;
        CameraControl.OperationCanceledException exception =
            new CameraControl.OperationCanceledException(
                "Camera2CameraControl was updated with new options.");
        // Failing the old completer before storing the new one keeps every earlier caller from
        // waiting forever once it has been superseded.
        if (control.mCompleter != null) {
            control.mCompleter.setException(exception);
            control.mCompleter = null;
        }
        control.mCompleter = completer;
        // An inactive control keeps the completer and the pending flag, so this block is skipped
        // until activation.
        if (control.mIsActive) {
            Camera2CameraControlImpl impl = control.mCamera2CameraControlImpl;
            ListenableFuture<Void> future = CallbackToFutureAdapter.getFuture(new SessionUpdateCompleter(impl));
            Futures.nonCancellationPropagating(future)
                .addListener(new Camera2SessionUpdatedListener(control), control.mExecutor);
            control.mPendingUpdate = false;
        }
    }
}
