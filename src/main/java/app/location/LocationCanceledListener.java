package app.location;

import com.google.android.gms.tasks.OnCanceledListener;
import com.caltano.platform.feature.storedirectory.data.DataSourceResult;

import kotlinx.coroutines.channels.ChannelsKt;
import kotlinx.coroutines.channels.ProducerScope;

/**
 * Turns cancellation of the location task into an error result on the producer's channel.
 */
public final class LocationCanceledListener implements OnCanceledListener {
  public final ProducerScope producerScope;

  public LocationCanceledListener(ProducerScope producerScope) {
    this.producerScope = producerScope;
  }

  @Override public final void onCanceled() {
    // It is sent with trySendBlocking, which never suspends; if the channel is already closed, the
    // error is dropped.
    DataSourceResult.Error result = new DataSourceResult.Error<>(new Exception("fused location lookup canceled"));
    ChannelsKt.trySendBlocking(producerScope, result);
  }
}
