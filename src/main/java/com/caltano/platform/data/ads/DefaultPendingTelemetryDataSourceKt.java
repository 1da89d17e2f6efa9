/*
 * Exposes one process-wide Lazy value, built on first access from an IndexedInitializer with index
 * 2.
 */
package com.caltano.platform.data.ads;

import lambdas.IndexedInitializer;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class DefaultPendingTelemetryDataSourceKt {

    public static final Lazy pendingTelemetryLazy = LazyKt.b(new IndexedInitializer(2));
}
