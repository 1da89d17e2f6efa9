/*
 * Forwards each click on a view into the producer scope's channel as Unit, so collectors get one
 * payload-free event per click.
 */
package app.ui.lambdas;

import android.view.View;

import kotlin.Unit;

import kotlinx.coroutines.channels.ChannelCoroutine;
import kotlinx.coroutines.channels.ProducerScope;

public final class ClickEventForwarder implements View.OnClickListener {
    public final ProducerScope producerScope;

    public ClickEventForwarder(ProducerScope producerScope) {
        this.producerScope = producerScope;
    }

    @Override
    public final void onClick(View view) {
        Unit unit = Unit.INSTANCE;
        ((ChannelCoroutine) this.producerScope).trySend_JP2dKIU(unit);
    }
}
