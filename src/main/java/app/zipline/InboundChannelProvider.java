/*
 * Reads the inbound channel from the stored Zipline's field a each time invoke() runs, not once at
 * construction.
 */
package app.zipline;

import app.cash.zipline.Zipline;

import kotlin.jvm.functions.Function0;

public final class InboundChannelProvider implements Function0 {
    public final Zipline zipline;

    public InboundChannelProvider(Zipline zipline2) {
        this.zipline = zipline2;
    }

    @Override
    public final Object invoke() {
        return this.zipline.a.getInboundChannel$zipline_release();
    }
}
