/*
 * Forwards each checked-state change from a checkable view into the producer scope's channel as a
 * Boolean.
 */
package app.ui.lambdas;

import com.urbanairship.android.layout.widget.CheckableViewAdapter;

import kotlinx.coroutines.channels.ChannelCoroutine;
import kotlinx.coroutines.channels.ProducerScope;

public final class CheckedChangeForwarder implements CheckableViewAdapter.OnCheckedChangeListener {
    public final ProducerScope producerScope;

    public CheckedChangeForwarder(ProducerScope producerScope) {
        this.producerScope = producerScope;
    }

    // Forwards the new checked state into the channel.
    public final void a(boolean isChecked) {
        // The scope must be a ChannelCoroutine for the cast below, and trySend does not suspend.
        Boolean checked = isChecked;
        ((ChannelCoroutine) this.producerScope).trySend_JP2dKIU(checked);
    }
}
