/*
 * Holds one lazily built shared instance and two insertion-ordered maps, images and imageSources,
 * which start empty in each object made by create.
 */
package com.caltano.platform.resources.images;

import java.util.LinkedHashMap;

import app.homepage.factories.ImageContentFactory;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class SwiftlyImageResources {

    // Lazily initialized without synchronization
    public static final Object instance = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ImageContentFactory(0));

    public final LinkedHashMap images = new LinkedHashMap();
    public final LinkedHashMap imageSources = new LinkedHashMap();

    /**
     * Private, so create is the only way to build one.
     */
    private SwiftlyImageResources() {}

    public static SwiftlyImageResources create() {
        return new SwiftlyImageResources();
    }
}
