/*
 * Callback bound to one processor, surface texture and surface. When it receives a result, it
 * disregards the value and passes the three captured objects to a static helper on
 * DualSurfaceProcessor.
 */
package app.camera.processing;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;
import androidx.core.util.Consumer;

public final class SurfaceTextureConsumer implements Consumer {
    public final DualSurfaceProcessor processor;
    public final SurfaceTexture surfaceTexture;
    public final Surface surface;

    public SurfaceTextureConsumer(DualSurfaceProcessor dualSurfaceProcessor, SurfaceTexture surfaceTexture, Surface surface) {
        this.processor = dualSurfaceProcessor;
        this.surfaceTexture = surfaceTexture;
        this.surface = surface;
    }

    @Override
    public final void accept(Object result) {
        DualSurfaceProcessor.a(this.processor, this.surfaceTexture, this.surface);
    }
}
