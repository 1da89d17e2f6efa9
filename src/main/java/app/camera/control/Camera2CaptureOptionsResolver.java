/*
 * Connects a completer-based callback to a ListenableFuture. When
 * CallbackToFutureAdapter.getFuture calls attachCompleter, the completer goes to
 * Camera2OptionsApplyRunnable on the control's executor, which later fails it or keeps it as the
 * waiting completer.
 */
package app.camera.control;

import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class Camera2CaptureOptionsResolver implements CallbackToFutureAdapter.Resolver {
    public final Camera2CameraControl control;

    public Camera2CaptureOptionsResolver(Camera2CameraControl control) {
        this.control = control;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        Camera2CameraControl control = this.control;
        control.mExecutor.execute(new Camera2OptionsApplyRunnable(control, completer));
        // The returned string only labels the future in its toString output.
        return "addCaptureRequestOptions";
    }
}
