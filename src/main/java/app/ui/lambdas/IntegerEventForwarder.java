/*
 * Forwards each value it is called with into the producer scope's channel and returns Unit, so a
 * one-argument callback can feed a coroutine channel.
 */
package app.ui.lambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.channels.ChannelCoroutine;
import kotlinx.coroutines.channels.ProducerScope;

public final class IntegerEventForwarder implements Function1 {
    public final ProducerScope producerScope;

    public IntegerEventForwarder(ProducerScope producerScope) {
        this.producerScope = producerScope;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be an Integer or null, and anything else throws ClassCastException.
        Integer value = (Integer) obj;
        ((ChannelCoroutine) this.producerScope).trySend_JP2dKIU(value);
        return Unit.INSTANCE;
    }
}
