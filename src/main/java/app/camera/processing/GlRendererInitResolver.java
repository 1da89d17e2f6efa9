/*
 * Adapts a DualSurfaceProcessor step to CallbackToFutureAdapter. When the adapter attaches its
 * completer, the captured processor and dynamic range are passed, together with that completer, to
 * a static helper on DualSurfaceProcessor.
 */
package app.camera.processing;

import androidx.camera.core.DynamicRange;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.Collections;
import java.util.Map;

public final class GlRendererInitResolver implements CallbackToFutureAdapter.Resolver {
    public final DualSurfaceProcessor processor;
    public final DynamicRange dynamicRange;

    public GlRendererInitResolver(DualSurfaceProcessor dualSurfaceProcessor, DynamicRange dynamicRange) {
        Map map = Collections.EMPTY_MAP;
        this.processor = dualSurfaceProcessor;
        this.dynamicRange = dynamicRange;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        Map map = Collections.EMPTY_MAP;
        DualSurfaceProcessor.c(this.processor, this.dynamicRange, completer);
        // CallbackToFutureAdapter uses the returned object only as a debug label in the future's
        // toString.
        return "Init GlRenderer";
    }
}
