/*
 * Wraps an ApplicationMetrics object as a no-argument Kotlin function; each invoke() passes the
 * stored metrics to ApplicationMetrics.a and returns that call's result unchanged.
 */
package app.airship2;

import com.urbanairship.ApplicationMetrics;

import kotlin.jvm.functions.Function0;

public final class ApplicationMetricsProvider implements Function0 {
    public final ApplicationMetrics metrics;

    public ApplicationMetricsProvider(ApplicationMetrics applicationMetrics) {
        this.metrics = applicationMetrics;
    }

    @Override
    public final Object invoke() {
        return ApplicationMetrics.a(this.metrics);
    }
}
