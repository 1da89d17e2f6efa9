/*
 * Captures the completer of a CallbackToFutureAdapter future into the caller's AtomicReference, so
 * the surface recreation future for one SurfaceRequest can be completed from elsewhere.
 */
package app.camera.resolvers;

import androidx.camera.core.SurfaceRequest;
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;
import androidx.concurrent.futures.CallbackToFutureAdapter.Resolver;

import java.util.concurrent.atomic.AtomicReference;

public final class SurfaceRecreationResolver implements Resolver {
    public final /* synthetic */ AtomicReference $completerRef;
    public final /* synthetic */ SurfaceRequest $surfaceRequest;

    public /* synthetic */ SurfaceRecreationResolver(SurfaceRequest surfaceRequest, AtomicReference atomicReference) {
        this.$surfaceRequest = surfaceRequest;
        this.$completerRef = atomicReference;
    }

    @Override
    public final Object attachCompleter(Completer completer) {
        AtomicReference atomicReference = this.$completerRef;
        SurfaceRequest surfaceRequest = this.$surfaceRequest;
        // CallbackToFutureAdapter calls attachCompleter while it builds the future, so the
        // reference already holds the completer once the caller gets the future back.
        atomicReference.set(completer);
        // The debug label embeds the request's hashCode, so futures for different requests can be
        // told apart in logs.
        return "SurfaceRequest-surface-recreation(" + surfaceRequest.hashCode() + ")";
    }
}
